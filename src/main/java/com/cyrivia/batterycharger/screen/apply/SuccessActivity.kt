/*
 * Shows the screen that follows a theme being applied: a preview of the applied theme file, the
 * theme's icon, the live battery level, and buttons that lead to the preview, the Alarm tab, the
 * Home tab or the premium screen. initData keeps the file path from the intent. initView sets up
 * the ads and the icon and then calls showTheme, which picks Glide or the APNG decoder by the path
 * and hides the loading spinner when either finishes. Users without premium see a native ad and an
 * animated premium button; premium users see neither.
 */
package com.cyrivia.batterycharger.screen.apply

import android.content.Intent
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.base.BaseChargingActivity
import com.cyrivia.batterycharger.databinding.ActivitySuccessBinding
import com.cyrivia.batterycharger.extensions.formatIconNameFromUrl
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.invisibleView
import com.cyrivia.batterycharger.extensions.isExistFileFromName
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.rootDir
import com.cyrivia.batterycharger.extensions.setFullScreenShowStatusBar
import com.cyrivia.batterycharger.extensions.startPremiumAnimation
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.screen.premium.activity.PremiumActivity
import com.cyrivia.batterycharger.screen.preview.PreviewActivity
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.utils.Utils
import oupson.apng.decoder.ApngLoader

class SuccessActivity : BaseChargingActivity<ActivitySuccessBinding>(ActivitySuccessBinding::inflate) {

    private var mPathTheme: String? = null

    override fun setBatteryLevel(level: Int) {
        // Gets the level as a whole percent, so 72 shows as "72%".
        bindingActivity.tvLevelBattery.text = "$level%"
    }

    override fun initData() {
        // The file of the applied theme: the downloaded APNG or MP4, or the uploaded picture.
        mPathTheme = intent.getStringExtra(Constants.PATH)
    }

    override fun initView() {
        setFullScreenShowStatusBar(this, bindingActivity)
        bindingActivity.apply {
            if (isUpgradePremium()) {
                btnPremium.invisibleView()
                myTemplate.goneView()
            } else {
                btnPremium.startPremiumAnimation()
                Utils.loadNativeAds(
                    this@SuccessActivity,
                    myTemplate,
                    R.string.battery_native_success_id,
                    AdsManager.isShowNativeAds
                )
            }

            // pathIconOfTheme must be set before this screen opens, as the !! throws on null. The
            // icon is read from the app's root folder when a file of that name exists there;
            // otherwise a bundled placeholder is shown.
            val iconName = SharePref.pathIconOfTheme!!.formatIconNameFromUrl()
            Glide.with(this@SuccessActivity)
                .load(if (iconName.isExistFileFromName()) "$rootDir/$iconName" else R.drawable.icon_wallpaper_1)
                .into(imgIconTheme)
        }
        showTheme()
    }

    override fun handleEvent() {
        bindingActivity.apply {
            btnBack.setOnClickListener { finish() }

            llPreViewTheme.setOnClickListener {
                startActivity(Intent(this@SuccessActivity, PreviewActivity::class.java))
            }

            // The main screen opens on its Alarm tab when it gets this extra.
            llSetBatteryAlarm.setOnClickListener {
                // FROM_SUCCESS_SCREEN is a shared flag left set for the screen opened next: true
                // for the Alarm and premium buttons, false for Home.
                Constants.FROM_SUCCESS_SCREEN = true
                goToMainScreen(true)
            }

            btnHome.setOnClickListener {
                Constants.FROM_SUCCESS_SCREEN = false
                goToMainScreen(false)
            }

            btnPremium.setOnClickListener {
                Constants.FROM_SUCCESS_SCREEN = true
                startActivity(Intent(this@SuccessActivity, PremiumActivity::class.java))
            }
        }
    }

    /**
     * Opens the main screen with CLEAR_TOP, so screens stacked above an existing main screen are
     * closed, and then closes this one. The flag picks tab 1 (Alarm) over tab 0 (Home) in
     * MainActivity.initView.
     */
    private fun goToMainScreen(isGoToBatteryAlarm: Boolean) {
        startActivity(
            Intent(this, MainActivity::class.java)
                .putExtra(Constants.IS_GO_TO_BATTERY_ALARM_LAYOUT, isGoToBatteryAlarm)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        finish()
    }

    /**
     * The spinner is shown first and hidden by whichever loader finishes. A null or empty path
     * shows the error picture. A path containing ".mp4" anywhere goes to Glide. Any other path is
     * decoded as an APNG into ivPreview and falls back to Glide on error.
     */
    private fun showTheme() {
        val path = mPathTheme
        val ivPreview = bindingActivity.ivPreview
        bindingActivity.progressLoadingTheme.visibleView()
        when {
            path.isNullOrEmpty() -> showImage(R.drawable.img_error)

            // Glide shows a frame of the video; an MP4 has no APNG to decode.
            path.contains(".mp4") -> showImage(path)

            else -> ApngLoader().decodeApngAsyncInto(
                this, path, ivPreview,
                object : ApngLoader.Callback {
                    override fun onSuccess(drawable: Drawable) {
                        bindingActivity.progressLoadingTheme.goneView()
                    }

                    // A file that is not an APNG, such as an uploaded picture, is shown by Glide.
                    override fun onError(error: Throwable) {
                        // Glide.with refuses a destroyed activity, and the decoder answers
                        // asynchronously, so the fallback is skipped once the screen has closed.
                        if (!isDestroyed) showImage(path)
                    }
                }
            )
        }
    }

    /**
     * Takes either a drawable id or a path string. Both listener callbacks hide the spinner and
     * return false, so Glide still sets the loaded picture into ivPreview, or the img_error
     * drawable on failure.
     */
    private fun showImage(model: Any) {
        Glide.with(this).load(model)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    bindingActivity.progressLoadingTheme.goneView()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    bindingActivity.progressLoadingTheme.goneView()
                    return false
                }
            })
            .error(R.drawable.img_error)
            .into(bindingActivity.ivPreview)
    }
}
