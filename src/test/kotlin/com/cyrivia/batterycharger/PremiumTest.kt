/*
 * Robolectric tests of the paywall and of how an active subscription removes ads and skips the
 * splash ad. Before each test, SharePref's static preferences are emptied and the premium-dialog
 * flag in Constants is cleared. After each test, resetBilling empties BillingHelper's static
 * purchases, client, ready flag and listeners, so no billing state carries into the next test. A
 * purchase reaches BillingHelper either through a direct onPurchasesUpdated call or through a
 * Mockito BillingClient placed in BillingHelper before the splash starts. assertAds judges ads
 * from a new MainActivity's premium button and ad container.
 */
package com.cyrivia.batterycharger

import android.content.SharedPreferences
import android.os.Looper.getMainLooper
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.screen.premium.activity.PremiumActivity
import com.cyrivia.batterycharger.screen.premium.extension.BillingHelper
import com.cyrivia.batterycharger.screen.splash.SplashActivity
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.mockito.ArgumentMatchers.any
import org.mockito.Mockito.doAnswer
import org.mockito.Mockito.mock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        (SharePref::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }.get(null) as SharedPreferences).edit().clear().commit()
        Constants.IS_SHOW_PREMIUM_DIALOG_ONCE_WHEN_OPEN_APP = false
    }

    /**
     * JUnit runs this even when the test fails, so a failed test still leaves BillingHelper empty.
     */
    @After
    fun resetBilling() {
        (BillingHelper::class.java.getDeclaredField("mPurchases").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        BillingHelper::class.java.getDeclaredField("mBillingClient").apply { isAccessible = true }.set(null, null)
        BillingHelper.isClientReady = false
        BillingHelper.billingClientListener = null
        BillingHelper.billingEventListener = null
    }

    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun paywallFromMain(): PremiumActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.bindingActivity.headerBarMain.btnPremium.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, next?.component?.className)
        // Ten rounds give the background thread 500 ms of real time while the looper clock moves
        // ten simulated seconds.
        return Robolectric.buildActivity(PremiumActivity::class.java, next).setup().get().also {
            // Play Billing answers its connection from a background thread
            repeat(10) { Thread.sleep(50); idle() }
        }
    }

    /**
     * on = true expects a visible premium button and at least one view in frAdContainer; false
     * expects neither. The looper is not idled, so only what MainActivity does during setup
     * counts.
     */
    private fun assertAds(on: Boolean) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(on, main.bindingActivity.headerBarMain.btnPremium.visibility == View.VISIBLE)
        assertEquals(on, main.bindingActivity.frAdContainer.childCount > 0)
    }

    /**
     * No client is placed in BillingHelper here, so it works with whatever the billing library
     * does under Robolectric. The test expects Buy Now to change nothing.
     */
    @Test
    fun thePaywallOpensFromTheMainScreenAndBuyWithBillingUnavailableLeavesTheUserUnpaid() {
        val paywall = paywallFromMain()
        assertFalse(paywall.isFinishing)
        paywall.findViewById<View>(R.id.btnBuyNow)!!.performClick()
        idle()
        assertFalse(isUpgradePremium())
        assertAds(on = true)
    }

    @Test
    fun aPurchaseReportedActiveByTheBillingClientMakesTheUserPremium() {
        val paywall = paywallFromMain()
        // A purchaseState of 0 marks the purchase as completed, not pending.
        val purchase = Purchase("""{"orderId":"GPA.1","productId":"sub_year","purchaseToken":"token","purchaseState":0,"acknowledged":true}""", "")
        // Called directly, as the billing client would call it after a purchase.
        BillingHelper.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(purchase)
        )
        idle()
        assertTrue(isUpgradePremium())
        assertTrue(paywall.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(paywall).nextStartedActivity?.component?.className)
        assertAds(on = false)
    }

    @Test
    fun aPurchasePlayReportsWhenTheSplashStartsBillingMakesTheSplashSkipItsAd() {
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        val purchase = Purchase("""{"orderId":"GPA.2","productId":"sub_week","purchaseToken":"token","purchaseState":0,"acknowledged":true}""", "")
        // Play as the billing client reaches it: connected, with one active purchase
        val client = mock(BillingClient::class.java)
        // The mock calls back at once on the calling thread, so setup and the purchase query both
        // finish inside startConnection and queryPurchasesAsync.
        doAnswer { (it.arguments[0] as BillingClientStateListener).onBillingSetupFinished(ok) }.`when`(client).startConnection(any())
        // Argument 1 is the listener; argument 0, the QueryPurchasesParams, is not looked at.
        doAnswer { (it.arguments[1] as PurchasesResponseListener).onQueryPurchasesResponse(ok, listOf(purchase)) }
            .`when`(client).queryPurchasesAsync(any(QueryPurchasesParams::class.java), any())
        // Set before the splash is built, so BillingHelper already holds this client when the
        // splash starts billing.
        BillingHelper::class.java.getDeclaredField("mBillingClient").apply { isAccessible = true }.set(null, client)
        BillingHelper.setSubKeys(ArrayList())

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // No sleep loop is needed here, as the mock answers on the calling thread.
        assertTrue(isUpgradePremium())
        assertTrue(splash.isFinishing)
        // No interstitial was asked for, neither the splash's nor the one preloaded after consent
        assertTrue(ShadowLog.getLogsForTag("AdsManager").isEmpty())
    }
}
