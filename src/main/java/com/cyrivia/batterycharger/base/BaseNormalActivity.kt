/*
 * Base for activities built on view binding, with locale setup and interstitial navigation.
 * onCreate inflates bindingActivity and sets it as content before calling initData, initView and
 * handleEvent, so those hooks can use the binding. showInterAds routes the next screen through
 * AdsManager. It shows the loading dialog while an ad loads and removes it before navigating.
 */
package com.cyrivia.batterycharger.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.cyrivia.batterycharger.ads.AdsListener
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.dialog.LoadingAdsDialog
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.screen.language.extension.LocaleHelper
import com.cyrivia.batterycharger.utils.Utils

abstract class BaseNormalActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity() {

    lateinit var bindingActivity: VB
        private set
    private var mLoadingAdsDialog: LoadingAdsDialog? = null

    override fun attachBaseContext(newBase: Context) {
        // The base context is replaced with what LocaleHelper.onAttach returns before any resource
        // is read.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingActivity = inflate(layoutInflater)
        setContentView(bindingActivity.root)

        initData()
        initView()
        handleEvent()
    }

    override fun onResume() {
        super.onResume()
        Utils.showWelcomeBackScreen(this)
    }

    abstract fun initData()

    abstract fun initView()

    abstract fun handleEvent()

    /**
     * Shows an interstitial (never to premium users), then starts [intent] if given. The screen
     * finishes when asked to, and also when there is no screen to go to, as the premium path of
     * every caller does.
     */
    fun showInterAds(
        intent: Intent? = null,
        isFinish: Boolean = false,
        isCloseActivity: Boolean = false,
        isLoadAndShow: Boolean = false,
        enableTimer: Boolean = false,
    ) {
        // Premium users go straight on, under the same finish rules.
        if (isUpgradePremium()) {
            goToNextScreen(intent, isFinish, isCloseActivity)
            return
        }
        AdsManager.showInterstitial(this, object : AdsListener {
            override fun onAdDismissed() {
                dismissLoadingAd()
                goToNextScreen(intent, isFinish, isCloseActivity)
            }

            override fun onWaitAds() {
                initLoadingAd()
            }
        }, isLoadAndShow, enableTimer)
    }

    private fun goToNextScreen(intent: Intent?, isFinish: Boolean, isCloseActivity: Boolean) {
        // The ad callback can arrive after this screen has finished; in that case nothing is
        // started or finished.
        if (isFinishing || isDestroyed) return
        if (intent != null) startActivity(intent)
        if (isFinish || isCloseActivity || intent == null) finish()
    }

    fun initLoadingAd() {
        // Showing a dialog fragment after state is saved would throw, so the loading dialog is
        // skipped then.
        if (isFinishing || supportFragmentManager.isStateSaved) return
        if (mLoadingAdsDialog == null) mLoadingAdsDialog = LoadingAdsDialog.newInstance()
        mLoadingAdsDialog!!.show(supportFragmentManager, LoadingAdsDialog.TAG)
    }

    fun dismissLoadingAd() {
        mLoadingAdsDialog?.apply {
            // The state-loss variant lets the dialog close even after onSaveInstanceState, where a
            // plain dismiss would throw.
            if (isAdded) dismissAllowingStateLoss()
        }
    }
}
