/*
 * Holds the app's ad switches and limits, runs the consent step and serves interstitial ads.
 * requestConsentForm must come first: until it sets canRequestAds, no interstitial is requested
 * and every show path calls onAdDismissed straight away. loadDataRemoteConfig copies Remote Config
 * values into the fields, which showInterstitial and other screens then read. One interstitial is
 * kept preloaded in mInterstitialAd, with isLoadingInterAds guarding against parallel loads.
 * showInterstitial hands that ad out, and each close or failed show starts the next preload.
 * lastTimeShowAds, which rewarded ads also write, drives the spacing timer.
 */
package com.cyrivia.batterycharger.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Ad switches and numbers come from Remote Config (defaults in res/xml/remote_config_defaults.xml);
 * the values here hold until loadDataRemoteConfig has run.
 */
object AdsManager {
    private const val TAG = "AdsManager"

    /**
     * Each switch starts true and is overwritten by loadDataRemoteConfig, so before that call
     * these kinds of ads count as enabled.
     */
    var isShowSplashAds = true
    var isShowInterAds = true
    var isShowIntroScreen = true
    var isShowNativeAds = true
    var isShowBannerAds = true
    var isShowOpenAds = true

    /**
     * Set once the remote values have been read at the splash, so no app-open ad comes before.
     */
    var isReadyShowOpenAds = false
    var isShowNewLayoutLanguageScreen = true
    var isShowNativeIntroScreen = true
    var isShowNativeThemeItemScreen = true
    var isShowNativeSoundScreen = true
    var isShowNativeWallpaperScreen = true
    var isShowNativeRingtoneScreen = true
    var isShowNativeHelpScreen = true
    var isShowNativePermissionScreen = true
    var IsShowNativeMainScreen = true

    /**
     * Numeric settings are stored as Int after narrowing Remote Config longs. The two current
     * click counters are not touched by loadDataRemoteConfig and start at zero.
     */
    var languageViewMode = 1
    var optionTypeAdHomeScreen = 2
    var unLockThemeFreeTimes = 2
    var maxAdClickEventCountForOneSessionPerUser = 3
    var currentAdClickEventCount = 0
    var currentBannerAdClickEventCount = 0

    /**
     * Time of the last full-screen ad, in seconds.
     */
    var lastTimeShowAds = 0L
    /**
     * Spacing in seconds, 30 until loadDataRemoteConfig replaces it. With 30 here and the last ad
     * at second 1000, an interstitial with enableTimer is skipped until second 1030.
     */
    private var distanceTimeShowInterAds = 30L
    private var distanceTimeShowOpenAds = 30L

    /**
     * Set by MyApplication.onCreate. While it is null, the consent step's initialisation loads no
     * app-open ad.
     */
    var appOpenManager: AppOpenManager? = null

    /**
     * Whether the consent step allows ad requests; false until it has run.
     */
    var canRequestAds = false
        private set
    /**
     * The preloaded interstitial. It is cleared before being shown, so the same ad is never handed
     * out twice.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * True while loadInterAds waits for an answer, so a second call does not start a parallel
     * request.
     */
    private var isLoadingInterAds = false

