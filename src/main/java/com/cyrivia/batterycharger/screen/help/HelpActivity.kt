/*
 * Shows a help screen with two switches that reflect and request the overlay permission and the
 * exemption from battery optimization, plus a native ad that is hidden for premium users. onCreate
 * inflates the binding, then initView sets each switch from the current grant and handleEvent
 * wires the clicks. Tapping an ungranted switch opens the system request; the overlay grant is
 * detected by a main-thread Handler polling through checkOverlaySetting, while the battery result
 * comes back through onActivityResult. onDestroy drops any pending poll.
 */
package com.cyrivia.batterycharger.screen.help

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.ads.TemplateView
import com.cyrivia.batterycharger.databinding.ActivityHelpBinding
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.isBatteryOptimizationGranted
import com.cyrivia.batterycharger.extensions.isOverlayPermissionGranted
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.requestOverlayPermission
import com.cyrivia.batterycharger.extensions.setFullScreenShowStatusBar
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.Utils

class HelpActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initView and handleEvent run, so those methods can rely on it.
     */
    private lateinit var mHelpBinding: ActivityHelpBinding

    /**
     * Bound to the main looper, so the polling runnable runs on the UI thread and can start
     * activities.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    // Polls until the overlay permission is granted, then brings this screen back to the front
    private val checkOverlaySetting: Runnable = object : Runnable {
        override fun run() {
            // Below API M the runnable returns without posting itself again, which ends the poll.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return
            }
            // Checks every 100 ms and keeps rescheduling itself for as long as the permission is
            // not granted, until the screen is destroyed.
            if (this@HelpActivity.isOverlayPermissionGranted()) {
                Utils.onShow = false
                val intent = Intent(this@HelpActivity, HelpActivity::class.java)
                // With SINGLE_TOP, an instance already at the top of the stack receives the intent
                // instead of a second copy being created.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            } else {
                mHandler.postDelayed(this, 100)
            }
        }
    }

    @SuppressLint("BatteryLife")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before initView and handleEvent look up
        // its views.
        mHelpBinding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(mHelpBinding.root)
        initData()
        initView()
        handleEvent()
    }

    @SuppressLint("BatteryLife")
    private fun initView() {
        setFullScreenShowStatusBar(this, mHelpBinding)
        // Switch states are read from the live grants at start; the !! throws if the layout lacks
        // these ids.
        findViewById<SwitchCompat>(R.id.btnSwitchOverlay)!!.isChecked = this.isOverlayPermissionGranted()
        findViewById<Switch>(R.id.btnSwitchOptimizeBattery)!!.isChecked = this.isBatteryOptimizationGranted()

        // Premium users get the ad template removed; others have a native ad loaded into it with
        // the help-screen ad unit and AdsManager flag.
        if (isUpgradePremium()) {
            findViewById<TemplateView>(R.id.myTemplate)!!.goneView()
        } else {
            Utils.loadNativeAds(
                this,
                findViewById(R.id.myTemplate)!!,
                R.string.battery_native_help_id,
                AdsManager.isShowNativeHelpScreen
            )
        }
    }

    private fun initData() {}

    @SuppressLint("ObsoleteSdkInt")
    private fun handleEvent() {
        findViewById<ImageView>(R.id.imgBack)!!.setOnClickListener { finish() }
        // A click has already flipped the switch; when the permission is granted, the else branch
        // sets it back to the real grant, so it cannot be turned off here.
        findViewById<SwitchCompat>(R.id.btnSwitchOverlay)!!.setOnClickListener {
            if (!this.isOverlayPermissionGranted()) {
                this.requestOverlayPermission()
                // The first check runs 100 ms after the settings screen is opened; after that the
                // runnable reschedules itself. A poll still running from an earlier click is
                // dropped.
                mHandler.removeCallbacks(checkOverlaySetting)
                mHandler.postDelayed(checkOverlaySetting, 100)
            } else {
                findViewById<SwitchCompat>(R.id.btnSwitchOverlay)!!.isChecked = this.isOverlayPermissionGranted()
            }
        }

        findViewById<Switch>(R.id.btnSwitchOptimizeBattery)!!.setOnClickListener {
            if (!this.isBatteryOptimizationGranted()) {
                // The package URI targets this app in the system exemption dialog.
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:$packageName")
                // The request code lets onActivityResult tell this result apart and resync the
                // battery switch.
                startActivityForResult(intent, Constants.CODE_REQUEST_OPTIMIZATION_BATTERY)
            } else {
                findViewById<Switch>(R.id.btnSwitchOptimizeBattery)!!.isChecked = this.isBatteryOptimizationGranted()
            }
        }
    }

    override fun onDestroy() {
        // Without this the runnable could keep rescheduling itself and relaunch the screen after
        // it is destroyed.
        mHandler.removeCallbacks(checkOverlaySetting)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The two checks are independent, so each request code refreshes only its own switch.
        if (requestCode == Constants.CODE_REQUEST_OVERLAY_APP) {
            findViewById<SwitchCompat>(R.id.btnSwitchOverlay)!!.isChecked = this.isOverlayPermissionGranted()
        }
        if (requestCode == Constants.CODE_REQUEST_OPTIMIZATION_BATTERY) {
            findViewById<Switch>(R.id.btnSwitchOptimizeBattery)!!.isChecked = this.isBatteryOptimizationGranted()
        }
    }
}
