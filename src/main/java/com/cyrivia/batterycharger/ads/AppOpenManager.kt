/*
 * Loads and shows app-open ads, tracking the app's foreground activity through lifecycle callbacks
 * registered at construction. fetchAd keeps at most one ad in appOpenAd and stamps it with
 * loadTime. showAdIfAvailable puts that ad on currentActivity. Whether the ad shows, fails or is
 * missing, the registered OpenAdsListener is told once through notifyDismissed and the next fetch
 * starts. A caller must set its listener before each show request.
 */
package com.cyrivia.batterycharger.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Keeps one app-open ad loaded and shows it on the current activity when WelcomeBackActivity asks.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Implemented by the screen waiting on a show. It is cleared after one call, so
     * setOpenAdsListener must be called again before each show.
     */
    interface OpenAdsListener {
        fun dismissAds()
    }

    private var appOpenAd: AppOpenAd? = null
    private var loadTime = 0L
    private var isLoadingAd = false
    private var isShowingAd = false
    private var currentActivity: Activity? = null
    private var openAdsListener: OpenAdsListener? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * A loaded ad counts only for four hours, after which the network no longer pays for it.
     */
    val isAdAvailable: Boolean
        get() = appOpenAd != null && System.currentTimeMillis() - loadTime < MAX_AD_AGE_MILLIS

    fun setOpenAdsListener(listener: OpenAdsListener) {
        openAdsListener = listener
    }

    fun fetchAd() {
        // Returns when a load is running, a fresh ad is already held, app-open ads are off or the
        // user is premium. An expired ad fails isAdAvailable, so a new load replaces it.
        if (isLoadingAd || isAdAvailable || !AdsManager.isShowOpenAds || isUpgradePremium()) return
        isLoadingAd = true
        AppOpenAd.load(
            application,
            application.getString(R.string.battery_ads_open_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    // The age check in isAdAvailable counts from this moment.
                    loadTime = System.currentTimeMillis()
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                }
            })
    }

    /**
     * Shows the loaded ad on the current activity; with none to show, dismissAds is called at once.
     * A show already running calls dismissAds itself when it closes.
     */
    fun showAdIfAvailable() {
        if (isShowingAd) return
        val ad = appOpenAd
        val activity = currentActivity
        // An ad older than MAX_AD_AGE_MILLIS is treated like no ad. The caller is released and a
        // fresh load starts, which fetchAd allows because the stale ad no longer counts as
        // available.
        if (ad == null || !isAdAvailable || activity == null) {
            notifyDismissed()
            fetchAd()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onAdClosed()
            }

            override fun onAdClicked() {
                Utils.setTrackAdClickEvent(application, Constants.OPEN)
            }
        })
        ad.setOnPaidEventListener { adValue ->
            Utils.setTrackAdRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
        }
        // Set before show so that activities started during the ad do not replace currentActivity,
        // and so that repeat calls return early.
        isShowingAd = true
        ad.show(activity)
    }

    private fun onAdClosed() {
        // An app-open ad object is shown once, so it is dropped first; otherwise fetchAd would
        // still see it as available and load nothing.
        appOpenAd = null
        isShowingAd = false
        notifyDismissed()
        fetchAd()
    }

    /**
     * Each listener is told once, and is not kept after its screen has moved on.
     */
    private fun notifyDismissed() {
        val listener = openAdsListener
        openAdsListener = null
        listener?.dismissAds()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * While an ad is showing, newly started activities are not taken as the place for the next
     * show.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared on destroy so a finished screen is never used to show an ad; the next activity
        // to start fills it again.
        if (currentActivity === activity) currentActivity = null
    }

    private companion object {
        const val TAG = "AppOpenManager"
        /**
         * 4 × 3600 × 1000 = 14,400,000 ms.
         */
        const val MAX_AD_AGE_MILLIS = 4 * 3600 * 1000L
    }
}
