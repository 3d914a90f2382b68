/*
 * Shows a two-page onboarding pager with a native ad slot, then hands off to WelcomeActivity.
 * initView sets the ad, the first title and the adapter. handleEvent wires the buttons and a
 * page-change callback that swaps the button, title, indicator and ad layout for page 0 versus the
 * rest. Leaving the intro clears SharePref.isShowIntro, and the first exit also clears
 * SharePref.isFirstTimeInApp.
 */
package com.cyrivia.batterycharger.screen.intro.activity

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.base.BaseNormalActivity
import com.cyrivia.batterycharger.databinding.ActivityIntroBinding
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.invisibleView
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.screen.intro.adapter.IntroSliderAdapter
import com.cyrivia.batterycharger.screen.intro.model.Intro
import com.cyrivia.batterycharger.screen.welcome.activity.WelcomeActivity
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.utils.Utils

class IntroActivity : BaseNormalActivity<ActivityIntroBinding>(ActivityIntroBinding::inflate) {

    override fun initData() {}

    override fun initView() {
        bindingActivity.apply {
            // Premium users get the ad template removed entirely; others request a native ad,
            // gated by the AdsManager flag.
            if (isUpgradePremium()) {
                myTemplate.goneView()
            } else {
                Utils.loadNativeAds(
                    this@IntroActivity,
                    myTemplate,
                    R.string.battery_native_intro_id,
                    AdsManager.isShowNativeIntroScreen
                )
            }

            // Matches the title the page callback sets for page 0, so the first page reads
            // correctly before any page change.
            tvTitleIntroScreen.text = getString(R.string.txt_title_1_new_ver43)

            // Slides are resource ids only; order here is page order, so index 0 is the page that
            // the callback treats specially.
            val introViewPagerAdapter = IntroSliderAdapter(
                this@IntroActivity, listOf(
                    Intro(R.drawable.img_intro_item_1, R.string.txt_title_1),
                    Intro(R.drawable.img_intro_item_2, R.string.txt_title_2_new_ver43)
                )
            )
            viewPager2.adapter = introViewPagerAdapter
        }
    }

    override fun handleEvent() {
        bindingActivity
            .apply {
                tvNext.setOnClickListener {
                    // The bound is the pager's own child view count, not the adapter's two items;
                    // while below it, the tap advances one page, otherwise it leaves the intro.
                    if (viewPager2.currentItem < viewPager2.childCount) {
                        viewPager2.currentItem += 1
                    } else {
                        SharePref.isShowIntro = false
                        val intent = Intent(this@IntroActivity, WelcomeActivity::class.java)
                        // Premium users and a first run skip the interstitial; clearing the
                        // first-time flag means a later pass through here takes the showInterAds
                        // path.
                        if (isUpgradePremium() || SharePref.isFirstTimeInApp) {
                            SharePref.isFirstTimeInApp = false
                            startActivity(intent)
                            finish()
                        } else {
                            showInterAds(intent, isFinish = true)
                        }
                    }
                }

                // Only visible on page 0, so this always moves to the next slide.
                tvNextAd.setOnClickListener {
                    viewPager2.currentItem += 1
                }

                viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Page 0 shows the ad-style next button and hides the ad layout; any other
                        // page shows "start" and reveals the ads.
                        if (position == 0) {
                            tvNext.text = getString(R.string.txt_next)
                            tvNext.invisibleView()
                            tvNextAd.visibleView()
                            layoutAds.invisibleView()
                            tvTitleIntroScreen.text = getString(R.string.txt_title_1_new_ver43)
                            imgIndicator.setImageResource(R.drawable.img_intro_slide_1)
                        } else {
                            tvNext.text = getString(R.string.txt_start)
                            tvNext.visibleView()
                            tvNextAd.invisibleView()
                            layoutAds.visibleView()
                            tvTitleIntroScreen.text = getString(R.string.txt_title_2_new_ver43)
                            imgIndicator.setImageResource(R.drawable.img_intro_slide_2)
                        }
                    }
                })
            }

    }


}
