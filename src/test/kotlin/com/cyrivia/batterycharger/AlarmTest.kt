/*
 * Robolectric tests of the battery alarm path. The switches on AlarmFragment start and stop
 * WarningStatusDeviceService, fake battery broadcasts ring BatteryAlarmActivity only at their
 * thresholds, and the alarm screen stops its sound. Two more tests cover the sound player:
 * PlayerHelper releases an old player, and the ringtone applied on BatteryRingtoneActivity is the
 * one the alarm plays. setUp clears stored settings, grants the overlay and notification
 * permissions, and records each ShadowMediaPlayer into players in creation order, so tests can
 * check players by index.
 */
package com.cyrivia.batterycharger

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.os.BatteryManager
import android.os.Looper.getMainLooper
import com.cyrivia.batterycharger.screen.alarm.BatteryAlarmActivity
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.screen.main.fragments.AlarmFragment
import com.cyrivia.batterycharger.screen.ringtone.activity.BatteryRingtoneActivity
import com.cyrivia.batterycharger.screen.splash.SplashActivity
import com.cyrivia.batterycharger.service.WarningStatusDeviceService
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.PlayerHelper
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    private val app = RuntimeEnvironment.getApplication()
    private val players = ArrayList<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        (SharePref::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }.get(null) as SharedPreferences).edit().clear().commit()
        // Utils is read as a singleton instance here, and its last-click time is reset to 0 before
        // each test's clicks.
        Utils::class.java.getDeclaredField("mLastClickTime").run { isAccessible = true; setLong(Utils, 0L) }
        Constants.IS_SHOW_PREMIUM_DIALOG_ONCE_WHEN_OPEN_APP = false
        // The device's overlay, notification permission and audio
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Gives every media source a duration of 1000 ms, so shadow players can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun alarmTab(): AlarmFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.bindingActivity.btnAlarm.performClick()
        idle()
        // Drains the activities started while building the main screen, so later checks see only
        // new ones.
        while (shadowOf(app).nextStartedActivity != null) continue
        return main.supportFragmentManager.fragments.filterIsInstance<AlarmFragment>().single()
    }

    /**
     * A scale of 100 makes the level equal to the percentage. The default temperature of 200
     * tenths is 20.0 degrees. No plug extra is sent, so charging depends only on the status.
     */
    private fun battery(level: Int, charging: Boolean, temperature: Int = 200) {
        app.sendBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS,
                    if (charging) BatteryManager.BATTERY_STATUS_CHARGING else BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
        )
        // Idling delivers the broadcast to the service's registered receiver.
        idle()
    }

    private fun assertAlarmStarted(type: Int) {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BatteryAlarmActivity::class.java.name, next?.component?.className)
        assertEquals(type, next.getIntExtra(Constants.CURRENT_TYPE_START_ALARM, 0))
    }

    @Test
    fun fullBatteryAlarmStartsTheServiceRingsAtTheThresholdWhileChargingAndTheLastOffStopsIt() {
        val tab = alarmTab()
        tab.bindingFragment.btnSwitchFullBattery.performClick()
        idle()
        assertTrue(SharePref.isTurnOnFullBattery)
        assertEquals(WarningStatusDeviceService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        // Robolectric only records startService, so the service is created here to register its
        // receiver.
        Robolectric.buildService(WarningStatusDeviceService::class.java).create()
        // After settings are cleared, 74% while charging does not ring and 75% rings type 1.
        battery(74, true)
        assertNull(shadowOf(app).nextStartedActivity)
        battery(75, true)
        assertAlarmStarted(1)

        // Reports the service as running to the activity manager, so the second switch click stops
        // it.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, WarningStatusDeviceService::class.java)
        }))
        tab.bindingFragment.btnSwitchFullBattery.performClick()
        idle()
        assertEquals(WarningStatusDeviceService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }

    @Test
    fun lowBatteryAndTemperatureAlarmsRingOnlyAtTheirThresholds() {
        val tab = alarmTab()
        tab.bindingFragment.btnSwitchLowBattery.performClick()
        tab.bindingFragment.btnSwitchTemperature.performClick()
        idle()
        Robolectric.buildService(WarningStatusDeviceService::class.java).create()
        // 24.9 degrees and 26% ring nothing, and dropping to 25% rings the low-battery alarm.
        battery(26, false, 249)
        assertNull(shadowOf(app).nextStartedActivity)
        battery(25, false, 249)
        assertAlarmStarted(2)
        // At 50% the low-battery condition clears, and 25.0 degrees rings the temperature alarm.
        battery(50, false, 250)
        assertAlarmStarted(3)
    }

    @Test
    fun aTapOnTheAlarmScreenStopsTheRingtone() {
        val controller = Robolectric.buildActivity(BatteryAlarmActivity::class.java,
            Intent(app, BatteryAlarmActivity::class.java).putExtra(Constants.CURRENT_TYPE_START_ALARM, 1)).setup()
        // Only one player is created by the alarm screen, and it is already started.
        val player = players.single()
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        controller.get().bindingActivity.clAlarm.performClick()
        assertTrue(controller.get().isFinishing)
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // Stopping the screen releases its player, which leaves the player in the END state.
        controller.pause().stop()
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }

    @Test
    fun aNewSoundReleasesTheOneBefore() {
        val helper = PlayerHelper(app)
        helper.playSound(R.raw.sound_fire_alarm, true)
        helper.playSound(R.raw.sound_security_alarm, true)
        // The first player is released when the second sound starts.
        assertEquals(ShadowMediaPlayer.State.END, players[0].state)
        assertEquals(ShadowMediaPlayer.State.STARTED, players[1].state)
    }

    @Test
    fun anAppliedRingtoneIsTheOneTheAlarmPlaysNext() {
        val controller = Robolectric.buildActivity(BatteryRingtoneActivity::class.java).setup()
        val screen = controller.get()
        // The list is built on an IO thread
        while (screen.bindingActivity.rcvRingtone.adapter == null) {
            Thread.sleep(20)
            idle()
        }
        idle()
        // The third row is the one that later maps to txt_ringtone_3 and sound_emergency_alarm.
        val row = screen.bindingActivity.rcvRingtone.findViewHolderForAdapterPosition(2)!!.itemView
        row.performClick()
        idle()
        // Paused by a second tap, it stays paused when the user leaves the screen and comes back
        row.performClick()
        // A full leave-and-return lifecycle must not resume the paused player.
        controller.pause().stop().restart().start().resume()
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.single().state)
        screen.bindingActivity.headerBarAlarm.tvApplyRingtone.performClick()
        idle()
        assertEquals(R.string.txt_ringtone_3, shadowOf(screen).resultIntent.getIntExtra(Constants.CURRENT_NAME_RINGTONE, 0))

        // Cleared so the only player recorded next is the one the alarm screen creates.
        players.clear()
        Robolectric.buildActivity(BatteryAlarmActivity::class.java,
            Intent(app, BatteryAlarmActivity::class.java).putExtra(Constants.CURRENT_TYPE_START_ALARM, 2)).setup()
        // The alarm screen plays the sound of the ringtone applied above.
        assertEquals(R.raw.sound_emergency_alarm, players.single().sourceResId)
    }
}
