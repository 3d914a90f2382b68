package com.cyrivia.batterycharger.ads

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import com.cyrivia.batterycharger.service.PowerService
import com.cyrivia.batterycharger.service.WarningStatusDeviceService
import com.google.firebase.FirebaseApp

/**
 * Sets the shared context and the app-open manager before any activity runs.
 */
class MyApplication : Application() {

    companion object {
        /**
         * The application context, set first in onCreate; SharePref reads its preferences through
         * it.
         */
        lateinit var context: Context

        /**
         * Asks the system for this app's running services; since API 26 only the caller's own
         * services are listed, which is all this check needs.
         */
        @Suppress("DEPRECATION")
        fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Int.MAX_VALUE puts no cap on the number of services listed.
            return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
        }

        fun startChargingService(context: Context) {
            // Since API 26, startService throws when the app is in the background. Call it only
            // while the app may start services.
            context.startService(Intent(context, PowerService::class.java))
        }

        fun startWarningStatusDeviceService(context: Context) {
            context.startService(Intent(context, WarningStatusDeviceService::class.java))
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        // Remote Config and Analytics need the default app; this returns the one Firebase's
        // init provider made, if it ran first.
        FirebaseApp.initializeApp(this)
        // The app-open ad is loaded once Mobile Ads is initialised after the consent step.
        AdsManager.appOpenManager = AppOpenManager(this)
    }
}
