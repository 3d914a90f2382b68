/*
 * Loads and shows one rewarded ad per request, with no preloading and no time limit, reporting
 * progress through RewardAdsListener. The caller gets onWaitAds, then either onShowFail or, once
 * the ad closes, onRewardAdDismissed. The reward callback is separate from the close. A shown
 * rewarded ad also updates AdsManager.lastTimeShowAds, so it counts toward the interstitial
 * spacing.
 */
package com.cyrivia.batterycharger.ads

import android.app.Activity
import android.util.Log
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object RewardAdsManager {
    private const val TAG = "RewardAdsManager"

    /**
     * Loads a rewarded ad and shows it. onUserEarnedReward runs only when the ad reports the reward;
     * a load or show that fails calls onShowFail and grants nothing.
     */
    fun showRewardAds(activity: Activity, rewardListener: RewardAdsListener, onUserEarnedReward: () -> Unit) {
        // When ads may not be requested, the call fails straight away, before onWaitAds, so no
        // waiting UI appears.
        if (!AdsManager.canRequestAds) {
            rewardListener.onShowFail()
            return
        }
        // From here the waiting UI stays up until the load answers, since no timeout is set.
        rewardListener.onWaitAds()
        RewardedAd.load(
            activity,
            activity.getString(R.string.battery_reward_ads_id),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            // Shares the interstitial spacing clock, so an interstitial with
                            // enableTimer shown right after this ad is skipped.
                            AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Fires whether or not the reward was earned; the reward itself
                            // arrives only through the show callback below.
                            rewardListener.onRewardAdDismissed()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d(TAG, "onAdFailedToShowFullScreenContent: ${adError.message}")
                            rewardListener.onShowFail()
                        }

                        override fun onAdClicked() {
                            Utils.setTrackAdClickEvent(activity, Constants.REWARD)
                        }
                    })
                    ad.setOnPaidEventListener { adValue ->
                        Utils.setTrackAdRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
                    }
                    ad.show(activity) { onUserEarnedReward() }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                    rewardListener.onShowFail()
                }
            })
    }
}
