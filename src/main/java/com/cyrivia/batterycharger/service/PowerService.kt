package com.cyrivia.batterycharger.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.screen.charging.ChargingActivity
import com.cyrivia.batterycharger.utils.SharePref

/**
 * Foreground service that opens ChargingActivity on each power connection while
 * SharePref.isAnimation is set; it does nothing else.
 */
class PowerService : Service() {

    private var mPowerConnectedReceiver: BroadcastReceiver? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Called first in onCreate, because a service started with startForegroundService must
        // call startForeground promptly or the system stops it.
        startForegroundWithNotification(CHANNEL_ID, NOTIFICATION_ID, R.string.txt_battery_charging_themes)

        mPowerConnectedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // The animation flag is read at each plug-in, so turning it off stops the
                // animation without stopping the service.
                if (intent?.action == Intent.ACTION_POWER_CONNECTED && SharePref.isAnimation) {
                    // FLAG_ACTIVITY_NEW_TASK is required here because the receiver's context is
                    // not an Activity.
                    context.startActivity(
                        Intent(context, ChargingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }
        registerReceiverExported(mPowerConnectedReceiver!!, IntentFilter(Intent.ACTION_POWER_CONNECTED))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY lets the system recreate the service after killing it; onCreate then runs
        // again and registers a new receiver.
        return START_STICKY
    }

    override fun onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so a destroyed service
        // leaves no receiver behind.
        mPowerConnectedReceiver?.let { unregisterReceiver(it) }
        mPowerConnectedReceiver = null
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "POWER_SERVICE_CHANNEL"
        /**
         * Differs from WarningStatusDeviceService's 1002, so both services can hold a foreground
         * notification at once.
         */
        private const val NOTIFICATION_ID = 1001
    }
}

/**
 * Keeps the service in the foreground with its own channel and notification, as Android O and
 * later require of a service that outlives the app's screens.
 */
internal fun Service.startForegroundWithNotification(channelId: String, notificationId: Int, titleRes: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // IMPORTANCE_LOW keeps the ongoing notification silent. Creating a channel whose id
        // already exists keeps that channel, so repeating this on every start is harmless.
        val channel = NotificationChannel(channelId, getString(titleRes), NotificationManager.IMPORTANCE_LOW)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }
    val notification = NotificationCompat.Builder(this, channelId)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(getString(titleRes))
        .setContentText(getString(R.string.txt_app_is_running))
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .setOngoing(true)
        .build()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForeground(notificationId, notification)
    }
}

/**
 * System battery broadcasts come from outside the app, so the receiver is exported where Android
 * asks for the choice.
 */
internal fun Context.registerReceiverExported(receiver: BroadcastReceiver, filter: IntentFilter) {
    // The three-argument overload with a flag exists only from API 33; older releases take the
    // two-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(receiver, filter)
    }
}
