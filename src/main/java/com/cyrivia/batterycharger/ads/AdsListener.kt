package com.cyrivia.batterycharger.ads

/**
 * Used by AdsManager for interstitials; onWaitAds, when sent, always comes before onAdDismissed.
 */
interface AdsListener {
    /**
     * Called once the full-screen ad has closed, or when it failed, timed out or was not shown, so
     * the caller always continues from here.
     */
    fun onAdDismissed()

    /**
     * Called when an ad is being loaded to be shown at once, so the caller can show its waiting UI.
     */
    fun onWaitAds()
}
