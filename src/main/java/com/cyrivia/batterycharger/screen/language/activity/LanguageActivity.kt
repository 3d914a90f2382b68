/*
 * Shows a fixed list of app languages, saves the chosen one through the Language preference
 * object, then opens either the main screen or the intro screen. initData builds the list, moves a
 * saved, not-yet-confirmed language to second place and stores the highlighted index in mPosCheck,
 * which the row click listener and the apply button both read. initView starts the first native ad
 * chain unless the user is premium, and each new row choice starts a second chain. All ad requests
 * share the isAdLoading flag, so a new request is skipped while another is still pending.
 */
package com.cyrivia.batterycharger.screen.language.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.ads.NativeAdsListener
import com.cyrivia.batterycharger.base.BaseNormalActivity
import com.cyrivia.batterycharger.databinding.ActivityLanguageBinding
import com.cyrivia.batterycharger.extensions.language
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.showNotice
import com.cyrivia.batterycharger.screen.intro.activity.IntroActivity
import com.cyrivia.batterycharger.screen.language.adapter.LanguageAdapter
import com.cyrivia.batterycharger.screen.language.extension.setOnSingleClickListener
import com.cyrivia.batterycharger.screen.language.model.Country
import com.cyrivia.batterycharger.screen.language.sharepref.Language
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.utils.Utils

class LanguageActivity : BaseNormalActivity<ActivityLanguageBinding>(ActivityLanguageBinding::inflate) {

    /**
     * Index into mLanguages of the highlighted row; -1 means nothing is selected, and apply then
     * only shows a notice.
     */
    var mPosCheck = -1
    private val mLanguages = ArrayList<Country>()
    private var mItemLanguageAdapter: LanguageAdapter? = null
    private var mLanguageSharePref: Language? = null
    /**
     * Set just before a request and cleared in both callbacks, so at most one load started here is
     * pending at a time.
     */
    private var isAdLoading = false

    override fun initData() {
        mLanguageSharePref = language
        val countryList = arrayOf(
            Country(R.drawable.ic_flag_english, getString(R.string.english), "en"),
            Country(R.drawable.ic_flag_india, getString(R.string.india), "hi"),
            Country(R.drawable.ic_flag_spain, getString(R.string.spain), "es"),
            Country(R.drawable.ic_flag_portugal, getString(R.string.portugal), "pt"),
            Country(R.drawable.ic_flag_italy, getString(R.string.italy), "it"),
            Country(R.drawable.ic_flag_germany, getString(R.string.germany), "de"),
            Country(R.drawable.ic_flag_uae, getString(R.string.uae), "ar"),
            Country(R.drawable.ic_flag_vietnam, getString(R.string.vietnamese), "vi"),
            Country(R.drawable.ic_flag_france, getString(R.string.french), "fr"),
            Country(R.drawable.ic_flag_korea, getString(R.string.korea), "ko"),
            Country(R.drawable.ic_flag_indonesia, getString(R.string.indonesia), "in"),
            Country(R.drawable.ic_flag_philippin, getString(R.string.phillipin), "fil")
        )
        mLanguages.addAll(countryList)

        // A saved code counts only while isSetLanguage is false; otherwise mCurrentData stays
        // null, indexOf(null) gives -1 and no row is preselected.
        run {
            var mCurrentData: Country? = null
            for (country in mLanguages) {
                if (mLanguageSharePref!!.languageCode == country.locale) {
                    if (!mLanguageSharePref!!.isSetLanguage) {
                        mCurrentData = country
                        break
                    }
                }
            }
            val indexOfCurrent = mLanguages.indexOf(mCurrentData)
            mPosCheck = indexOfCurrent
            // For example, a saved "fr" at index 8 is removed and reinserted at index 1, so
            // English stays first and French becomes second, with mPosCheck = 1; "en" or "hi"
            // already sit at 0 or 1 and are not moved.
            if (mCurrentData != null && indexOfCurrent != 0 && indexOfCurrent != 1) {
                mLanguages.removeAt(indexOfCurrent)
                mLanguages.add(1, mCurrentData)
                mPosCheck = 1
            }
        }

        val listener = object : LanguageAdapter.OnItemLanguageListener {
            override fun onItemLanguageClick(position: Int) {
                // Tapping the row that is already highlighted does nothing; otherwise the old and
                // new rows are redrawn and the apply tick is shown.
                if (position != mPosCheck) {
                    val previousPosCheck = mPosCheck
                    mPosCheck = position
                    val adapter = bindingActivity.rvLanguage.adapter
                    adapter!!.notifyItemChanged(previousPosCheck)
                    adapter.notifyItemChanged(mPosCheck)
                    // Called on every change, but it does nothing while an ad load is still
                    // pending.
                    loadAdId2()
                    bindingActivity.imgTickLanguage.visibility = View.VISIBLE
                }
            }
        }
        mItemLanguageAdapter = LanguageAdapter(this, mLanguages, listener)
        bindingActivity.rvLanguage.apply {
            // View mode 5 gives a three-column grid; any other value gives a single-column list.
            layoutManager = if (AdsManager.languageViewMode == 5) {
                GridLayoutManager(this@LanguageActivity, 3)
            } else {
                LinearLayoutManager(this@LanguageActivity)
            }
            adapter = mItemLanguageAdapter
        }
    }

