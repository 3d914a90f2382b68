/*
 * Shows a full-screen preview of the selected charging theme with the live battery percentage, and
 * can play the theme's sound. initData sets up the player and starts the stored sound file when
 * the sound setting is on, permission is granted and the file is saved locally. initView loads the
 * theme by the stored id, sets the icon and hands off to playGif, which shows an uploaded image,
 * an mp4 video or a local animated PNG. Tapping the animation or video closes the screen, and
 * lifecycle callbacks pause and resume the player.
 */
package com.cyrivia.batterycharger.screen.preview

import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import com.bumptech.glide.Glide
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.base.BaseChargingActivity
import com.cyrivia.batterycharger.databinding.ActivityPreviewBinding
import com.cyrivia.batterycharger.extensions.changeFullscreen
import com.cyrivia.batterycharger.extensions.formatIconNameFromUrl
import com.cyrivia.batterycharger.extensions.formatNameFromUrl
import com.cyrivia.batterycharger.extensions.formatSoundNameFromUrl
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.invisibleView
import com.cyrivia.batterycharger.extensions.isExistFileFromName
import com.cyrivia.batterycharger.extensions.isMusicAudioPermissionGranted
import com.cyrivia.batterycharger.extensions.playerHelper
import com.cyrivia.batterycharger.extensions.rootDir
import com.cyrivia.batterycharger.extensions.showNotice
import com.cyrivia.batterycharger.extensions.themeDao
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.model.Theme
import com.cyrivia.batterycharger.utils.PlayerHelper
import com.cyrivia.batterycharger.utils.SharePref
import oupson.apng.decoder.ApngLoader

