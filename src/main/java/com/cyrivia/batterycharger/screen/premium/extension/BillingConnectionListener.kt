/*
 * Reacts to BillingClient connection outcomes by logging, updating BillingHelper's shared
 * isClientReady flag, and running follow-up work in coroutines on the main dispatcher. A
 * successful setup sets the flag before launching the setup coroutine, and a disconnect clears it
 * before launching the disconnect coroutine. An unavailable billing service is reported to
 * BillingHelper's listener, if one is set.
 */
package com.cyrivia.batterycharger.screen.premium.extension

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.cyrivia.batterycharger.screen.premium.event.BillingClientListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Connection listener for BillingClient
class BillingConnectionListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only OK and BILLING_UNAVAILABLE are handled; any other response code leaves the ready
        // flag and the listener untouched.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            BillingHelper.logBilling("Connected to Google Play")
            BillingHelper.isClientReady = true
            CoroutineScope(Dispatchers.Main).launch {
                onBillingSetupFinishedCoroutine()
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            // Billing is unavailable: nothing was bought, so the listener hears of an init error.
            val listener: BillingClientListener? = BillingHelper.billingClientListener
            listener?.onClientInitError()
        }
    }

    override fun onBillingServiceDisconnected() {
        BillingHelper.logBilling("Fail to connect with Google Play")
        BillingHelper.isClientReady = false
        CoroutineScope(Dispatchers.Main).launch {
            onBillingServiceDisconnectedCoroutine()
        }
    }
}
