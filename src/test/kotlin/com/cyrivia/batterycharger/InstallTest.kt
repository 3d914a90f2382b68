package com.cyrivia.batterycharger

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper.getMainLooper
import android.view.View
import com.cyrivia.batterycharger.extensions.formatNameFromUrl
import com.cyrivia.batterycharger.extensions.rootDir
import com.cyrivia.batterycharger.extensions.themeDao
import com.cyrivia.batterycharger.model.Theme
import com.cyrivia.batterycharger.screen.apply.SuccessActivity
import com.cyrivia.batterycharger.screen.charging.ChargingActivity
import com.cyrivia.batterycharger.screen.install.activity.InstallActivity
import com.cyrivia.batterycharger.screen.install.fragment.IconsFragment
import com.cyrivia.batterycharger.screen.install.fragment.SoundsFragment
import com.cyrivia.batterycharger.screen.install.fragment.WallpaperFragment
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.screen.main.fragments.HomeFragment
import com.cyrivia.batterycharger.screen.main.fragments.ThemeFragment
import com.cyrivia.batterycharger.screen.splash.SplashActivity
import com.cyrivia.batterycharger.screen.welcomeback.WelcomeBackActivity
import com.cyrivia.batterycharger.service.PowerService
import com.cyrivia.batterycharger.utils.Constants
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InstallTest {
    private val app = RuntimeEnvironment.getApplication()
    private val downloads get() = shadowOf(app.getSystemService(DownloadManager::class.java))

    @Before
    fun freshInstallWithPermissions() {
        (SharePref::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }.get(null) as SharedPreferences).edit().clear().commit()
        Utils::class.java.getDeclaredField("mLastClickTime").run { isAccessible = true; setLong(Utils, 0L) }
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.POST_NOTIFICATIONS
        )
        ShadowSettings.setCanDrawOverlays(true)
        // The splash reads the themes, sounds and icons
        launch(SplashActivity::class.java)
    }

    private fun idle(seconds: Long = 1) = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next?.component?.className)
        return launch(cls, next)
    }

    // Work the screens hand to Dispatchers.IO
    private fun waitFor(done: () -> Boolean) = repeat(100) { if (!done()) { Thread.sleep(20); idle(0) } }

    private fun enqueued() = (0L..20L).filter { downloads.getRequest(it) != null }

    // Android's download service: the file appears where the request asked, then completion comes with its id
    private fun complete(id: Long, status: Int = DownloadManager.STATUS_SUCCESSFUL) {
        shadowOf(downloads.getRequest(id)).status = status
        if (status == DownloadManager.STATUS_SUCCESSFUL) File(shadowOf(downloads.getRequest(id)).destination.path).apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idle()
    }

    private fun sheet(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.btnSetAnimation) != null }

    private fun unlock(install: InstallActivity) =
        install.supportFragmentManager.fragments.filterIsInstance<WallpaperFragment>().single().bindingFragment.btnUnLock.performClick()

    private fun applyAfterDownload(install: InstallActivity): Intent {
        unlock(install)
        val id = enqueued().last()
        // Another app's download completing changes nothing
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 100))
        idle()
        assertNull(sheet())
        complete(id)
        sheet()!!.findViewById<View>(R.id.btnSetAnimation)!!.performClick()
        idle()
        return shadowOf(install).nextStartedActivity
    }

    @Test
    fun applyingThemesFromHomeDownloadsThemSavesEachStartsThePowerServiceAndOpensSuccess() {
        val main = launch(MainActivity::class.java)
        val themes = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<ThemeFragment>().first { it.mThemeType == 0 }
        waitFor { themes.bindingFragment.rvListThemes.adapter != null }
        idle()
        themes.bindingFragment.rvListThemes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivMain)!!.performClick()
        idle()
        val first = Constants.mListThemes[0].background
        val success = applyAfterDownload(follow(main, InstallActivity::class.java))
        assertEquals(SuccessActivity::class.java.name, success.component?.className)
        assertEquals("${app.rootDir}/${first.formatNameFromUrl()}", success.getStringExtra(Constants.PATH))
        assertEquals(PowerService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        val saved = app.themeDao.getAllThemes().single()
        assertEquals(first, saved.background)
        assertEquals(saved.id, SharePref.currentID)
        assertTrue(SharePref.isAnimation)

        val second = Constants.mListThemes[1]
        applyAfterDownload(launch(InstallActivity::class.java, Intent(app, InstallActivity::class.java)
            .putExtra("BACKGROUND", second.background).putExtra("THUMBNAILS", second.thumbnails)))
        val both = app.themeDao.getAllThemes()
        assertEquals(listOf(first, second.background), both.map { it.background })
        assertEquals(both[1].id, SharePref.currentID)
        assertTrue(both[0].id != both[1].id)
    }

    @Test
    fun aSavedThemeWhoseFileIsGoneIsFetchedAgainAfterAFailedTry() {
        val theme = Constants.mListThemes[2]
        app.themeDao.insert(Theme(id = 7, background = theme.background, thumbnails = theme.thumbnails))
        val install = launch(InstallActivity::class.java, Intent(app, InstallActivity::class.java).putExtra("TYPE", 1).putExtra("ID", 7))
        unlock(install)
        complete(enqueued().single(), DownloadManager.STATUS_FAILED)
        assertNull(sheet())
        assertEquals(View.GONE, install.bindingActivity.layoutSavingDataScreen.root.visibility)
        val success = applyAfterDownload(install)
        assertEquals("${app.rootDir}/${theme.background.formatNameFromUrl()}", success.getStringExtra(Constants.PATH))
        assertEquals(7, SharePref.currentID)
    }

    @Test
    fun anIconAndItsBackgroundBothDownloadBeforeTheSheetShowsThroughOneReceiver() {
        val theme = Constants.mListThemes[1]
        val install = launch(InstallActivity::class.java, Intent(app, InstallActivity::class.java)
            .putExtra("BACKGROUND", theme.background).putExtra("THUMBNAILS", theme.thumbnails))
        val receivers = shadowOf(app).registeredReceivers.size
        val icons = install.supportFragmentManager.fragments.filterIsInstance<IconsFragment>().single().bindingFragment.rcvIconSetChargingScreen
        waitFor { icons.adapter != null }
        idle()
        icons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layoutItemIcon)!!.performClick()
        idle()
        icons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layoutItemUnlock)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGetItNow)!!.performClick()
        idle()
        val (icon, background) = enqueued()
        assertEquals(receivers + 1, shadowOf(app).registeredReceivers.size)
        complete(icon)
        assertNull(sheet())
        complete(background)
        assertTrue(sheet() != null)
    }

    @Test
    fun theDurationAndTapModeChosenInTheSheetAreWhatTheChargingScreenFollows() {
        val picture = File(app.filesDir, "picked.png").apply { writeBytes(ByteArray(0)) }
        val install = launch(InstallActivity::class.java, Intent(app, InstallActivity::class.java).putExtra("TYPE", 3).putExtra("PATH", picture.path))
        unlock(install)
        val sheet = sheet()!!
        sheet.findViewById<View>(R.id.tvPlayDuration)!!.performClick()
        idle()
        install.supportFragmentManager.findFragmentByTag("ShowTimeDialog")!!.requireView().findViewById<View>(R.id.tvAlways)!!.performClick()
        sheet.findViewById<View>(R.id.tvMethod)!!.performClick()
        idle()
        install.supportFragmentManager.findFragmentByTag("ShowMethodTapDialog")!!.requireView().findViewById<View>(R.id.btnDoubleTap)!!.performClick()
        sheet.findViewById<View>(R.id.btnSetAnimation)!!.performClick()
        idle()
        assertEquals(picture.path, app.themeDao.getThemeByID(SharePref.currentID)!!.background)
        while (shadowOf(app).nextStartedActivity != null) Unit

        val charging = launch(ChargingActivity::class.java)
        // Always: the timer never closes it, and one tap does not either
        idle(60)
        charging.bindingActivity.ivAnimation.performClick()
        assertNull(shadowOf(charging).nextStartedActivity)
        charging.bindingActivity.ivAnimation.performClick()
        assertEquals(WelcomeBackActivity::class.java.name, shadowOf(charging).nextStartedActivity?.component?.className)
    }

    @Test
    fun aSoundsApplyStoresThePathOfTheDownloadThatCompleted() {
        val picture = File(app.filesDir, "picked.png").apply { writeBytes(ByteArray(0)) }
        val install = launch(InstallActivity::class.java, Intent(app, InstallActivity::class.java).putExtra("TYPE", 3).putExtra("PATH", picture.path))
        val list = install.supportFragmentManager.fragments.filterIsInstance<SoundsFragment>().single().bindingFragment.rcSoundSetTheme
        for (row in 0..1) {
            list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tvUnlockSound)!!.performClick()
            // No ad can load, so the sound is applied without one
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGetItNow)!!.performClick()
            waitFor { enqueued().size > row }
            idle()
        }
        val (a, b) = enqueued()
        complete(b)
        assertEquals(Constants.mListSounds[1].pathsound.formatNameFromUrl(), SharePref.pathSoundOfTheme)
        complete(a)
        assertEquals(Constants.mListSounds[0].pathsound.formatNameFromUrl(), SharePref.pathSoundOfTheme)
    }
}
