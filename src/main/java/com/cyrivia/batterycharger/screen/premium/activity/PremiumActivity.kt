/*
 * Shows a subscription paywall with weekly, monthly and yearly plans, lets the user pick one, and
 * starts a Google Play Billing purchase for it. onCreate sets up billing first, then the view,
 * then the click handlers. The billing listener fills in the price labels once the client reports
 * it is connected, and opens MainActivity after a purchase update. Two fields hold the selection,
 * mCurrentPriceSelected for the tab UI and mSubKeySelected for the product key, and onPriceClick
 * keeps them in step. launchBillingSub then finds that key in BillingHelper.allProductPrices.
 */
package com.cyrivia.batterycharger.screen.premium.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.android.billingclient.api.Purchase
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.databinding.ActivityPremiumBinding
import com.cyrivia.batterycharger.extensions.setColorForView
import com.cyrivia.batterycharger.extensions.setFullScreenShowStatusBar
import com.cyrivia.batterycharger.screen.language.extension.LocaleHelper
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.screen.premium.event.BillingClientListener
import com.cyrivia.batterycharger.screen.premium.event.BillingEventListener
import com.cyrivia.batterycharger.screen.premium.extension.BillingHelper
import com.cyrivia.batterycharger.screen.premium.model.ErrorType
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.Utils

class PremiumActivity : AppCompatActivity() {

    private lateinit var mPremiumBinding: ActivityPremiumBinding

    /**
     * Starts on the yearly plan, which must match the BN_YEAR default below so the highlighted tab
     * and the product bought agree before any tap.
     */
    private var mSubKeySelected = "sub_year"
    private var mCurrentPriceSelected = BN_YEAR

    /**
     * Wraps the context with LocaleHelper so this screen's resources resolve in the language the
     * app has set.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mPremiumBinding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(mPremiumBinding.root)

        // Billing is started before the view is set up, but prices only appear later, when the
        // connected callback calls setPrice.
        initData()
        initView()
        handleEvents()
    }

    private fun initData() {
        setupBillingClient()
    }

    @SuppressLint("CutPasteId")
    private fun initView() {
        setFullScreenShowStatusBar(this, mPremiumBinding)

        // Animate the buy button
        val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_zoom_out)
        mPremiumBinding.btnBuyNow.startAnimation(animation)

        // Only the yearly tab is put into the selected state here; the other tabs keep the state
        // they have in the layout.
        setUIPriceSelected(mCurrentPriceSelected)
    }

    private fun handleEvents() {
        // Goes through the dispatcher so the callback registered below handles it, which finishes
        // this screen.
        mPremiumBinding.ivClose.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        mPremiumBinding.btnBuyNow.setOnClickListener {
            // The tracked event name depends on whether the shared flag says the user came from
            // the success screen.
            if (Constants.FROM_SUCCESS_SCREEN) {
                Utils.setTrackEvent(this, "event_click_Premium_From_Success_Screen")
            } else {
                Utils.setTrackEvent(this, "event_click_Premium_From_Home_Screen")
            }
            launchBillingSub()
        }
        mPremiumBinding.tvWeekly.setOnClickListener {
            onPriceClick(BN_WEEK, "sub_week")
        }
        mPremiumBinding.tvMonthly.setOnClickListener {
            onPriceClick(BN_MONTH, "sub_month")
        }
        mPremiumBinding.tvYearly.setOnClickListener {
            onPriceClick(BN_YEAR, "sub_year")
        }

        // Enabled from the start, so Back always closes this screen instead of running any other
        // back handling.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    /**
     * The order matters: the old tab is reset while mCurrentPriceSelected still holds it, then
     * setUIPriceSelected overwrites it. For example, with yearly (2) selected, tapping monthly
     * resets tab 2, selects tab 1 and sets the key to "sub_month".
     */
    private fun onPriceClick(mTypePrice: Int, mItemSub: String) {
        resetUICurrentPrice(mCurrentPriceSelected)
        setUIPriceSelected(mTypePrice)
        mSubKeySelected = mItemSub
    }

    private fun setUIPriceSelected(mTypePrice: Int) {
        updateTabLayoutPrice(
            true,
            mTypePrice
        )
        mCurrentPriceSelected = mTypePrice

        // The note under the prices is shown only while the yearly plan is selected.
        mPremiumBinding.tvNoteForYearlyPrice.isVisible =
            mCurrentPriceSelected == BN_YEAR
    }

    private fun resetUICurrentPrice(mIdUnselected: Int) {
        updateTabLayoutPrice(
            false,
            mIdUnselected
        )
    }

    /**
     * Maps a tab id to its label and its highlight container. An unknown id falls back to the
     * weekly pair.
     */
    private fun updateTabLayoutPrice(
        isSelected: Boolean, mIdChange: Int
    ) {
        val mTypePriceSelected: Pair<TextView, ConstraintLayout> = when (mIdChange) {
            BN_WEEK -> {
                Pair(
                    mPremiumBinding.tvWeekly,
                    mPremiumBinding.clWeeklyPrice,
                )
            }

            BN_MONTH -> {
                Pair(
                    mPremiumBinding.tvMonthly,
                    mPremiumBinding.clMonthlyPrice,
                )
            }

            BN_YEAR -> {
                Pair(
                    mPremiumBinding.tvYearly,
                    mPremiumBinding.clYearlyPrice,
                )
            }

            else -> {
                Pair(
                    mPremiumBinding.tvWeekly,
                    mPremiumBinding.clWeeklyPrice
                )
            }
        }

        // A selected label is also disabled, so Android ignores further taps on it until another
        // tab is chosen. Its highlight container is visible only while it is selected.
        mTypePriceSelected.first.isSelected = isSelected
        mTypePriceSelected.first.isEnabled = !isSelected
        mTypePriceSelected.second.isVisible = isSelected
    }

