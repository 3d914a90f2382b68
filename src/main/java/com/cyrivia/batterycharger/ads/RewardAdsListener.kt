package com.cyrivia.batterycharger.ads

interface RewardAdsListener {
    /**
     * The rewarded ad failed to load or to show; no reward was earned.
     */
    fun onShowFail()

    /**
     * The ad closed after showing, with or without onUserEarnedReward before it.
     */
    fun onRewardAdDismissed()

    fun onWaitAds()
}
