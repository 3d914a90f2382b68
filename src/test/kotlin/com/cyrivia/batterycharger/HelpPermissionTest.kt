package com.cyrivia.batterycharger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.os.PowerManager
import android.widget.CompoundButton
import com.cyrivia.batterycharger.screen.help.HelpActivity
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.screen.permission.PermissionActivity
import com.cyrivia.batterycharger.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HelpPermissionTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    // Clicks a switch whose settings screen is denied once, then granted by grant()
    private fun HelpActivity.checkSwitch(id: Int, grant: () -> Unit) {
        val switch = findViewById<CompoundButton>(id)!!
        switch.performClick()
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertFalse(switch.isChecked)
        switch.performClick()
        grant()
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertTrue(switch.isChecked)
    }

    @Test
    fun helpSwitchesShowTheGrantedStateWhenTheSettingsReturn() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        help.checkSwitch(R.id.btnSwitchOverlay) { ShadowSettings.setCanDrawOverlays(true) }
        val power = app.getSystemService(Context.POWER_SERVICE) as PowerManager
        help.checkSwitch(R.id.btnSwitchOptimizeBattery) { shadowOf(power).setIgnoringBatteryOptimizations(app.packageName, true) }
    }

    @Test
    fun overlayChecksStopWithTheirScreensSoALaterGrantRelaunchesNothing() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup()
        help.get().findViewById<CompoundButton>(R.id.btnSwitchOverlay)!!.performClick()
        help.pause().stop().destroy()
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        permission.get().bindingActivity.btnSwitchOverlayPermission.performClick()
        permission.get().bindingActivity.llContinue.performClick()
        idle()
        permission.pause().stop().destroy()
        while (shadowOf(app).nextStartedActivity != null) Unit
        ShadowSettings.setCanDrawOverlays(true)
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun permissionGrantLaterGoesOnAsContinueToTheMainScreenAndContinueClosesBackToTheThemeScreen() {
        val start = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        start.bindingActivity.tvGrantLater.performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity?.component?.className)
        assertTrue(start.isFinishing)

        val fromTheme = Intent(app, PermissionActivity::class.java).putExtra(Constants.FROM_THEME_SCREEN, true)
        val theme = Robolectric.buildActivity(PermissionActivity::class.java, fromTheme).setup().get()
        theme.bindingActivity.llContinue.performClick()
        idle()
        assertNull(shadowOf(theme).nextStartedActivity)
        assertTrue(theme.isFinishing)
    }
}
