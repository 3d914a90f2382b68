/*
 * Shows a full-screen charging animation over the lock screen, with an optional sound, and leaves
 * for the welcome-back screen after a tap, a double tap or a timeout. initData prepares the shared
 * player and starts the theme sound. initView looks up the current theme by its stored ID and
 * hands it to playGif, which renders it as a remote image, a video or an APNG. Each rendering path
 * arms the countdown once it has content. setGoToScreen and onDestroy both force-unwrap
 * mPlayerHelper, so initData must run before either of them.
 */
package com.cyrivia.batterycharger.screen.charging

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.base.BaseChargingActivity
import com.cyrivia.batterycharger.databinding.ActivityChargingBinding
import com.cyrivia.batterycharger.extensions.changeFullscreen
import com.cyrivia.batterycharger.extensions.playerHelper
import com.cyrivia.batterycharger.extensions.rootDir
import com.cyrivia.batterycharger.extensions.themeDao
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.invisibleView
import com.cyrivia.batterycharger.extensions.isExistFileFromName
import com.cyrivia.batterycharger.extensions.isMusicAudioPermissionGranted
import com.cyrivia.batterycharger.extensions.formatIconNameFromUrl
import com.cyrivia.batterycharger.extensions.formatNameFromUrl
import com.cyrivia.batterycharger.extensions.formatSoundNameFromUrl
import com.cyrivia.batterycharger.extensions.showNotice
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.model.Theme
import com.cyrivia.batterycharger.screen.welcomeback.WelcomeBackActivity
import com.cyrivia.batterycharger.utils.PlayerHelper
import com.cyrivia.batterycharger.utils.SharePref
import oupson.apng.decoder.ApngLoader

