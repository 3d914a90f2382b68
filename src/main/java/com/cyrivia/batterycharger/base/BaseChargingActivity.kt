package com.cyrivia.batterycharger.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * A screen that shows the battery level: it watches ACTION_BATTERY_CHANGED for as long as it
 * exists and hands each level, in percent, to [setBatteryLevel].
 */
abstract class BaseChargingActivity<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) :
    BaseNormalActivity<VB>(inflate) {

    private val mBatteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Level 45 on scale 50 gives 90; integer division rounds down. A missing extra leaves
            // the last level shown.
            if (level >= 0 && scale > 0) setBatteryLevel(level * 100 / scale)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ACTION_BATTERY_CHANGED is sticky, so the current level arrives right after registering.
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Since API 33 the export flag is passed explicitly; this broadcast comes from the
            // system.
            registerReceiver(mBatteryReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(mBatteryReceiver, intentFilter)
        }
    }

    abstract fun setBatteryLevel(level: Int)

    override fun onDestroy() {
        // Paired with onCreate. The receiver stays registered while the screen is stopped, so
        // levels keep arriving.
        unregisterReceiver(mBatteryReceiver)
        super.onDestroy()
    }
}