    private fun launchBillingSub() {
        // If prices have not loaded yet, the buy button does nothing.
        if (BillingHelper.allProductPrices.isEmpty()) return
        for (product in BillingHelper.allProductPrices) {
            if (product.subsKey == mSubKeySelected) {
                // One-time products are bought by their subsKey; every other type is subscribed by
                // its productBasePlanKey.
                if (product.type == "inapp") {
                    BillingHelper.buyInApp(this@PremiumActivity, product.subsKey)
                } else {
                    try {
                        BillingHelper.subscribe(
                            this, product.productBasePlanKey
                        )
                    } catch (ex: java.lang.NoClassDefFoundError) {
                        Toast.makeText(
                            this,
                            getString(R.string.txt_something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Stops after the first product whose key matches, so at most one purchase flow
                // starts per tap.
                break
            }
        }
    }

    //fun billing
    private fun setupBillingClient() {
        // These keys must be the same strings that onPriceClick stores and that setPrice and
        // launchBillingSub compare against.
        BillingHelper.setSubKeys(
            mutableListOf(
                "sub_week",
                "sub_month",
                "sub_year",
            )
        ).setBillingClientListener(object : BillingClientListener {
            override fun onClientReady() {

            }

            // Prices are filled in only on this callback. The ready and init-error callbacks leave
            // the screen unchanged.
            override fun onClientAllReadyConnected() {
                setPrice()
            }

            override fun onClientInitError() {

            }

            // Any purchase update opens MainActivity and closes the paywall.
            override fun onPurchasesUpdated() {
                val intent = Intent(this@PremiumActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }).setBillingEventListener(object : BillingEventListener {
            override fun onProductsPurchased(purchases: List<Purchase>) {
            }

            override fun onPurchaseAcknowledged(purchase: Purchase) {
            }

            override fun onPurchaseConsumed(purchase: Purchase) {
            }

            override fun onBillingError(error: ErrorType) {
            }
        }).initialize(this)
    }

    /**
     * Fills each plan's labels from the loaded product whose subsKey matches. Products with other
     * keys are ignored.
     */
    private fun setPrice() {
        if (BillingHelper.allProductPrices.isEmpty()) return

        for (product in BillingHelper.allProductPrices) {
            val price = product.price

            when (product.subsKey) {
                "sub_year" -> {
                    mPremiumBinding.tvYearlyPriceAfterDiscount.text =
                        setTextSpannable(R.string.txt_price_per_year, price, true)
                    val priceWeek = product.priceWeekByYear
                    mPremiumBinding.tvPriceYearPerWeek.text =
                        setTextSpannable(R.string.txt_price_per_week, priceWeek, false)
                    val priceYearDouble = product.priceYearDouble
                    // The flag is ORed in so that paint flags already on the view are kept while
                    // the old yearly price gets struck through.
                    mPremiumBinding.tvTrueYearlyPrice.paintFlags =
                        mPremiumBinding.tvTrueYearlyPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    mPremiumBinding.tvTrueYearlyPrice.text =
                        setTextSpannable(R.string.txt_price_year_double, priceYearDouble, false)
                }

                "sub_month" -> {
                    val priceWeekByMonth = product.priceWeekByMonth
                    mPremiumBinding.tvMonthlyPrice.text =
                        setTextSpannable(R.string.txt_price_per_month, price, true)
                    mPremiumBinding.tvPriceMonthPerWeek.text =
                        setTextSpannable(R.string.txt_price_per_week, priceWeekByMonth, false)
                }

                "sub_week" -> {
                    mPremiumBinding.tvPriceWeek.text =
                        setTextSpannable(
                            R.string.txt_price_per_week, price, true
                        )
                }
            }
        }
    }

    /**
     * Formats the string resource with the price, then colors the first occurrence of the price in
     * the result. When setSize is true, it also draws that part 1.18 times larger. For example, if
     * the text is "$9.99 / year" and the price is "$9.99", both spans cover characters 0 to 5.
     */
    private fun setTextSpannable(
        @StringRes mOriginalText: Int, mPriceProduct: String, setSize: Boolean
    ): SpannableString {
        val textDraw = getString(
            mOriginalText, mPriceProduct
        )

        val spannableString = SpannableString(textDraw)
        val startSize = textDraw.indexOf(mPriceProduct)

        if (setSize) {
            val endSize = textDraw.indexOf(mPriceProduct) + mPriceProduct.length
            spannableString.setSpan(
                RelativeSizeSpan(1.18f),
                startSize,
                endSize,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannableString.setSpan(
            ForegroundColorSpan(
                setColorForView(
                    R.color.color_text_current_battery
                )
            ),
            startSize,
            startSize + mPriceProduct.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    companion object {
        /**
         * Tab ids passed between the click handlers and updateTabLayoutPrice; BN_YEAR is the
         * initial selection.
         */
        const val BN_WEEK = 0
        const val BN_MONTH = 1
        const val BN_YEAR = 2
    }
}
