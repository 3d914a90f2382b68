package com.cyrivia.batterycharger.screen.premium.event

/**
 * Callbacks for the billing connection state; implementers must handle readiness, init errors and
 * purchase updates.
 */
interface BillingClientListener {
    /**
     * Called when BillingClient has started and ready for further requests.
     */
    fun onClientReady()

    /**
     * Has an empty default body, so implementers may ignore it.
     */
    fun onClientAllReadyConnected() {

    }

    /**
     * Called when BillingClient is not connected due to error.
     */
    fun onClientInitError()

    /**
     * Called when purchases inside BillingClient have been updated.
     */
    fun onPurchasesUpdated()
}
