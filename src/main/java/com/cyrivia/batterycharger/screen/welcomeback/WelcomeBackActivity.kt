/*
 * Shows a full-screen welcome-back view, then after a one-second delay either shows an app-open ad
 * or moves on. Premium users skip the ad, and so does any case where no ad manager exists. Once an
 * ad is dismissed, the activity moves on through the dismissAds callback. Moving on finishes this
 * screen, and it opens the battery information screen only when launched from the charging
 * animation.
 */
package com.cyrivia.batterycharger.screen.welcomeback

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.ads.AppOpenManager
import com.cyrivia.batterycharger.databinding.ActivityWelcomeBackBinding
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.setFullScreen
import com.cyrivia.batterycharger.screen.batteryinformation.BatteryInformationActivity
import com.cyrivia.batterycharger.screen.language.extension.LocaleHelper

class WelcomeBackActivity : AppCompatActivity(), AppOpenManager.OpenAdsListener {

    private lateinit var mWelcomeBackBinding: ActivityWelcomeBackBinding

    /**
     * Wraps the base context with LocaleHelper so this screen renders in the chosen app language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWelcomeBackBinding = ActivityWelcomeBackBinding.inflate(layoutInflater)
        setContentView(mWelcomeBackBinding.root)

        // The listener is registered before the delayed ad call is posted, so a dismissal can
        // reach dismissAds.
        initData()
        initView()
    }

    private fun initData() {
        if (AdsManager.appOpenManager != null) {
            AdsManager.appOpenManager?.setOpenAdsListener(this)
        }
    }

    private fun initView() {
        setFullScreen(this, mWelcomeBackBinding)
        // The 1000 ms delay runs on the main looper, so the ad call and navigation happen on the
        // UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isUpgradePremium()) {
                goToNextScreen()
            } else {
                if (AdsManager.appOpenManager != null) {
                    AdsManager.appOpenManager?.showAdIfAvailable()
                } else {
                    goToNextScreen()
                }
            }
        }, 1000)
    }

    override fun dismissAds() {
        goToNextScreen()
    }

    private fun goToNextScreen() {
        // The flag defaults to false, so a launch without the extra only finishes this screen.
        if (intent.getBooleanExtra("FROM_CHARGING_ANIMATION_SCREEN",false)){
            val intent = Intent(this, BatteryInformationActivity::class.java).putExtra("FROM_CHARGING_ANIMATION_SCREEN",true)
            startActivity(intent)
            finish()
        }else{
            finish()
        }
    }
}
