/*
 * Robolectric tests of what screens do when their ads fail to load. Before each test, the
 * SharePref storage is cleared by reflection and the consent step runs on an IntroActivity, so
 * AdsManager.canRequestAds is true and each screen really requests its ads. After each test, the
 * same flag is set back to false through its private static field. The tests cover three cases:
 * the language screen's native slot, an interstitial shown before moving to another screen, and a
 * reward ad asked for to unlock a theme.
 */
package com.cyrivia.batterycharger

import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper.getMainLooper
import android.view.View
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.dialog.LoadingAdsDialog
import com.cyrivia.batterycharger.screen.install.activity.InstallActivity
import com.cyrivia.batterycharger.screen.install.fragment.WallpaperFragment
import com.cyrivia.batterycharger.screen.intro.activity.IntroActivity
import com.cyrivia.batterycharger.screen.language.activity.LanguageActivity
import com.cyrivia.batterycharger.screen.welcome.activity.WelcomeActivity
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reading and writing with a null receiver works because the field is static.
     */
    private val canRequestAds = AdsManager::class.java.getDeclaredField("canRequestAds").apply { isAccessible = true }

    @Before
    fun consentGiven() {
        (SharePref::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }.get(null) as SharedPreferences).edit().clear().commit()
        // The consent step as the splash runs it, so each ad is requested and its failure comes back
        AdsManager.requestConsentForm(Robolectric.buildActivity(IntroActivity::class.java).setup().get(), app) {}
        // Lets the consent callbacks run on the main looper before the flag is checked.
        idle()
        assertTrue(AdsManager.canRequestAds)
    }

    @After
    fun noConsent() = canRequestAds.setBoolean(null, false)

    /**
     * Advances the main looper by one second of clock time, running posted and delayed tasks that
     * fall due in that second.
     */
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun theLanguageScreensNativeSlotLeavesItsLoadingStateWhenBothIdsFail() {
        // Both shown by the layout until the ids' failures, which setup() already lets the main looper deliver
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Both views are hidden, so neither the loading placeholder nor an empty template is left
        // on screen.
        assertEquals(View.GONE, language.bindingActivity.layoutLoadingAdLanguage.root.visibility)
        assertEquals(View.GONE, language.bindingActivity.myTemplate.visibility)
    }

    @Test
    fun aFailedInterstitialStillStartsTheGivenScreenOnceAndClosesItsWaitingDialog() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val next = Intent(intro, WelcomeActivity::class.java)
        // With isLoadAndShow the ad is loaded on the spot, so the waiting dialog appears before
        // any outcome.
        intro.showInterAds(next, isFinish = true, isLoadAndShow = true)
        // Commits the dialog's fragment transaction now, so the lookup by tag can find it.
        intro.supportFragmentManager.executePendingTransactions()
        assertTrue(intro.supportFragmentManager.findFragmentByTag(LoadingAdsDialog.TAG) != null)
        // Nothing is started before the ad's failure arrives.
        assertNull(shadowOf(intro).nextStartedActivity)
        idle()
        assertEquals(next, shadowOf(intro).nextStartedActivity)
        assertTrue(intro.isFinishing)
        assertNull(intro.supportFragmentManager.findFragmentByTag(LoadingAdsDialog.TAG))
        // Moving the clock on by the splash's maximum time shows that no later timeout starts the
        // screen a second time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Constants.MAX_TIME_AT_SPLASH))
        assertNull(shadowOf(intro).nextStartedActivity)
    }

    @Test
    fun aFailedRewardAdOnALockedThemeCallsOnShowFailAndEarnsNoReward() {
        // Sets the free-unlock count to AdsManager's limit, so the theme asks for a reward ad.
        SharePref.unlockThemeFreeTimes = AdsManager.unLockThemeFreeTimes
        // An empty picture file is enough, because the test only needs a path for the install
        // screen to open on.
        val picture = File(app.filesDir, "picked.png").apply { writeBytes(ByteArray(0)) }
        val install = Robolectric.buildActivity(
            InstallActivity::class.java,
            Intent(app, InstallActivity::class.java).putExtra("TYPE", 3).putExtra("PATH", picture.path)
        ).setup().get()
        idle()
        val wallpaper = install.supportFragmentManager.fragments.filterIsInstance<WallpaperFragment>().single()
        wallpaper.bindingFragment.btnUnLock.performClick()
        // Clicks the button in the confirmation dialog, which asks for the reward ad.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGetItNow)!!.performClick()
        idle()
        assertEquals(app.getString(R.string.txt_fail_to_show_ads), ShadowToast.getTextOfLatestToast())
        assertNull(install.supportFragmentManager.findFragmentByTag(LoadingAdsDialog.TAG))
        // The private reward flag is read by reflection. It stays false because no reward was
        // earned.
        assertFalse(InstallActivity::class.java.getDeclaredField("mIsUserEarnedReward").run { isAccessible = true; getBoolean(install) })
    }
}
