/*
 * A process-wide Google Play Billing wrapper used by the premium screens. initialize builds one
 * BillingClient and either connects it or, if it is already connected, runs
 * onBillingSetupFinishedCoroutine, which loads product details for mSubKeys and the user's
 * purchases and then tells billingClientListener. subscribe and buyInApp look products up in those
 * loaded details and start the Play purchase flow. Results come back through onPurchasesUpdated,
 * which records purchases by type, acknowledges new ones and notifies the listeners. isUpgraded
 * answers from the recorded purchases, so it is false until one has been recorded.
 */
package com.cyrivia.batterycharger.screen.premium.extension

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.cyrivia.batterycharger.screen.premium.event.BillingClientListener
import com.cyrivia.batterycharger.screen.premium.event.BillingEventListener
import com.cyrivia.batterycharger.screen.premium.model.ErrorType
import com.cyrivia.batterycharger.screen.premium.model.ProductPrice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.text.NumberFormat
import java.util.Currency
import kotlin.coroutines.resume

object BillingHelper : PurchasesUpdatedListener {

    private const val TAG = "BillingHelper"

    private var mBillingClient: BillingClient? = null
    /**
     * Product ids, each queried both as a subscription and as a one-time product; an empty list
     * skips the product query.
     */
    private var mSubKeys: MutableList<String> = ArrayList()
    /**
     * Replaced as a whole by queryProductDetails. subscribe and buyInApp find products only here,
     * so they report PRODUCT_NOT_EXIST until that query has run.
     */
    private val mProductDetails = ArrayList<ProductDetails>()

    /**
     * Purchases Play reported, by product type; a query replaces its type's list, so an expired
     * subscription drops out at the next query.
     */
    private val mPurchases = HashMap<String, List<Purchase>>()

    /**
     * Gates launchBillingFlow and acknowledgePurchase; initialize also checks it before reusing a
     * connection.
     */
    var isClientReady = false
    var billingClientListener: BillingClientListener? = null
    var billingEventListener: BillingEventListener? = null
    /**
     * Rebuilt along with the product details; products without a usable offer are left out.
     */
    val allProductPrices = ArrayList<ProductPrice>()

    /**
     * Each setter returns this, so the calls can be chained before initialize.
     */
    fun setSubKeys(subKeys: MutableList<String>): BillingHelper {
        mSubKeys = subKeys
        return this
    }

    fun setBillingClientListener(listener: BillingClientListener): BillingHelper {
        billingClientListener = listener
        return this
    }

    fun setBillingEventListener(listener: BillingEventListener): BillingHelper {
        billingEventListener = listener
        return this
    }

    fun initialize(activity: Activity) {
        if (mBillingClient == null) {
            // Built from the application context, as this singleton outlives the activity passed
            // in. Only one client is ever built; later calls reuse it.
            mBillingClient = BillingClient.newBuilder(activity.applicationContext)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
        }
        // An already connected client only refreshes products and purchases for the new listener.
        if (isClientReady && mBillingClient!!.isReady) {
            CoroutineScope(Dispatchers.Main).launch { onBillingSetupFinishedCoroutine() }
        } else {
            mBillingClient!!.startConnection(BillingConnectionListener())
        }
    }

    /**
     * True only while Play reports a purchase in the PURCHASED state; a pending one does not count.
     */
    fun isUpgraded(): Boolean {
        return mPurchases.values.any { purchases ->
            purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        }
    }

