/*
 * Robolectric tests of the first-run path, from the splash through language choice, intro, welcome
 * and permissions to the main screen, and of the refusal to go on with no language picked.
 * freshInstall empties SharePref's preferences and SafeClickListener's click time before each
 * test. launch creates, starts and resumes an activity, then runs the main looper for one
 * simulated second. follow takes the intent the previous screen started, asserts its class and
 * launches with that same intent, so extras arrive as the app sent them.
 */
package com.cyrivia.batterycharger

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper.getMainLooper
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.databinding.LayoutItemLanguageBinding
import com.cyrivia.batterycharger.extensions.language
import com.cyrivia.batterycharger.screen.intro.activity.IntroActivity
import com.cyrivia.batterycharger.screen.language.activity.LanguageActivity
import com.cyrivia.batterycharger.screen.language.extension.SafeClickListener
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.screen.permission.PermissionActivity
import com.cyrivia.batterycharger.screen.splash.SplashActivity
import com.cyrivia.batterycharger.screen.welcome.activity.WelcomeActivity
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        // Statics outlive a test while Robolectric gives each a new app and clock: SharePref's preferences, the last click
        (SharePref::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }.get(null) as SharedPreferences).edit().clear().commit()
        SafeClickListener::class.java.getDeclaredField("mLastClickTime").run { isAccessible = true; setLong(null, 0L) }
    }

    // One second: less than Constants.MAX_TIME_AT_SPLASH, so the splash goes on only through the ad's failure
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Idling after setup runs what was posted during startup before the caller inspects the
     * screen, such as the no-fill answers the ad stubs post.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /**
     * nextStartedActivity removes the intent it returns, so a second follow from the same screen
     * sees the next intent or null. A null intent fails the class-name assertion instead of
     * launching.
     */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next?.component?.className)
        return launch(cls, next)
    }

    /**
     * Besides the route, this pins the fresh-install defaults in AdsManager and Constants: both ad
     * flags on, 5 categories, 13 themes, and non-empty sounds and icons.
     */
    @Test
    fun firstLaunchReadsTheDefaultsAndReachesTheLanguageScreenAfterTheSplashAdFails() {
        val splash = launch(SplashActivity::class.java)
        assertTrue(AdsManager.isShowSplashAds && AdsManager.canRequestAds)
        assertEquals(5, Constants.mListCategories.size)
        assertEquals(13, Constants.mListThemes.size)
        assertTrue(Constants.mListSounds.isNotEmpty() && Constants.mListIcons.isNotEmpty())
        follow(splash, LanguageActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aPickedLanguageIsAppliedToTheIntroSkipsTheLanguageScreenNextLaunchAndIsPreselected() {
        val language = launch(LanguageActivity::class.java)
        // The row at adapter position 2 is tapped, and the later assertions expect it to be the
        // Spanish one.
        language.bindingActivity.rvLanguage.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        language.bindingActivity.imgTickLanguage.performClick()
        val intro = follow(language, IntroActivity::class.java)
        // Both the locale and a translated title are checked, so text loaded before the locale was
        // applied would fail the second assertion.
        assertEquals("es", intro.resources.configuration.locales[0].language)
        assertEquals("Animaciones de carga geniales", intro.bindingActivity.tvTitleIntroScreen.text)
        assertEquals(app.getString(R.string.spain), app.language.nameOfCountry)

        // With a language saved, a new splash is expected to skip the language screen and open the
        // intro. LanguageActivity is then opened directly to see how it shows that choice.
        follow(launch(SplashActivity::class.java), IntroActivity::class.java)
        val again = launch(LanguageActivity::class.java)
        // The saved language is now expected at position 1, not 2, and marked selected.
        val row = LayoutItemLanguageBinding.bind(again.bindingActivity.rvLanguage.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(app.getString(R.string.spain), row.txtNameCountry.text)
        assertTrue(row.imgCheck.isSelected)
    }

    @Test
    fun theIntroLeadsToWelcomeWhoseChipsMarkInterestAndWhoseNextLeadsThroughPermissionsToTheMainScreen() {
        // With isSetLanguage false the splash is expected to lead to the intro, as the next follow
        // asserts.
        app.language.isSetLanguage = false
        val intro = follow(launch(SplashActivity::class.java), IntroActivity::class.java)
        intro.bindingActivity.tvNextAd.performClick()
        // The idle between the two taps runs work posted by the first tap before the second.
        idle()
        intro.bindingActivity.tvNext.performClick()
        val welcome = follow(intro, WelcomeActivity::class.java)
        assertFalse(SharePref.isShowIntro)
        welcome.bindingActivity.rvCategory.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Only the category with id 3 should be marked, from a tap on adapter position 2.
        assertEquals(listOf(3), Constants.mListCategories.filter { it.isInterested }.map { it.id })
        welcome.bindingActivity.btnNext.performClick()
        idle()
        val permission = follow(welcome, PermissionActivity::class.java)
        permission.bindingActivity.llContinue.performClick()
        idle()
        follow(permission, MainActivity::class.java)
    }

    @Test
    fun confirmingWithNoLanguagePickedShowsTheToastAndStays() {
        // No row is tapped first, so the tick has no selection to confirm.
        val language = launch(LanguageActivity::class.java)
        language.bindingActivity.imgTickLanguage.performClick()
        assertEquals(app.getString(R.string.txt_please_select_language_first), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(language).nextStartedActivity)
        assertFalse(language.isFinishing)
    }
}
