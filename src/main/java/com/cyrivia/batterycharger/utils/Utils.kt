/*
 * Shared helpers covering network checks, analytics and attribution tracking, native and banner ad
 * loading, a welcome-back screen on return from background, click debouncing, dialog setup and
 * JSON checks. The three ad loaders send every paid event to setTrackAdRevenueByAdjust and every
 * click to setTrackAdClickEvent. They also read and raise click counters kept in AdsManager, so an
 * ad view hides once its per-session click cap is reached. showWelcomeBackScreen depends on a
 * process lifecycle observer: the observer sets onShow when the app stops, and the next call opens
 * the screen only if that flag, the time gap and an available app-open ad all agree. The object's
 * state (onShow, mLastClickTime) is process-wide and shared by every caller.
 */
package com.cyrivia.batterycharger.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.ads.NativeAdsListener
import com.cyrivia.batterycharger.ads.NativeTemplateStyle
import com.cyrivia.batterycharger.ads.TemplateView
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.screen.welcomeback.WelcomeBackActivity

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object Utils {
    /**
     * Adjust event token used both for plain impression events from banners and for the revenue
     * event sent alongside each ad revenue report.
     */
    const val AD_IMPRESSION = "b3sv28"
    /**
     * Set to true by onStopObserver when the whole app goes to the background, and cleared after
     * the welcome screen is opened or skipped, so the screen shows at most once per return to the
     * foreground.
     */
    var onShow = false
    /**
     * elapsedRealtime of the last click accepted by isClickRecently; one value for the whole
     * process, so a tap anywhere starts the window for taps everywhere.
     */
    private var mLastClickTime: Long = 0

    /**
     * Counts the device as online only when the active network uses cellular, Wi-Fi or Ethernet
     * transport; any other transport, or no active network, gives false.
     */
    fun isInternetAvailable(context: Context): Boolean {
        var result = false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork needs API 23, so older releases check the per-type NetworkInfo states
        // below instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {
                result = when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        } else {
            // A null NetworkInfo for a type makes the safe-call comparison false, so that type
            // simply does not count.
            if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTED) {
                result = true
            } else if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.CONNECTED) {
                result = true
            }
        }
        return result
    }
    fun setTrackEventByAdjust(tokenEvent: String) {
        val adjustEvent = AdjustEvent(tokenEvent)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Logs an admob_ad_click event to Firebase; the unit id and name are attached only when both
     * are non-empty, so banner clicks, which pass neither, carry just the format.
     */
    fun setTrackAdClickEvent(context: Context, ad_format: String, adUnitId: String = "", adUnitName: String = "") {
        val bundle = Bundle()
        if (adUnitId != "" && adUnitName != "") {
            bundle.putString("admob_ad_unit_id", adUnitId)
            bundle.putString("admob_ad_unit_name", adUnitName)
        }
        bundle.putString("admob_ad_format", ad_format)
        FirebaseAnalytics.getInstance(context)
            .logEvent("admob_ad_click", bundle)
    }

    /**
     * Opens the app's own store listing, trying the market scheme first and the web page when no
     * app handles that scheme.
     */
    fun goToCHPlay(context: Context) {
        val packageName = context.packageName
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * The key doubles as the event name and as a parameter whose name and value are both the key.
     */
    fun setTrackEvent(context: Context, key: String) {
        val bundle = Bundle()
        bundle.putString(key, key)
        FirebaseAnalytics.getInstance(context).logEvent(key, bundle)
    }

    private fun setTrackRevenueByAdjust(
        tokenEvent: String,
        revenue: Long,
        currency: String
    ) {
        val adjustEvent = AdjustEvent(tokenEvent)
        // Converts micro-units to currency units, e.g. 1,500,000 micros becomes 1.5; the division
        // runs in Float before widening to Double.
        val revenueDouble = (revenue / 1000000f).toDouble()
        adjustEvent.setRevenue(revenueDouble, currency)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Reports one paid ad event twice to Adjust: as AdMob ad revenue, and as a regular event under
     * AD_IMPRESSION carrying the same amount.
     */
    fun setTrackAdRevenueByAdjust(revenue: Long, currency: String) {
        val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
        val revenueDouble = (revenue / 1000000f).toDouble()
        adRevenue.setRevenue(revenueDouble, currency)
        Adjust.trackAdRevenue(adRevenue)
        setTrackRevenueByAdjust(AD_IMPRESSION, revenue, currency)
    }

    fun loadNativeAds(
        context: Context,
        template: TemplateView,
        nativeIdAds: Int,
        isShowNative: Boolean,
        mIsShowSubTextAd: () -> Unit = {},
        mNativeAdsListener: NativeAdsListener? = null
    ) {
        // Any of the three switches turns the slot off; the listener still hears a failure so
        // callers can react the same way as to a load error.
        if (!isShowNative || isUpgradePremium() || !AdsManager.isShowNativeAds) {
            template.visibility = GONE
            mNativeAdsListener?.onLoadAdNativeFail()
            return
        }
        val adLoaderBuilder =
            AdLoader.Builder(context, context.getString(nativeIdAds))
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        template.resetLoading()
        // On success the ad is bound to the template with default styling and its paid events are
        // forwarded to Adjust. The view then stays visible only while the session's native click
        // count is under the cap.
        val adLoader = adLoaderBuilder.forNativeAd { nativeAd ->
            val styles =
                NativeTemplateStyle.Builder().build()
            template.setStyles(styles)
            template.setNativeAd(nativeAd)

            nativeAd.setOnPaidEventListener { adValue ->
                setTrackAdRevenueByAdjust(
                    adValue.valueMicros,
                    adValue.currencyCode
                )
            }

            // e.g. with a cap of 2 and two clicks already counted, a newly loaded ad is bound but
            // kept hidden.
            template.visibility =
                if (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser)
                    VISIBLE else GONE

            mNativeAdsListener?.onLoadAdNativeSuccess()
        }
            .withAdListener(object : AdListener() {

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // mIsShowSubTextAd runs from onAdLoaded, separately from the forNativeAd
                    // callback that binds the ad.
                    mIsShowSubTextAd()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mNativeAdsListener?.onLoadAdNativeFail()
                    // For the two language-screen unit ids the template is left in place after a
                    // failure; every other unit hides it.
                    if (nativeIdAds != R.string.battery_native_language_id_1_1 && nativeIdAds != R.string.battery_native_language_id_2_1) {
                        template.visibility = GONE
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    // The counter is shared by every native slot, so a click on one slot counts
                    // toward hiding the others on their next load or click.
                    AdsManager.currentAdClickEventCount++
                    template.visibility =
                        if (AdsManager.currentAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser)
                            GONE else VISIBLE

                    // Resolves the string resource's entry name so the click event names the unit
                    // as well as its id.
                    val nameId = context.resources.getResourceEntryName(nativeIdAds)
                    val id = context.getString(nativeIdAds)
                    setTrackAdClickEvent(context, Constants.NATIVE, adUnitId = id, adUnitName = nameId)
                }

            })
            .withNativeAdOptions(adOptions)
            .build()

        adLoader.loadAd(
            AdRequest
                .Builder()
                .build()
        )
    }

    /**
     * Builds a fresh adaptive AdView for each call and places it in the container with a loader
     * placeholder until the ad arrives.
     */
    fun loadBannerAds(activity: Activity, viewContainer: FrameLayout, bannerId: String) {
        val adView = AdView(activity)
        val loaderView = LoaderTextView(activity)
        loaderView.setTextColor(Color.WHITE)
        adView.setAdSize(getAdSize(activity))
        adView.adUnitId = bannerId

        if (AdsManager.isShowBannerAds && !isUpgradePremium()) {
            // Clearing the container first keeps repeated calls from stacking several banners in
            // one slot.
            viewContainer.removeAllViews()
            viewContainer.addView(adView)
            viewContainer.addView(loaderView)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            adView.setOnPaidEventListener { adValue ->
                setTrackAdRevenueByAdjust(
                    adValue.valueMicros,
                    adValue.currencyCode
                )
            }
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    adView.visibility = VISIBLE
                    // The container is shown even when the click cap then hides the ad view
                    // itself.
                    viewContainer.visibility = VISIBLE
                    viewContainer.removeView(loaderView)
                    adView.visibility =
                        if (AdsManager.currentBannerAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser)
                            VISIBLE else GONE
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adView.visibility = GONE
                    viewContainer.visibility = GONE

                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    // Banner clicks use their own counter, shared with the collapsible banner and
                    // separate from the native one.
                    AdsManager.currentBannerAdClickEventCount++
                    adView.visibility =
                        if (AdsManager.currentBannerAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser)
                            GONE else VISIBLE

                    setTrackAdClickEvent(activity, Constants.BANNER)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // Impressions are sent as a plain Adjust event with no revenue; revenue
                    // arrives separately through the paid event listener.
                    setTrackEventByAdjust(AD_IMPRESSION)
                }
            }
        } else {
            adView.visibility = GONE
            // A banner shown before in the container is hidden with it.
            viewContainer.visibility = GONE
        }
    }

    /**
     * Same flow as loadBannerAds except for the request, with the same banner click counter and
     * cap.
     */
    fun loadCollapseBannerAds(activity: Activity, viewContainer: FrameLayout, bannerId: String) {

        val adView = AdView(activity)
        val loaderView = LoaderTextView(activity)
        loaderView.setTextColor(Color.WHITE)

        adView.setAdSize(getAdSize(activity))
        adView.adUnitId =bannerId

        if (AdsManager.isShowBannerAds && !isUpgradePremium()) {

            viewContainer.removeAllViews()
            viewContainer.addView(adView)
            viewContainer.addView(loaderView)

            val extras = Bundle()
            // The collapsible extra, passed through the AdMob adapter, asks for a collapsible
            // banner anchored to the bottom.
            extras.putString("collapsible", "bottom")
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

            adView.loadAd(adRequest)
            adView.setOnPaidEventListener { adValue ->
                setTrackAdRevenueByAdjust(
                    adValue.valueMicros,
                    adValue.currencyCode
                )
            }
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    adView.visibility = VISIBLE
                    viewContainer.visibility = VISIBLE
                    viewContainer.removeView(loaderView)

                    adView.visibility =
                        if (AdsManager.currentBannerAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser)
                            VISIBLE else GONE
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adView.visibility = GONE
                    viewContainer.visibility = GONE
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsManager.currentBannerAdClickEventCount++
                    adView.visibility =
                        if (AdsManager.currentBannerAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser)
                            GONE else VISIBLE
                    // Logged under its own format constant so collapsible clicks are counted apart
                    // from standard banner clicks.
                    setTrackAdClickEvent(activity, Constants.COLLAPSIBLE_BANNER)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    setTrackEventByAdjust(AD_IMPRESSION)
                }
            }
        } else {
            // This fallback calls loadBannerAds, which runs the same checks and hides the
            // container.
            loadBannerAds(activity, viewContainer, bannerId)
        }

    }

    /**
     * Converts the screen width from pixels to dp for the adaptive size, e.g. 1080 px at density
     * 2.75 gives 392.7, truncated to 392.
     */
    private fun getAdSize(activity: Activity): AdSize {
        val outMetrics: DisplayMetrics = activity.resources.displayMetrics
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density: Float = outMetrics.density
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    fun showWelcomeBackScreen(activity: Activity) {
        // Any of these switches ends the call before the observer is added, so while they are off
        // nothing sets onShow.
        if (!AdsManager.isShowOpenAds || !AdsManager.isReadyShowOpenAds || isUpgradePremium()) return
        // onShow is true only after the app went to the background, and isShowOpenAds checks the
        // minimum gap since the last open ad.
        if (onShow && isShowOpenAds()) {
            if (AdsManager.appOpenManager?.isAdAvailable == true) {
                Log.d("===>2059205", "onShow: ")
                activity.startActivity(Intent(activity, WelcomeBackActivity::class.java))
                // Records the show time and clears the flag so the next return starts the gap
                // count again.
                restartTime()
            } else {
                Log.d("===>2059205", "No onShow: ")
                // Clearing the flag here means a missed return is not retried; the app has to go
                // to the background again.
                onShow = false
            }
        } else {
            Log.d("===>2059205", "No onShow: ")
            onShow = false
        }
        // The same observer is added on every call, which the lifecycle keeps once; it sets onShow
        // to true when the app goes to the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(onStopObserver)
    }

    /**
     * Listens to the process-wide lifecycle, so ON_STOP fires when the app as a whole leaves the
     * foreground, not on moves between activities.
     */
    private val onStopObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) {
            onShow = true
        }
    }

    private fun restartTime() {
        // Stored in seconds, matching the clock used by isShowOpenAds.
        AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
        onShow = false
    }

    /**
     * e.g. last show at 1,000 s and now 1,040 s gives 40, which passes only if
     * getDistanceTimeShowAds(false) returns 40 or less.
     */
    private fun isShowOpenAds(): Boolean {
        val currentTime = System.currentTimeMillis() / 1000
        val distanceTime = currentTime - AdsManager.lastTimeShowAds
        return distanceTime >= AdsManager.getDistanceTimeShowAds(false)
    }

    /**
     * Returns true for a call within delayTime ms of the last accepted one. With the last accepted
     * call at 10,000 ms, a call at 10,500 returns true, while one at 10,900 returns false and
     * becomes the new reference.
     */
    fun isClickRecently(delayTime: Long = 800L): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < delayTime) {
            // The timestamp is left unchanged here, so rapid repeated taps do not extend the
            // window.
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * Builds a plain dialog that fills the screen width and has a transparent window background,
     * so only the layout's own shapes show; it is returned without being shown.
     */
    fun onCreateDialogBinding(
        context: Context,
        layout: View,
        isCanceledOnTouchOutside: Boolean = false
    ): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(layout)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val window = dialog.window
        // The !! throws if the dialog has no window.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        return dialog
    }

    fun onCreateBottomSheetDialogBinding(
        context: Context?,
        mLayoutDialog: View,
        isCanceledOnTouchOutside: Boolean = true
    ): Dialog {
        // context must not be null; the !! throws otherwise.
        val dialog = BottomSheetDialog(context!!, R.style.BottomSheetDialog)
        dialog.setContentView(mLayoutDialog)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)

        val window = dialog.window
        window!!.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                WRAP_CONTENT
            )
            // Bottom gravity pins the sheet's full-width window to the screen bottom, with a
            // transparent background behind the layout.
            setGravity(Gravity.BOTTOM)

            setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        return dialog
    }

    /**
     * Accepts text that parses as a JSON object or, failing that, as a JSON array. For example,
     * "[1,2]" fails the first parse and passes the second, while "abc" fails both and gives false.
     */
    fun isJSONValid(test: String): Boolean {
        try {
            JSONObject(test)
        } catch (ex: JSONException) {
            try {
                JSONArray(test)
            } catch (ex1: JSONException) {
                return false
            }
        }
        return true
    }
}