class ChargingActivity :
    BaseChargingActivity<ActivityChargingBinding>(ActivityChargingBinding::inflate) {

    private var mPlayerHelper: PlayerHelper? = null
    /**
     * Time of the previous tap in milliseconds, used only in double-tap mode; it stays 0 until the
     * first tap.
     */
    private var lastClickTime: Long = 0
    private var mCurrentTheme: Theme? = null
    /**
     * Kept so the timer can be cancelled; it is null when no timer was armed or after cleanup.
     */
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Appends a percent sign to the level, so 57 is shown as "57%".
     */
    override fun setBatteryLevel(level: Int) {
        bindingActivity.tvBatteryLevel.text = "$level%"
    }

    override fun initData() {
        mPlayerHelper = playerHelper
        mPlayerHelper!!.initMediaPlayerForPathAudio()
        setShowWhenScreenLocked()

        // Sound
        if (SharePref.isSound && SharePref.pathSoundOfTheme != "NonPathSound") {
            if (isMusicAudioPermissionGranted()) {
                // When the sound file was never downloaded, the method returns without playing;
                // nothing else follows, so no other setup is skipped.
                if (!SharePref.pathSoundOfTheme!!.formatSoundNameFromUrl().isExistFileFromName()) {
                    return
                }
                mPlayerHelper!!.playSoundWithStringPath(
                    rootDir + "/" + SharePref.pathSoundOfTheme!!.formatSoundNameFromUrl(),
                    true
                )
            }
        }
    }

    override fun initView() {
        changeFullscreen(this, bindingActivity)
        // Returns null when no theme matches the stored ID, which leads to the error image below.
        mCurrentTheme = themeDao.getThemeByID(SharePref.currentID)

        Log.d("==>2032094019", "mCurrentTheme: $mCurrentTheme")

        // Load theme icon
        Glide.with(this).load(
            if (SharePref.pathIconOfTheme!!.formatIconNameFromUrl().isExistFileFromName()) {
                rootDir + "/" + SharePref.pathIconOfTheme!!.formatIconNameFromUrl()
            } else {
                R.drawable.icon_wallpaper_1
            }
        ).into(bindingActivity.imgIconThemeCharge)

        // Load Theme
        if (mCurrentTheme == null) {
            showErrorImage()
        } else if (mCurrentTheme != null) {
            // Any exception thrown while setting up the theme shows a notice instead of crashing
            // the screen.
            runCatching { playGif() }
                .onFailure {
                    showNotice(R.string.txt_something_wrong)
                }
        }
    }

    override fun handleEvent() {
        // Both the image view and the video view close the screen, so a tap works whichever one is
        // on top.
        setOnCLickFinishView(bindingActivity.ivAnimation)
        setOnCLickFinishView(bindingActivity.videoTheme)
    }

    internal fun setCountDownTime() {
        // The stored duration is compared with localized strings. Always closes only by tap; a
        // value saved under another locale, or an unknown one, falls back to 5000 ms.
        val duration = when (SharePref.duration) {
            getString(R.string.txt_5s) -> 5000L
            getString(R.string.txt_10s) -> 10000L
            getString(R.string.txt_30s) -> 30000L
            getString(R.string.txt_always) -> return
            else -> 5000L
        }

        // The one-second interval is unused because onTick is empty; only onFinish matters. For
        // example, the 10s setting calls setGoToScreen after 10000 ms.
        mCountDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                setGoToScreen()
            }
        }.start()
    }

    private fun setOnCLickFinishView(view: View) {
        view.setOnClickListener {
            if (SharePref.isSingleTapMode) {
                setGoToScreen()
            } else {
                val clickTime = System.currentTimeMillis()

                // A second tap within 500 ms leaves the screen. Taps at 1000 and 1400 ms differ by
                // 400 and leave; taps at 1000 and 1600 ms do not. A negative gap, from a clock
                // moved back, is excluded by the range.
                if (clickTime - lastClickTime in 0..500) {
                    setGoToScreen()
                }

                lastClickTime = clickTime
            }
        }
    }

    private fun setShowWhenScreenLocked() {
        // API 27 and later use the activity methods; older versions set the equivalent window
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    private fun setGoToScreen() {
        // The sound is stopped before navigating.
        mPlayerHelper!!.stopPlay()

        // Cancelling the timer stops a later onFinish from launching the welcome-back screen a
        // second time after a tap.
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }

        // The new-task and clear-task flags replace this activity's task instead of stacking on
        // top of it.
        startActivity(
            Intent(
                this,
                WelcomeBackActivity::class.java
            ).putExtra("FROM_CHARGING_ANIMATION_SCREEN", true).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
    }

    private fun playGif() {

        bindingActivity.run {

            mCurrentTheme?.apply theme@{
                when {
                    // An uploaded theme is loaded directly by Glide, with an error drawable as
                    // fallback; the timer starts without waiting for the load.
                    isUploaded -> {

                        with(layoutLoadingChargeTheme.root) {
                            goneView()
                        }

                        ivAnimation.visibleView()

                        Glide.with(this@ChargingActivity)
                            .load(background)
                            .error(R.drawable.img_error)
                            .into(ivAnimation)

                        setCountDownTime()
                    }

                    // Video themes show the thumbnail in ivAnimation until the player is prepared.
                    // The prepared listener then loops the video, mutes it and hides the
                    // thumbnail.
                    background.contains(".mp4") -> {
                        with(layoutLoadingChargeTheme.root) {
                            goneView()
                        }

                        videoTheme.visibleView()
                        ivAnimation.visibleView()

                        Glide.with(this@ChargingActivity).load(thumbnails).into(ivAnimation)

                        // The downloaded file plays once it exists, else the remote one.
                        val fileName = background.formatNameFromUrl()
                        videoTheme.apply {
                            setVideoURI(Uri.parse(if (fileName.isExistFileFromName()) "$rootDir/$fileName" else this@theme.background))
                            setOnPreparedListener {
                                it.isLooping = true
                                it.setVolume(0f, 0f)
                                ivAnimation.invisibleView()
                            }
                            start()
                        }
                        setCountDownTime()
                    }

                    else -> {
                        // Any other background is decoded as APNG, and only from a downloaded
                        // local file.
                        ivAnimation.visibleView()

                        if (background.formatNameFromUrl().isExistFileFromName()) {
                            // The decode runs asynchronously. Both callbacks arm the timer, but
                            // only onSuccess hides the loading layout.
                            ApngLoader().decodeApngAsyncInto(
                                this@ChargingActivity,
                                "$rootDir/${background.formatNameFromUrl()}",
                                ivAnimation,
                                object : ApngLoader.Callback {
                                    override fun onSuccess(drawable: Drawable) {
                                        with(layoutLoadingChargeTheme.root) {
                                            goneView()
                                        }

                                        setCountDownTime()
                                    }

                                    override fun onError(error: Throwable) {
                                        // Glide rejects loads for a destroyed activity, so the
                                        // thumbnail fallback is skipped if the screen has already
                                        // closed.
                                        if (!isDestroyed) {
                                            Glide.with(this@ChargingActivity).load(thumbnails)
                                                .into(ivAnimation)
                                        }

                                        setCountDownTime()
                                    }
                                },
                            )
                        } else {
                            // No timer is armed on this path, so only a tap leaves the screen.
                            showErrorImage()
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the loading layout and puts the error drawable in the animation view.
     */
    private fun showErrorImage() {
        with(bindingActivity) {

            layoutLoadingChargeTheme.root?.goneView()
            ivAnimation?.setImageResource(R.drawable.img_error)
        }
    }

    override fun onDestroy() {
        // Stops the sound and cancels the timer so that neither outlives the activity.
        mPlayerHelper!!.stopPlay()

        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
        super.onDestroy()
    }
}
