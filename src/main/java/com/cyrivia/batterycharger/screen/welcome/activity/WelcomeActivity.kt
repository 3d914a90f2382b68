package com.cyrivia.batterycharger.screen.welcome.activity

import android.content.Intent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cyrivia.batterycharger.base.BaseNormalActivity
import com.cyrivia.batterycharger.databinding.ActivityWelcomeBinding
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.setGradientTextPrimary
import com.cyrivia.batterycharger.interfaces.OnItemClickListener
import com.cyrivia.batterycharger.screen.permission.PermissionActivity
import com.cyrivia.batterycharger.screen.welcome.adapter.CategoryInterestedAdapter
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref

class WelcomeActivity : BaseNormalActivity<ActivityWelcomeBinding>(ActivityWelcomeBinding::inflate) {

    override fun initData() {
        // no-op
    }

    override fun initView() {
        bindingActivity.tvTitle.setGradientTextPrimary()
        bindingActivity.tvDes.setGradientTextPrimary()

        // Flexbox in row direction wraps category chips onto new lines from the start edge instead
        // of using a fixed grid.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        bindingActivity.rvCategory.layoutManager = layoutManager

        // The adapter is given the shared Constants.mListCategories, so selections made here are
        // written back into that same list.
        bindingActivity.rvCategory.adapter =
            CategoryInterestedAdapter(this, Constants.mListCategories, object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Xử lý sự kiện click nếu cần
                }
            })
    }

    override fun handleEvent() {
        bindingActivity.btnNext.setOnClickListener {
            val intentPermissionActivity = Intent(this@WelcomeActivity, PermissionActivity::class.java)
            // Premium users and the very first pass skip the interstitial and go straight to the
            // permission screen, whose Continue opens the main screen; the flag is cleared here,
            // so every later tap takes the ad path.
            if (isUpgradePremium() || SharePref.isFirstTimeInApp) {
                SharePref.isFirstTimeInApp = false
                startActivity(intentPermissionActivity)
                finish()
            } else {
                // Passing isFinish = true closes this screen once the ad flow hands over to
                // PermissionActivity.
                showInterAds(intentPermissionActivity, isFinish = true)
            }
        }
    }
}
