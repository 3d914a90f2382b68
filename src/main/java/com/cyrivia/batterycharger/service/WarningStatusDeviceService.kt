/*
 * Runs as a foreground service that watches battery-changed broadcasts and rings an alarm screen
 * when a switched-on threshold is reached. Each broadcast is turned into a percentage, a charging
 * flag and a temperature in degrees, and those are tested against the switches and thresholds in
 * SharePref. checkAlarm starts BatteryAlarmActivity with the alarm type only when a condition
 * turns true. mAlarmsStarted is the state shared across broadcasts, and a type is cleared from it
 * once its condition is false again. The receiver lives from onCreate to onDestroy, and
 * START_STICKY asks the system to recreate the service after it is killed.
 */
package com.cyrivia.batterycharger.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.IBinder
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.screen.alarm.BatteryAlarmActivity
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref

class WarningStatusDeviceService : Service() {

    /**
     * Kept so that onDestroy unregisters the same instance that onCreate registered.
     */
    private var mBatteryStatusReceiver: BroadcastReceiver? = null

    /**
     * The alarm types (1 full battery, 2 low battery, 3 temperature) already rung; a type rings
     * again only after its condition has cleared.
     */
    private val mAlarmsStarted = HashSet<Int>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startForegroundWithNotification(CHANNEL_ID, NOTIFICATION_ID, R.string.txt_battery_alarm)

        mBatteryStatusReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // A null intent is ignored, so no alarm state changes.
                intent?.let { checkBatteryStatus(it) }
            }
        }
        // ACTION_BATTERY_CHANGED is sticky, so the current state is checked at once.
        registerReceiverExported(mBatteryStatusReceiver!!, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    private fun checkBatteryStatus(intent: Intent) {
        // A missing level gives -1, and the next check returns before any alarm is checked.
        // Integer division truncates, so a level of 149 on a scale of 200 gives 74.
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        if (level < 0 || scale <= 0) return
        val percent = level * 100 / scale

        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // Any non-zero plug type counts as charging, so a plugged-in phone that reports neither
        // charging nor full can still ring the full-battery alarm.
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL ||
                intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0

        // EXTRA_TEMPERATURE is in tenths of a degree Celsius.
        val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f

        // Full battery needs charging and low battery needs the opposite, so the two can't both
        // hold. Temperature ignores charging. A reading of 250 tenths is 25.0 and rings at a
        // threshold of 25.
        checkAlarm(1, SharePref.isTurnOnFullBattery && isCharging && percent >= SharePref.currentValueFullBattery)
        checkAlarm(2, SharePref.isTurnOnLowBattery && !isCharging && percent <= SharePref.currentValueLowBattery)
        checkAlarm(3, SharePref.isTurnOnTemperature && temperature >= SharePref.currentValueTemperature)
    }

    /**
     * A false condition drops the type, so the same alarm can ring again the next time its
     * condition becomes true.
     */
    private fun checkAlarm(type: Int, isReached: Boolean) {
        if (!isReached) {
            mAlarmsStarted.remove(type)
            return
        }
        // HashSet.add is true only when the type was absent, so repeated broadcasts while a
        // condition holds start the screen once.
        if (mAlarmsStarted.add(type)) {
            // The service has no activity task, so the intent needs FLAG_ACTIVITY_NEW_TASK.
            startActivity(
                Intent(this, BatteryAlarmActivity::class.java)
                    .putExtra(Constants.CURRENT_TYPE_START_ALARM, type)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onDestroy() {
        mBatteryStatusReceiver?.let { unregisterReceiver(it) }
        mBatteryStatusReceiver = null
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "WARNING_STATUS_DEVICE_CHANNEL"
        private const val NOTIFICATION_ID = 1002
    }
}
