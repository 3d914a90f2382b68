/*
 * Shows a dialog that offers the yearly subscription at a special price for a limited time, with a
 * 15-minute countdown. When the view is created, it registers three subscription keys and its
 * listeners with BillingHelper, starts the countdown and wires up two buttons. When the billing
 * client reports that it is already connected, the button labels are filled from
 * BillingHelper.allProductPrices. The buy button starts a purchase for the selected key, and a
 * purchase update opens MainActivity. The timer is cancelled and its reference cleared on cancel,
 * on finish, on destroy and on a dismiss of a showing dialog.
 */
package com.cyrivia.batterycharger.screen.premium.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.databinding.LayoutDialogPremiumGiftBinding
import com.cyrivia.batterycharger.extensions.setColorForView
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.screen.premium.event.BillingClientListener
import com.cyrivia.batterycharger.screen.premium.event.BillingEventListener
import com.cyrivia.batterycharger.screen.premium.extension.BillingHelper
import com.cyrivia.batterycharger.screen.premium.model.ErrorType
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PremiumGiftDialog : DialogFragment() {

    private lateinit var mPremiumBinding: LayoutDialogPremiumGiftBinding
    /**
     * Set in onCreateView and later dereferenced with !!, so the billing callbacks and
     * setTextSpannable depend on onCreateView having run first.
     */
    private var mContext: Context? = null
    private var mCountDownTimerGift: CountDownTimer? = null
    /**
     * Must equal one of the keys passed to setSubKeys, or the buy button finds no product and does
     * nothing.
     */
    private var mSubKeySelected: String = "sub_year"
    /**
     * Milliseconds shown on the next tick: 1000 * 60 * 15 = 900000, which is 15 minutes.
     */
    private var mCurrentCountDownTimerGift = 1000 * 60 * 15L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mContext = requireContext()
        mPremiumBinding = LayoutDialogPremiumGiftBinding.inflate(inflater, container, false)
        return mPremiumBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Billing setup starts before the views and listeners, so the price labels can arrive at
        // any point after this.
        initData()
        initView()
        handleEvents()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val dialog = dialog
        // Returns early if the dialog is already showing or the fragment is already added, so
        // repeated calls do not add a second instance.
        if (dialog != null && dialog.isShowing || isAdded) {
            return
        } else {
            super.show(manager, tag)
        }
    }

    override fun onStart() {
        super.onStart()
        val mDialog = dialog
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(true)
            val window = mDialog.window
            if (window != null) {
                // A transparent window background lets the layout's own background and shape show.
                // The window is full width, as tall as its content and centred.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setGravity(Gravity.CENTER)
            }
        }
    }

    override fun dismiss() {
        val mDialog = dialog
        // Only a showing dialog is dismissed here, and the timer is stopped only in that case.
        if (mDialog != null && mDialog.isShowing) {
            super.dismiss()
            mCountDownTimerGift?.cancel()
            mCountDownTimerGift = null
        }
    }

    private fun initData() {
        setupBillingClient()
    }

    private fun initView() {

        mPremiumBinding.tvDesPremiumDialog.text = setTextSpannable(
            mOriginalText = R.string.txt_up_to_50_off,
            mTextChange = "50%",
            mIsCustomText = true
        )

        mCountDownTimerGift =
            object : CountDownTimer(1000 * 60 * 15L, 1000L) {
                // The label is driven by mCurrentCountDownTimerGift, not millisUntilFinished. The
                // first tick formats 900000 as 00:15:00 and leaves 899000, which the next tick
                // shows as 00:14:59. The hours field is the literal "00".
                override fun onTick(millisUntilFinished: Long) {
                    // Remaining time is a duration, so format it in UTC to avoid the device offset
                    mPremiumBinding.tvTimeLeft.text = SimpleDateFormat(
                        "00:mm:ss",
                        Locale.ENGLISH
                    ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .format(mCurrentCountDownTimerGift)
                    mCurrentCountDownTimerGift -= 1000
                }

                // The reference is cleared before dismiss, so the cancel inside dismiss has
                // nothing left to stop.
                override fun onFinish() {
                    mCountDownTimerGift?.cancel()
                    mCountDownTimerGift = null
                    dismiss()
                }

            }
        mCountDownTimerGift?.start()
    }

    private fun handleEvents() {
        mPremiumBinding.btnBuyWithSpecialPrice.setOnClickListener {
            launchBillingSub()
        }

        mPremiumBinding.btnCancel.setOnClickListener {
            mCountDownTimerGift?.cancel()
            mCountDownTimerGift = null
            dismiss()
        }
    }

    private fun launchBillingSub() {
        // With no loaded prices, or no entry whose key matches, the click does nothing.
        if (BillingHelper.allProductPrices.isEmpty()) return

        for (productPrice in BillingHelper.allProductPrices) {
            if (productPrice.subsKey == mSubKeySelected) {

                when (productPrice.type) {
                    // In-app products are bought by their subsKey, and every other type subscribes
                    // through productBasePlanKey.
                    BillingClient.ProductType.INAPP -> {
                        BillingHelper.buyInApp(requireActivity(), productPrice.subsKey)
                    }

                    else -> {
                        BillingHelper.subscribe(requireActivity(), productPrice.productBasePlanKey)
                    }
                }

                // Stops after the first matching product, so one click starts at most one purchase
                // flow.
                return
            }
        }
    }

    private fun setupBillingClient() {
        BillingHelper.setSubKeys(
            mutableListOf(
                "sub_week",
                "sub_month",
                "sub_year",
            )
        ).setBillingClientListener(
            object : BillingClientListener {
                override fun onClientInitError() {

                }

                override fun onPurchasesUpdated() {
                    Log.d("===>029525", "onPurchasesUpdated: ")

                    // A completed purchase opens MainActivity on top and then closes this dialog.
                    val intent = Intent(mContext!!, MainActivity::class.java)
                    startActivity(intent)
                    dismiss()
                }

                override fun onClientAllReadyConnected() {
                    // Checked because setPrice calls getString, which needs the fragment to be
                    // attached when the callback arrives.
                    if (isAdded) {
                        setPrice()
                    }
                }

                override fun onClientReady() {

                }
            }).setBillingEventListener(object : BillingEventListener {
            override fun onProductsPurchased(purchases: List<Purchase>) {

            }

            override fun onPurchaseAcknowledged(purchase: Purchase) {
            }

            override fun onBillingError(error: ErrorType) {

            }

            override fun onPurchaseConsumed(purchase: Purchase) {

            }
        }).initialize(requireActivity())
    }

    private fun setPrice() {
        if (BillingHelper.allProductPrices.isEmpty()) return

        // Only the "sub_year" entry changes the UI, and the other keys are skipped. Neither call
        // sets mIsCustomText, so both labels are plain formatted text without spans.
        for (productPrice in BillingHelper.allProductPrices) {
            val price = productPrice.price
            when (productPrice.subsKey) {
                "sub_year" -> {
                    mPremiumBinding.btnBuyWithSpecialPrice.text = setTextSpannable(
                        mOriginalText = R.string.txt_buy_at_a_special_price_year,
                        mTextChange = price,
                    )

                    mPremiumBinding.btnCancel.text = setTextSpannable(
                        mOriginalText = R.string.txt_cancel_buy_later_year,
                        mTextChange = productPrice.priceYearDouble,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the ticks so they no longer write to the binding of a destroyed fragment.
        mCountDownTimerGift?.cancel()
        mCountDownTimerGift = null
        super.onDestroy()
    }

    private fun setTextSpannable(
        mOriginalText: Int,
        mTextChange: String,
        mIsCustomText: Boolean = false
    ): SpannableString {
        // The resource is formatted with mTextChange as its argument, and indexOf then finds the
        // first place where that value appears.
        val mTxtDescriptionString =
            getString(mOriginalText, mTextChange)
        val mTxtDescriptionSpannable = SpannableString(mTxtDescriptionString)

        val mTextChangeStartIdx = mTxtDescriptionString.indexOf(mTextChange)
        // For example, if "50%" starts at index 9, the spans cover 9 to 12. The spans assume the
        // formatted text contains mTextChange.
        val mTextChangeEndIdx = mTextChangeStartIdx + mTextChange.length

        // When set, the changed part is made bold, drawn at twice the size and coloured with
        // color_language_start.
        if (mIsCustomText) {
            mTxtDescriptionSpannable.setSpan(
                StyleSpan(Typeface.BOLD),
                mTextChangeStartIdx,
                mTextChangeEndIdx,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mTxtDescriptionSpannable.setSpan(
                RelativeSizeSpan(2f),
                mTextChangeStartIdx,
                mTextChangeEndIdx,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mTxtDescriptionSpannable.setSpan(
                ForegroundColorSpan(mContext!!.setColorForView(R.color.color_language_start)),
                mTextChangeStartIdx,
                mTextChangeEndIdx,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return mTxtDescriptionSpannable
    }

    companion object {
        const val TAG = "PremiumGift"
        fun newInstance(): PremiumGiftDialog {
            return PremiumGiftDialog()
        }
    }
}