class PreviewActivity :
    BaseChargingActivity<ActivityPreviewBinding>(ActivityPreviewBinding::inflate) {
    /**
     * Set in initView; null when no stored theme matches SharePref.currentID, which leads to the
     * error image instead of playGif.
     */
    private var mCurrentTheme: Theme? = null
    /**
     * Kept so the lifecycle callbacks can reach the player; it stays null until initData runs.
     */
    private var mPlayerHelper: PlayerHelper? = null
    /**
     * Turns the level into percent text, for example 57 becomes "57%".
     */
    override fun setBatteryLevel(level: Int) {
        bindingActivity.tvBatteryLevelPreview.text = "${level}%"
    }

    override fun initData() {
        mPlayerHelper = this.playerHelper
        mPlayerHelper!!.initMediaPlayerForPathAudio()
        // "NonPathSound" marks that no sound path is stored, so sound is wanted only when the
        // setting is on and a real path exists.
        val isShouldPlaySoundTheme = SharePref.isSound && SharePref.pathSoundOfTheme != "NonPathSound"
        if (isShouldPlaySoundTheme && this.isMusicAudioPermissionGranted()) {
            // Plays only a file already saved under rootDir under the name derived from the URL;
            // with no such file the screen stays silent rather than streaming.
            if (SharePref.pathSoundOfTheme!!.formatSoundNameFromUrl().isExistFileFromName()) {
                mPlayerHelper!!.playSoundWithStringPath(
                    "${rootDir}/${SharePref.pathSoundOfTheme!!.formatSoundNameFromUrl()}"
                )
            }
        }
    }

    override fun initView() {
        changeFullscreen(this, bindingActivity)
        mCurrentTheme = themeDao.getThemeByID(SharePref.currentID)
        Log.d("==>2032094019", "mCurrentTheme: ${mCurrentTheme}")
        // The icon falls back to a bundled drawable when the derived icon file is absent;
        // pathIconOfTheme must be non-null here or the !! throws.
        Glide.with(this)
            .load(
                if (SharePref.pathIconOfTheme!!.formatIconNameFromUrl().isExistFileFromName()) "$rootDir/${SharePref.pathIconOfTheme!!.formatIconNameFromUrl()}" else R.drawable.icon_wallpaper_1
            )
            .into(bindingActivity.imgIconThemeChargePreview)
        if (mCurrentTheme == null) {
            showErrorImage()
        } else {
            // Exceptions thrown while setting up the preview become a notice instead of a crash;
            // failures reported later through async callbacks are not caught here.
            if (runCatching {
                    playGif()
                }.isFailure) this.showNotice(R.string.txt_something_wrong)
        }
    }

    override fun handleEvent() {
        // Both the image view and the video view close the preview when tapped.
        bindingActivity.ivAnimationPreview.setOnClickListener {
            finish()
        }
        bindingActivity.videoTheme.setOnClickListener { finish() }
    }

    private fun playGif() {
        // The wait notice appears before any branch is chosen, including the uploaded-image case.
        this.showNotice(R.string.txt_please_wait_for_the_photo_to_upload)
        with(bindingActivity) {
            if (mCurrentTheme == null) return
            mCurrentTheme.let { theme ->
                when {
                    // Branch order matters: an uploaded theme is loaded straight from its
                    // background value even if that names an mp4, so only themes that are not
                    // uploaded reach the video check.
                    theme!!.isUploaded -> {
                        layoutLoadingChargeTheme.root.goneView()
                        ivAnimationPreview.visibleView()
                        Glide.with(this@PreviewActivity).load(theme.background)
                            .error(R.drawable.img_error)
                            .into(ivAnimationPreview)
                    }

                    theme.background.contains(".mp4") -> {
                        layoutLoadingChargeTheme.root.goneView()
                        videoTheme.visibleView()
                        // The thumbnail stays over the video until the player is prepared.
                        ivAnimationPreview.visibleView()
                        Glide.with(this@PreviewActivity).load(theme.thumbnails).into(
                            ivAnimationPreview
                        )
                        // The downloaded file plays once it exists, else the remote one.
                        val fileName = theme.background.formatNameFromUrl()
                        videoTheme.apply {
                            setVideoURI(Uri.parse(if (fileName.isExistFileFromName()) "$rootDir/$fileName" else theme.background))
                            // The video loops muted, so the only audio is the theme sound from
                            // initData; the thumbnail is hidden once the player is ready to
                            // render.
                            setOnPreparedListener { mediaPlayer ->
                                mediaPlayer.isLooping = true
                                mediaPlayer.setVolume(0f, 0f)
                                ivAnimationPreview.invisibleView()
                            }
                            start()
                        }
                    }

                    else -> {
                        layoutLoadingChargeTheme.root.goneView()
                        ivAnimationPreview.visibleView()
                        // Animated PNGs are decoded only from the local file; with no local copy
                        // the error image is shown instead.
                        if (theme.background.formatNameFromUrl().isExistFileFromName()) {
                            Glide.with(this@PreviewActivity).load(theme.thumbnails)
                                .into(ivAnimationPreview)

                            ApngLoader().decodeApngAsyncInto(
                                this@PreviewActivity,
                                "$rootDir/${theme.background.formatNameFromUrl()}",
                                ivAnimationPreview,
                                object : ApngLoader.Callback {
                                    override fun onError(error: Throwable) {
                                        // The callback can arrive after the screen is closed, so
                                        // isDestroyed stops Glide from loading into a finished
                                        // activity.
                                        if (!isDestroyed) {
                                            Glide.with(this@PreviewActivity).load(theme.thumbnails)
                                                .into(
                                                    ivAnimationPreview
                                                )
                                        }
                                    }

                                    // The thumbnail load, if it ends later, must not cover the
                                    // animation.
                                    override fun onSuccess(drawable: Drawable) {
                                        if (!isDestroyed) {
                                            Glide.with(this@PreviewActivity).clear(ivAnimationPreview)
                                            ivAnimationPreview.setImageDrawable(drawable)
                                        }
                                    }
                                }
                            )
                        } else showErrorImage()
                    }


                }
            }
        }
    }

    /**
     * Hides the loading overlay and shows the error drawable; used both when no theme is found and
     * when the animation file is missing.
     */
    private fun showErrorImage() {
        with(bindingActivity) {
            layoutLoadingChargeTheme.root.goneView()
            ivAnimationPreview.setImageResource(R.drawable.img_error)
        }
    }

    /**
     * Resumes the theme sound when coming back to this screen if it was paused.
     */
    override fun onRestart() {
        if (mPlayerHelper != null) {
            if (!mPlayerHelper!!.isPlay) mPlayerHelper!!.resumePlay()
        }
        super.onRestart()
    }

    override fun onPause() {
        // Pauses sound when the screen leaves the foreground so it does not keep playing in the
        // background.
        if (mPlayerHelper != null) {
            if (mPlayerHelper!!.isPlay) mPlayerHelper!!.pausePlay()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (mPlayerHelper != null) {
            if (!mPlayerHelper!!.isPlay) mPlayerHelper!!.stopPlay()
        }
        super.onDestroy()
    }
}
