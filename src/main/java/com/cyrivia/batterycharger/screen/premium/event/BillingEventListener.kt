package com.cyrivia.batterycharger.screen.premium.event

import com.android.billingclient.api.Purchase
import com.cyrivia.batterycharger.screen.premium.model.ErrorType

/**
 * Receives purchase results and billing failures; only the error callback takes an ErrorType,
 * others pass the Play Billing Purchase object involved.
 */
interface BillingEventListener {
    /**
     * Called when new or historical purchases are detected.
     */
    fun onProductsPurchased(purchases: List<Purchase>)

    /**
     * Called when there are error during purchase.
     */
    fun onBillingError(error: ErrorType)

    /**
     * Called when a non-consumable purchase has been acknowledged.
     */
    fun onPurchaseAcknowledged(purchase: Purchase)

    /**
     * Called when a consumable purchase has been consumed.
     */
    fun onPurchaseConsumed(purchase: Purchase)

}
