/*
 * Runs the launch sequence. It applies the saved locale, starts billing, and asks for ad consent.
 * Only after the consent callback does it fetch Firebase Remote Config. The fetched JSON fills the
 * shared lists in Constants, then the update-version dialog runs, then the splash ad is shown or
 * skipped. The next screen opens either straight from showAds or from onAdDismissed, and is
 * LanguageActivity, IntroActivity or MainActivity.
 */
package com.cyrivia.batterycharger.screen.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsListener
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.databinding.ActivitySplashBinding
import com.cyrivia.batterycharger.extensions.language
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.setFullScreen
import com.cyrivia.batterycharger.extensions.showUpdateVersionDialog
import com.cyrivia.batterycharger.model.Category
import com.cyrivia.batterycharger.model.Icon
import com.cyrivia.batterycharger.model.Sound
import com.cyrivia.batterycharger.model.Theme
import com.cyrivia.batterycharger.screen.intro.activity.IntroActivity
import com.cyrivia.batterycharger.screen.language.activity.LanguageActivity
import com.cyrivia.batterycharger.screen.language.extension.LocaleHelper
import com.cyrivia.batterycharger.screen.language.sharepref.Language
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.screen.premium.extension.BillingHelper
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.utils.Utils
import kotlin.io.use

class SplashActivity : AppCompatActivity(), AdsListener {

    private lateinit var mSplashBinding: ActivitySplashBinding
    /**
     * Assigned only inside the consent callback, so it must not be read before loadAds reaches
     * that point.
     */
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Captured in initData and dereferenced with !! in gotoNextScreen, so initData must run before
     * any navigation.
     */
    private var mLanguage: Language? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSplashBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mSplashBinding.root)

        initData()
        initView()
    }

    private fun initData() {
        mLanguage = language
        // Ad click counting and Utils.onShow are reset on every splash creation.
        AdsManager.currentAdClickEventCount = 0
        Utils.onShow = false
        // Play's purchases are queried from the start, so the splash ad and every later screen know
        // a paying user.
        BillingHelper.initialize(this)
    }

    private fun initView() {
        setFullScreen(this, mSplashBinding)
        loadAds()
    }

    //region LOAD ADS
    private fun loadAds() {
        AdsManager.requestConsentForm(this, application) {
            // Remote Config is configured and fetched only once AdsManager.requestConsentForm
            // invokes its callback.
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // Values from the bundled XML are returned for any key the server has not supplied.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            val task = mFirebaseRemoteConfig.fetchAndActivate()
            // The complete listener fires on both success and failure, so ad config and list
            // loading always run, using fetched or default values; it is tied to this activity's
            // lifecycle.
            task.addOnCompleteListener(this) {
                AdsManager.loadDataRemoteConfig()
                getDataBattery()
                // Continuing to ads happens only through this callback.
                showUpdateVersionDialog(68, this) {
                    showAds()
                }
            }
        }
    }
    //endregion

    //region GET DATA BATTERY
    private fun getDataBattery() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // Each key holds a JSON array that replaces the matching shared list in Constants.
        val listCategories =
            Gson().fromJson(
                mFirebaseRemoteConfig.getValue("categories").asString(),
                Array<Category>::class.java,
            )
        Constants.mListCategories.clear()
        Constants.mListCategories.addAll(listCategories)

        Constants.mListSounds.clear()
        val listSounds = Gson().fromJson(
            mFirebaseRemoteConfig.getValue("sounds").asString(),
            Array<Sound>::class.java,
        )
        Constants.mListSounds.addAll(listSounds)

        Constants.mListIcons.clear()
        val listIcons = Gson().fromJson(
            mFirebaseRemoteConfig.getValue("icons").asString(),
            Array<Icon>::class.java,
        )
        Constants.mListIcons.addAll(listIcons)

        val strJson = mFirebaseRemoteConfig.getValue("themes").asString()

        // Fall back to the bundled themes when the remote JSON is invalid
        val themes = if (!Utils.isJSONValid(strJson)) {
            // The raw resource is parsed through a TypeToken, and use closes the reader afterward.
            resources.openRawResource(R.raw.themes)
                .bufferedReader().use { jsonRawString ->
                    Gson().fromJson<Array<Theme>>(
                        jsonRawString,
                        object : TypeToken<Array<Theme>>() {}.type
                    )
                }
        } else {
            Gson().fromJson(
                strJson,
                Array<Theme>::class.java
            )
        }

        // The theme list is replaced only when parsing produced a non-null array; otherwise the
        // previous contents stay.
        themes?.let {
            Constants.mListThemes.clear()
            Constants.mListThemes.addAll(themes)
        }
    }
    //endregion

    //region SHOW ADS
    private fun showAds() {
        // Two cases skip the ad: the splash-ad flag is off, or the user is premium. Otherwise
        // AdsManager shows it, and navigation waits for onAdDismissed.
        if (AdsManager.isShowSplashAds) {
            if (isUpgradePremium()) {
                gotoNextScreen()
            } else {
                AdsManager.showSplashAds(this, this)
            }
        } else {
            gotoNextScreen()
        }
    }

    /**
     * This is the only route from the splash ad to the next screen.
     */
    override fun onAdDismissed() {
        gotoNextScreen()
    }

    override fun onWaitAds() {
        // do nothing
    }
    //endregion

    //region GO TO NEXT
    private fun gotoNextScreen() {
        // Counts each pass through the splash and resets the one-per-launch premium dialog and
        // success-screen flags.
        SharePref.timesBackToApp += 1
        Constants.IS_SHOW_PREMIUM_DIALOG_ONCE_WHEN_OPEN_APP = true
        Constants.FROM_SUCCESS_SCREEN = false
        // When isSetLanguage is true the language screen opens first. Otherwise the intro opens
        // only when both SharePref and AdsManager allow it, and MainActivity opens in every other
        // case. Each branch calls finish, so the splash leaves the back stack.
        if (mLanguage!!.isSetLanguage) {
            startActivity(
                Intent(this, LanguageActivity::class.java)
            )
            finish()
        } else {
            if (SharePref.isShowIntro
                && AdsManager.isShowIntroScreen
            ) {
                startActivity(
                    Intent(this, IntroActivity::class.java)
                )
                finish()
            } else {
                startActivity(
                    Intent(this, MainActivity::class.java)
                )
                finish()
            }
        }
    }
    //endregion

}