    override fun initView() {
        if (isUpgradePremium()) {
            bindingActivity.myTemplate.goneView()
        } else {
            loadAdId1()
        }
    }

    override fun handleEvent() {
        clickApply()
    }

    /**
     * Handles the "Apply" button click to save the selected language and navigate accordingly.
     */
    private fun clickApply() {
        bindingActivity.imgTickLanguage.setOnSingleClickListener(200L) {
            // Reached with -1 only when nothing was preselected and no row has been tapped yet.
            if (mPosCheck == -1) {
                this.showNotice(R.string.txt_please_select_language_first)
            } else {
                mLanguageSharePref!!.isSetLanguage = false
                // The stored name is the localized label from getString, so it follows the UI
                // language active on this screen.
                mLanguageSharePref!!.nameOfCountry = mLanguages[mPosCheck].name
                mLanguageSharePref!!.languageCode = mLanguages[mPosCheck].locale
                // The FROM_SETTING extra, default false, picks the main screen; finish() keeps
                // this screen off the back stack.
                val intent = if (intent.getBooleanExtra("FROM_SETTING", false)) {
                    Intent(this, MainActivity::class.java)
                } else {
                    Intent(this, IntroActivity::class.java)
                }
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Loads the first ad for the language selection screen.
     */
    private fun loadAdId1() {
        // Tries id_1_1 first and, only on failure, shows the template and falls back to id_1_2;
        // success of either, or failure of id_1_2, hides the loading layout.
        initAdLanguage(R.string.battery_native_language_id_1_1) {
            bindingActivity.myTemplate.visibility = View.VISIBLE
            initAdLanguage(R.string.battery_native_language_id_1_2)
        }
    }

    /**
     * Loads the second ad for the language selection screen.
     */
    private fun loadAdId2() {
        // Switches the template layout only when no load is pending, because the following call
        // would return early in that case anyway.
        if (!isAdLoading) {
            bindingActivity.myTemplate.visibility = View.VISIBLE
            bindingActivity.myTemplate.setTemplateType(R.layout.gnt_medium_template_view_language_2)
        }
        // id_2_2 is tried only if id_2_1 fails; neither outcome hides the loading layout, since
        // the success branch matches only the first chain's ids.
        initAdLanguage(R.string.battery_native_language_id_2_1) {
            initAdLanguage(R.string.battery_native_language_id_2_2)
        }
    }

    // Hides the ad loading layout once an ad has finished loading
    private fun initEventAfterLoadAd() {
        bindingActivity.layoutLoadingAdLanguage.root.visibility = View.GONE
    }

    /**
     * Initializes and loads an ad for the language screen.
     * @param idNativeAd The ID of the native ad to load.
     * @param mEventFail Called when the ad fails to load, except for the second fallback of the first ad.
     */
    private fun initAdLanguage(idNativeAd: Int, mEventFail: () -> Unit = {}) {
        // Prevent loading another ad if one is already in progress
        if (isAdLoading) return
        isAdLoading = true

        Utils.loadNativeAds(this, bindingActivity.myTemplate, idNativeAd, true, {

        }, object : NativeAdsListener {
            override fun onLoadAdNativeFail() {
                // Cleared before the fallback runs, otherwise the fallback's own initAdLanguage
                // call would hit the guard and return.
                isAdLoading = false
                // id_1_2 is the last fallback of the first chain, so its failure ends loading
                // instead of calling mEventFail.
                if (idNativeAd == R.string.battery_native_language_id_1_2) initEventAfterLoadAd() else mEventFail.invoke()
            }

            override fun onLoadAdNativeSuccess() {
                isAdLoading = false
                when (idNativeAd) {
                    R.string.battery_native_language_id_1_1, R.string.battery_native_language_id_1_2 -> initEventAfterLoadAd()
                }
            }
        })
    }
}