    /**
     * Gathers consent through UMP, then starts Mobile Ads when ads may be requested. onDone runs in
     * every case: consent given, refused, not required or unavailable.
     */
    fun requestConsentForm(activity: Activity, application: Application, onDone: () -> Unit) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Runs once the consent info is settled, whichever path got there. It reads the UMP answer
        // and starts Mobile Ads only when requests are allowed. It then calls onDone without
        // waiting for initialisation, so onDone may run before any ad has loaded.
        val onConsentGathered = {
            canRequestAds = consentInformation.canRequestAds()
            if (canRequestAds) {
                // The app-open ad and the first interstitial are fetched only from inside the
                // initialisation callback, once Mobile Ads reports it is ready.
                MobileAds.initialize(application) {
                    appOpenManager?.fetchAd()
                    loadInterAds(application)
                }
            }
            onDone()
        }
        // The info update decides whether a form is needed, and on success the form is shown only
        // if required. A form error is only logged, as is a failed update, so both paths end in
        // onConsentGathered.
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    formError?.let { Log.w(TAG, "consent form: ${it.message}") }
                    onConsentGathered()
                }
            },
            { formError ->
                Log.w(TAG, "consent info: ${formError.message}")
                onConsentGathered()
            }
        )
    }

    /**
     * Reads the values Remote Config currently has active and does not fetch, so a fetch and
     * activate must finish first for server values to apply. A key with neither an active value
     * nor an in-app default reads as false or 0. That turns the matching ad off or makes its
     * spacing zero.
     */
    fun loadDataRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        isShowSplashAds = remoteConfig.getBoolean("is_show_splash_ads")
        isShowInterAds = remoteConfig.getBoolean("is_show_inter_ads")
        isShowIntroScreen = remoteConfig.getBoolean("is_show_intro_screen")
        isShowNativeAds = remoteConfig.getBoolean("is_show_native_ads")
        isShowBannerAds = remoteConfig.getBoolean("is_show_banner_ads")
        isShowOpenAds = remoteConfig.getBoolean("is_show_open_ads")
        isShowNewLayoutLanguageScreen = remoteConfig.getBoolean("is_show_new_layout_language_screen")
        isShowNativeIntroScreen = remoteConfig.getBoolean("is_show_native_intro_screen")
        isShowNativeThemeItemScreen = remoteConfig.getBoolean("is_show_native_theme_item_screen")
        isShowNativeSoundScreen = remoteConfig.getBoolean("is_show_native_sound_screen")
        isShowNativeWallpaperScreen = remoteConfig.getBoolean("is_show_native_wallpaper_screen")
        isShowNativeRingtoneScreen = remoteConfig.getBoolean("is_show_native_ringtone_screen")
        isShowNativeHelpScreen = remoteConfig.getBoolean("is_show_native_help_screen")
        isShowNativePermissionScreen = remoteConfig.getBoolean("is_show_native_permission_screen")
        IsShowNativeMainScreen = remoteConfig.getBoolean("is_show_native_main_screen")
        languageViewMode = remoteConfig.getLong("language_view_mode").toInt()
        optionTypeAdHomeScreen = remoteConfig.getLong("option_type_ad_home_screen").toInt()
        unLockThemeFreeTimes = remoteConfig.getLong("unlock_theme_free_times").toInt()
        maxAdClickEventCountForOneSessionPerUser =
            remoteConfig.getLong("max_ad_click_event_count_for_one_session_per_user").toInt()
        // Spacing stays a Long in seconds and is compared against the seconds since
        // lastTimeShowAds.
        distanceTimeShowInterAds = remoteConfig.getLong("distance_time_show_inter_ads")
        distanceTimeShowOpenAds = remoteConfig.getLong("distance_time_show_open_ads")
        // Version codes and the privacy link also go into Constants here, so they keep whatever
        // Constants starts with until this runs.
        Constants.MINIMUM_VERSION_CODE = remoteConfig.getLong("minimum_version_code")
        Constants.CURERENT_VERSION_CODE = remoteConfig.getLong("current_version_code")
        Constants.PRIVACY_LINK = remoteConfig.getString("privacy_link")
        // Set last, after every value above has been copied, so code waiting on it sees the full
        // set.
        isReadyShowOpenAds = true
    }

    /**
     * Seconds that must pass after a full-screen ad before the next interstitial (true) or app-open
     * ad (false).
     */
    fun getDistanceTimeShowAds(isInterAds: Boolean): Long =
        if (isInterAds) distanceTimeShowInterAds else distanceTimeShowOpenAds

    /**
     * Loads the splash interstitial (its second id when the first fails) and shows it; onAdDismissed
     * comes when it closes, when both fail, or after Constants.MAX_TIME_AT_SPLASH at the latest.
     */
    fun showSplashAds(activity: Activity, listener: AdsListener) {
        // Neither isShowInterAds, the spacing timer nor the preloaded interstitial is consulted
        // here. Each call makes a fresh load as long as canRequestAds is true.
        loadAndShowInterAds(activity, listener, R.string.battery_inters_splash_id, R.string.battery_inters_splash_id_1)
    }

    /**
     * The interstitial between screens. A loaded ad is shown at once; with none loaded, isLoadAndShow
     * loads one and shows it (onWaitAds first, within Constants.MAX_TIME_AT_SPLASH), otherwise one is
     * loaded for next time. enableTimer skips the ad until getDistanceTimeShowAds(true) seconds have
     * passed since the last one. onAdDismissed is called in every case once the caller may go on.
     */
    fun showInterstitial(
        activity: Activity,
        listener: AdsListener,
        isLoadAndShow: Boolean = false,
        enableTimer: Boolean = false,
    ) {
        // Seconds since the last full-screen ad. While lastTimeShowAds is still 0 this equals the
        // whole epoch time, which is so large that the timer does not hold back the first ad.
        val secondsSinceLastAds = System.currentTimeMillis() / 1000 - lastTimeShowAds
        if (!isShowInterAds || (enableTimer && secondsSinceLastAds < getDistanceTimeShowAds(true))) {
            listener.onAdDismissed()
            return
        }
        // Copied to a local so the field can be cleared before showing. The next ad is loaded when
        // this one closes or fails to show.
        val interstitialAd = mInterstitialAd
        when {
            interstitialAd != null -> {
                mInterstitialAd = null
                showLoadedInterAds(activity, interstitialAd, listener)
            }

            isLoadAndShow -> loadAndShowInterAds(activity, listener, R.string.battery_inters_id)
            else -> {
                // No ad is ready and the caller won't wait, so a load starts for a later call and
                // the caller goes on at once.
                loadInterAds(activity.applicationContext)
                listener.onAdDismissed()
            }
        }
    }

    private fun loadInterAds(context: Context) {
        // Every guard must pass: ads allowed, no load running, nothing already waiting,
        // interstitials on and the user not premium. Otherwise nothing happens.
        if (!canRequestAds || isLoadingInterAds || mInterstitialAd != null || !isShowInterAds || isUpgradePremium()) return
        isLoadingInterAds = true
        InterstitialAd.load(
            context,
            context.getString(R.string.battery_inters_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoadingInterAds = false
                    mInterstitialAd = ad
                }

                // Only the busy flag is reset and no retry is made. The next attempt comes from a
                // later showInterstitial without isLoadAndShow, or from a closed ad.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingInterAds = false
                    Log.d(TAG, "inter onAdFailedToLoad: ${loadAdError.message}")
                }
            })
    }

    /**
     * Tries each id in turn until one loads, then shows it; a load that answers after the time limit
     * is dropped, as the caller has gone on.
     */
    private fun loadAndShowInterAds(activity: Activity, listener: AdsListener, vararg adIds: Int) {
        // Without consent to request ads, the caller is released at once and onWaitAds never
        // fires.
        if (!canRequestAds) {
            listener.onAdDismissed()
            return
        }
        // isDone is shared by the timeout and every load callback, all running on the main looper.
        // Whichever answers first wins, and the others return without effect.
        val handler = Handler(Looper.getMainLooper())
        var isDone = false
        val timeout = Runnable {
            isDone = true
            listener.onAdDismissed()
        }
        // Posted before the first request, so the limit covers the whole chain of fallback ids,
        // not each id separately.
        handler.postDelayed(timeout, Constants.MAX_TIME_AT_SPLASH)
        listener.onWaitAds()

        fun load(index: Int) {
            InterstitialAd.load(
                activity,
                activity.getString(adIds[index]),
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        if (isDone) return
                        isDone = true
                        // Removing the timeout prevents a second onAdDismissed; from here the
                        // callbacks in showLoadedInterAds release the caller.
                        handler.removeCallbacks(timeout)
                        showLoadedInterAds(activity, ad, listener)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        if (isDone) return
                        Log.d(TAG, "inter onAdFailedToLoad: ${loadAdError.message}")
                        // With ids A and B, a failure of A loads B, and a failure of B, the last,
                        // releases the caller. With a single id, the first failure ends it.
                        if (index + 1 < adIds.size) {
                            load(index + 1)
                        } else {
                            isDone = true
                            handler.removeCallbacks(timeout)
                            listener.onAdDismissed()
                        }
                    }
                })
        }
        load(0)
    }

    /**
     * Sets the full-screen callbacks before show so none is missed. Closing and failing to show
     * both release the caller and start the next preload, using the application context rather
     * than the activity.
     */
    private fun showLoadedInterAds(activity: Activity, ad: InterstitialAd, listener: AdsListener) {
        val context = activity.applicationContext
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Stamped when the ad appears, not when it closes, so the spacing counts from the
                // start of the ad.
                lastTimeShowAds = System.currentTimeMillis() / 1000
            }

            override fun onAdDismissedFullScreenContent() {
                listener.onAdDismissed()
                loadInterAds(context)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "inter onAdFailedToShowFullScreenContent: ${adError.message}")
                listener.onAdDismissed()
                loadInterAds(context)
            }

            override fun onAdClicked() {
                Utils.setTrackAdClickEvent(context, Constants.INTER)
            }
        })
        ad.setOnPaidEventListener { adValue ->
            Utils.setTrackAdRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
        }
        ad.show(activity)
    }
}
