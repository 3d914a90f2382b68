package com.cyrivia.batterycharger

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.BatteryManager
import android.os.Looper.getMainLooper
import com.cyrivia.batterycharger.extensions.formatNameFromUrl
import com.cyrivia.batterycharger.extensions.rootDir
import com.cyrivia.batterycharger.extensions.themeDao
import com.cyrivia.batterycharger.model.Theme
import com.cyrivia.batterycharger.screen.batteryinformation.BatteryInformationActivity
import com.cyrivia.batterycharger.screen.charging.ChargingActivity
import com.cyrivia.batterycharger.screen.welcomeback.WelcomeBackActivity
import com.cyrivia.batterycharger.service.PowerService
import com.cyrivia.batterycharger.utils.SharePref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Follows a plug-in from PowerService to the charging screen and then to the battery information
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class ChargingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        (SharePref::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }.get(null) as SharedPreferences).edit().clear().commit()
    }

    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun <T : Activity> follow(next: Intent?, cls: Class<T>): T {
        assertEquals(cls.name, next?.component?.className)
        return Robolectric.buildActivity(cls, next).setup().get().also { idle() }
    }

    @Test
    fun pluggingInPlaysTheAppliedThemeOnlyWithAnimationOnAndATapLeadsToTheBatteryInformation() {
        // A sticky broadcast, so screens reading the current battery state find 57%, 4123 mV and
        // 315 tenths of a degree.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
        )
        Robolectric.buildService(PowerService::class.java).create().startCommand(0, 1)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idle()
        // Cleared preferences leave the animation flag off, so plugging in starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        // A downloaded video theme applied as InstallActivity leaves it
        val url = "https://storage.example/app/battery/Neon/neon_2.mp4"
        // The file sits where the theme's URL maps under rootDir, as a download would leave it;
        // one byte is enough.
        val file = File(app.rootDir, url.formatNameFromUrl()).apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        app.themeDao.insert(Theme(id = 4, background = url, thumbnails = url.replace(".mp4", "_thumb_url.png")))
        SharePref.currentID = 4
        SharePref.isAnimation = true
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idle()
        val charging = follow(shadowOf(app).nextStartedActivity, ChargingActivity::class.java)
        // The video plays the local file, not the URL.
        assertEquals(file.path, shadowOf(charging.bindingActivity.videoTheme).videoURIString)
        assertEquals("57%", charging.bindingActivity.tvBatteryLevel.text)

        charging.bindingActivity.ivAnimation.performClick()
        // A tap on the animation goes through WelcomeBackActivity before the battery information
        // screen.
        val welcomeBack = follow(shadowOf(charging).nextStartedActivity, WelcomeBackActivity::class.java)
        val info = follow(shadowOf(welcomeBack).nextStartedActivity, BatteryInformationActivity::class.java)
        with(info.bindingActivity) {
            assertEquals("57%", tvLevelBattery.text)
            // 4123 mV shows as 4.12V and 315 tenths as 31.5°C.
            assertEquals("4.12V", tvVoltage.text)
            assertEquals("31.5\u00B0C", tvTemperature.text)
        }
    }
}