    /**
     * Looks for the first loaded product with an offer on the given base plan and uses the first
     * such offer's token. When details are not loaded or no offer matches, PRODUCT_NOT_EXIST is
     * reported and nothing is launched.
     */
    fun subscribe(activity: Activity, basePlanKey: String) {
        val productDetails = mProductDetails.firstOrNull { details ->
            details.subscriptionOfferDetails?.any { it.basePlanId == basePlanKey } == true
        }
        val offer = productDetails?.subscriptionOfferDetails?.firstOrNull { it.basePlanId == basePlanKey }
        if (productDetails == null || offer == null) {
            billingEventListener?.onBillingError(ErrorType.PRODUCT_NOT_EXIST)
            return
        }
        launchBillingFlow(
            activity,
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offer.offerToken)
                .build()
        )
    }

    /**
     * Matches only one-time products, so a subscription with the same id is not picked.
     */
    fun buyInApp(activity: Activity, productKey: String) {
        val productDetails = mProductDetails.firstOrNull {
            it.productId == productKey && it.productType == BillingClient.ProductType.INAPP
        }
        if (productDetails == null) {
            billingEventListener?.onBillingError(ErrorType.PRODUCT_NOT_EXIST)
            return
        }
        launchBillingFlow(
            activity,
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()
        )
    }

    fun logBilling(message: String) {
        Log.d(TAG, message)
    }

    /**
     * A launch result other than OK is reported at once. An OK result means Play showed its sheet,
     * and the outcome arrives later through onPurchasesUpdated.
     */
    private fun launchBillingFlow(activity: Activity, params: BillingFlowParams.ProductDetailsParams) {
        val client = mBillingClient
        if (client == null || !isClientReady) {
            billingEventListener?.onBillingError(ErrorType.CLIENT_NOT_READY)
            return
        }
        val result = client.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()
        )
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            billingEventListener?.onBillingError(errorTypeOf(result.responseCode))
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        logBilling("onPurchasesUpdated: ${billingResult.responseCode}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // The type comes from the loaded details of any product in the purchase, and falls
                // back to SUBS when none of them is loaded.
                val type = mProductDetails.firstOrNull { it.productId in purchase.products }?.productType
                    ?: BillingClient.ProductType.SUBS
                // The latest report about a purchase token replaces the earlier one.
                mPurchases[type] = mPurchases[type].orEmpty().filter { it.purchaseToken != purchase.purchaseToken } + purchase
            }
            // handlePurchases sees only this batch. billingClientListener hears of it only when at
            // least one purchase in the batch is PURCHASED, so a pending purchase alone does not
            // trigger it.
            handlePurchases(purchases)
            if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                billingClientListener?.onPurchasesUpdated()
            }
        } else {
            // An OK result with null purchases also lands here and maps to ERROR; USER_CANCELED is
            // reported like any other error.
            billingEventListener?.onBillingError(errorTypeOf(billingResult.responseCode))
        }
    }

    /**
     * Returns early, keeping the previous details and prices, when there is no client or no keys.
     * Each type's query suspends until its callback; a failed query is logged and still resumes
     * with the list it got, so the other type's products are kept.
     */
    internal suspend fun queryProductDetails() {
        val client = mBillingClient ?: return
        if (mSubKeys.isEmpty()) return
        val details = ArrayList<ProductDetails>()
        // One query per product type, as Play takes only one type in a request.
        for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            val params = QueryProductDetailsParams.newBuilder().setProductList(
                mSubKeys.map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
                }
            ).build()
            details += suspendCancellableCoroutine<List<ProductDetails>> { continuation ->
                client.queryProductDetailsAsync(params) { result, list ->
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        logBilling("queryProductDetails $type: ${result.debugMessage}")
                    }
                    continuation.resume(list)
                }
            }
        }
        // Details and prices are replaced only after both type queries have finished.
        mProductDetails.clear()
        mProductDetails.addAll(details)
        allProductPrices.clear()
        details.mapNotNullTo(allProductPrices) { toProductPrice(it) }
    }

    /**
     * A type whose query fails resumes with null and is skipped, so it keeps its earlier list. A
     * successful query replaces that type's list, so purchases that are no longer returned drop
     * out.
     */
    internal suspend fun queryPurchases() {
        val client = mBillingClient ?: return
        for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            val purchases = suspendCancellableCoroutine<List<Purchase>?> { continuation ->
                client.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(type).build()
                ) { result, list ->
                    continuation.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) list else null)
                }
            } ?: continue
            mPurchases[type] = purchases
            handlePurchases(purchases)
        }
    }

    /**
     * Pending purchases are ignored. Purchased ones are reported on every call, even when already
     * acknowledged, and only the unacknowledged ones are acknowledged.
     */
    private fun handlePurchases(purchases: List<Purchase>) {
        val purchased = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (purchased.isEmpty()) return
        billingEventListener?.onProductsPurchased(purchased)
        for (purchase in purchased.filter { !it.isAcknowledged }) {
            acknowledgePurchase(purchase)
        }
    }

    private fun acknowledgePurchase(purchase: Purchase) {
        val client = mBillingClient ?: return
        // When the client is not ready, the purchase stays unacknowledged until a later query
        // finds it again.
        if (!isClientReady) return
        // The result is passed to the listener on the main thread, whatever thread the billing
        // callback arrives on.
        client.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) { result ->
            CoroutineScope(Dispatchers.Main).launch {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingEventListener?.onPurchaseAcknowledged(purchase)
                } else {
                    billingEventListener?.onBillingError(ErrorType.ACKNOWLEDGE_ERROR)
                }
            }
        }
    }

    /**
     * Builds a ProductPrice from a one-time offer or from a subscription's first offer; returns
     * null when there is no such offer or phase. One-time products use their product id as the
     * plan key.
     */
    private fun toProductPrice(details: ProductDetails): ProductPrice? {
        val basePlanKey: String
        val priceMicros: Long
        val currencyCode: String
        val formattedPrice: String
        if (details.productType == BillingClient.ProductType.INAPP) {
            val offer = details.oneTimePurchaseOfferDetails ?: return null
            basePlanKey = details.productId
            priceMicros = offer.priceAmountMicros
            currencyCode = offer.priceCurrencyCode
            formattedPrice = offer.formattedPrice
        } else {
            val offer = details.subscriptionOfferDetails?.firstOrNull() ?: return null
            // The last pricing phase is the recurring price, after any trial or intro phase.
            val phase = offer.pricingPhases.pricingPhaseList.lastOrNull() ?: return null
            basePlanKey = offer.basePlanId
            priceMicros = phase.priceAmountMicros
            currencyCode = phase.priceCurrencyCode
            formattedPrice = phase.formattedPrice
        }
        // Formats with the device locale and the product's currency.
        val format = NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(currencyCode)
        }
        // Micros to currency units: 4,990,000 gives 4.99. A price of 52.00 gives 1.00 for
        // priceWeekByYear; 4.99 gives 9.98 for priceYearDouble and 4.99 * 12 / 52 ≈ 1.15 for
        // priceWeekByMonth. price keeps Play's own formatted string.
        val price = priceMicros / 1_000_000.0
        return ProductPrice(
            subsKey = details.productId,
            type = details.productType,
            productBasePlanKey = basePlanKey,
            price = formattedPrice,
            priceWeekByYear = format.format(price / 52),
            priceYearDouble = format.format(price * 2),
            priceWeekByMonth = format.format(price * 12 / 52)
        )
    }

    /**
     * Both service codes map to SERVICE_UNAVAILABLE; any code not listed, OK included, becomes
     * ERROR.
     */
    private fun errorTypeOf(responseCode: Int): ErrorType = when (responseCode) {
        BillingClient.BillingResponseCode.USER_CANCELED -> ErrorType.USER_CANCELED
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> ErrorType.SERVICE_UNAVAILABLE
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> ErrorType.BILLING_UNAVAILABLE
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> ErrorType.ITEM_UNAVAILABLE
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> ErrorType.ITEM_ALREADY_OWNED
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> ErrorType.DEVELOPER_ERROR
        BillingClient.BillingResponseCode.NETWORK_ERROR -> ErrorType.NETWORK_ERROR
        else -> ErrorType.ERROR
    }
}

/**
 * Runs on the main thread once the client is connected: products and purchases are queried
 * before the listener hears that all is ready.
 */
suspend fun onBillingSetupFinishedCoroutine() {
    // onClientReady fires before any loading. Product details load before purchases, and
    // onClientAllReadyConnected comes only after both, so by then allProductPrices and isUpgraded
    // reflect the queries.
    BillingHelper.billingClientListener?.onClientReady()
    BillingHelper.queryProductDetails()
    BillingHelper.queryPurchases()
    BillingHelper.billingClientListener?.onClientAllReadyConnected()
}

/**
 * Reports the lost connection to both listeners, the event listener first.
 */
fun onBillingServiceDisconnectedCoroutine() {
    BillingHelper.billingEventListener?.onBillingError(ErrorType.CLIENT_DISCONNECTED)
    BillingHelper.billingClientListener?.onClientInitError()
}
