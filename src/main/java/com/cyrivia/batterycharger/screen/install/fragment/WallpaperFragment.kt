/*
 * Previews a charging theme chosen in the hosting InstallActivity, showing the battery level,
 * theme icon, an animated background and a lock or install button. initData takes the view model
 * from the host, and initView then dereferences it with !!, so initData must run before initView.
 * initView loads the ad, registers LiveData observers and sets the first lock state, then calls
 * setGifFromPNG for the background. The background comes from Glide for uploaded themes, or from a
 * looping muted video or an APNG decoder for other themes. Button taps go back to the host through
 * OnItemInstallListener.
 */
package com.cyrivia.batterycharger.screen.install.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.base.BaseFragment
import com.cyrivia.batterycharger.databinding.FragmentWallpaperBinding
import com.cyrivia.batterycharger.extensions.formatNameFromUrl
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.isExistFileFromName
import com.cyrivia.batterycharger.extensions.rootDir
import com.cyrivia.batterycharger.extensions.invisibleView
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.screen.install.activity.InstallActivity
import com.cyrivia.batterycharger.screen.install.interfaces.OnItemInstallListener
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.utils.Utils
import com.cyrivia.batterycharger.viewmodel.MainViewModel
import kotlinx.coroutines.cancel
import androidx.lifecycle.lifecycleScope
import oupson.apng.decoder.ApngLoader

class WallpaperFragment :
    BaseFragment<FragmentWallpaperBinding>(FragmentWallpaperBinding::inflate) {
    /**
     * Set only in initData from the host's mInstallVM, and null until then; every use dereferences
     * it with !!.
     */
    private var mWallpaperFragmentVM: MainViewModel? = null
    /**
     * Assigned by casting the host activity, so attaching to any activity other than
     * InstallActivity throws ClassCastException.
     */
    private var mOnItemInstallListener: OnItemInstallListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Khởi tạo mOnItemInstallListener
        mOnItemInstallListener = requireActivity() as InstallActivity

    }

    override fun handleEvent() {

        // The tap is forwarded to the host with the fixed marker "NonePathIcon" and true; what
        // happens next is decided by the listener.
        bindingFragment.btnUnLock.setOnClickListener {
            mOnItemInstallListener!!.onSetThemeClick(
                "NonePathIcon",
                true
            )
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        bindingFragment.apply {
            //quang cao ban ngoai
            if (isUpgradePremium()) {
                // Premium users get no native ad, and the template is removed from the layout.
                myTemplateWallpaperFragment.goneView()
            } else {
                Utils.loadNativeAds(
                    mContext!!,
                    myTemplateWallpaperFragment,
                    R.string.battery_native_wallpaper_id,
                    AdsManager.isShowNativeWallpaperScreen,
                    {
                        // The callback passed to the ad loader hides the ad's subtext whenever
                        // this flag is false.
                        if (Constants.SHOW_SUBTEXT_IN_AD == false) {
                            myTemplateWallpaperFragment.hideSubText()
                        }
                    }
                )
            }
            //end quang cao ban ngoai

            Glide.with(mContext!!).asBitmap().load(R.drawable.icon_wallpaper_1).into(imgIconTheme)

            // Observers use the fragment, not its view, as lifecycle owner, so they stay active
            // until the fragment is destroyed; a level of 57 is shown as "57%".
            mWallpaperFragmentVM!!.mCurrentBatteryLevel.observe(this@WallpaperFragment) {
                tvLevelBattery.text = "$it%"
            }

            // Each icon the view model publishes replaces the default icon loaded just above.
            mWallpaperFragmentVM!!.mCurrentIcon.observe(this@WallpaperFragment) { icon ->
                Glide.with(mContext!!).asBitmap().load(icon).into(imgIconTheme)
            }

            setGifFromPNG()

            // Sets the first lock state. A non-premium user whose stored unlock count has reached
            // the AdsManager limit sees the lock and the unlock text. For example, with a limit of
            // 3, a count of 3 shows the lock and a count of 2 shows install.
            if (SharePref.unlockThemeFreeTimes >= AdsManager.unLockThemeFreeTimes && !isUpgradePremium()) {
                ivLock.visibleView()
                tvFreeWithAds.text = getString(R.string.txt_unlock)
            } else {
                ivLock.goneView()
                tvFreeWithAds.text = getString(R.string.txt_install)
            }

            // Later values override the first state. The lock is hidden only when the text equals
            // the install string, so any other text shows it.
            mWallpaperFragmentVM!!.mTextAfterInstall.observe(this@WallpaperFragment) {
                if (it == getString(R.string.txt_install)) {
                    ivLock.goneView()
                } else {
                    ivLock.visibleView()
                }
                tvFreeWithAds.text = it
            }
        }
    }

    private fun setGifFromPNG() {
        val mBinding = bindingFragment
        // Reads the theme under preview from the host; when it is null no background is set.
        val mTheme = (mContext as InstallActivity).mThemeTemp

        //set animation
        if (mTheme != null) {
            // For uploaded themes Glide loads the background directly, and the spinner stays
            // visible until the load succeeds or fails.
            if (mTheme.isUploaded) {
                mBinding.progressLoadingTheme.visibleView()
                mBinding.ivAnimationTheme.visibleView()
                Glide.with(this)
                    .load(mTheme.background).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            mBinding.progressLoadingTheme.goneView()
                            // Returning false lets Glide still apply the error drawable set below.
                            return false
                        }


                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            mBinding.progressLoadingTheme.goneView()
                            // Returning false lets Glide put the drawable into the view itself.
                            return false
                        }
                    })
                    .error(R.drawable.img_error).into(mBinding.ivAnimationTheme)
            } else {
                // The downloaded file is shown once it exists, else the remote one.
                val fileName = mTheme.background.formatNameFromUrl()
                // The local path joins the app's rootDir with the name that formatNameFromUrl
                // derives from the remote URL.
                val background = if (fileName.isExistFileFromName()) "${mContext!!.rootDir}/$fileName" else mTheme.background
                // The media type is chosen from the remote URL containing ".mp4", even when the
                // local copy is played; anything else is decoded as APNG.
                if (mTheme.background.contains(".mp4")) {
                    mBinding.videoTheme.visibleView()
                    mBinding.ivAnimationTheme.visibleView()
                    Glide.with(this).load(mTheme.thumbnails).into(mBinding.ivAnimationTheme)
                    val mVideoViewPlay = mBinding.videoTheme
                    mVideoViewPlay.setVideoPath(background)
                    // Once the video is prepared it loops with both volumes at zero, and the
                    // thumbnail overlay turns invisible but keeps its layout space.
                    mVideoViewPlay.setOnPreparedListener { player: MediaPlayer ->
                        player.isLooping = true
                        player.setVolume(0f, 0f)
                        mBinding.ivAnimationTheme.invisibleView()
                    }
                    mVideoViewPlay.start()
                } else {
                    mBinding.ivAnimationTheme.visibleView()
                    // The thumbnail fills the view while the APNG decodes asynchronously.
                    Glide.with(this).load(mTheme.thumbnails).into(mBinding.ivAnimationTheme)
                    ApngLoader().decodeApngAsyncInto(
                        mContext!!, background, mBinding.ivAnimationTheme,
                        object : ApngLoader.Callback {
                            // A thumbnail load that ends later must not cover the animation, so
                            // it is cleared first.
                            override fun onSuccess(drawable: Drawable) {
                                // The callback can arrive after the host activity is destroyed, so
                                // views are touched only while it is alive.
                                if (!(mContext as InstallActivity).isDestroyed) {
                                    Glide.with(mContext!!).clear(mBinding.ivAnimationTheme)
                                    mBinding.ivAnimationTheme.setImageDrawable(drawable)
                                }
                            }

                            override fun onError(error: Throwable) {
                                Log.e("88888888888", "Error when decoding apng", error)
                                if (!(mContext as InstallActivity).isDestroyed && mBinding.ivAnimationTheme != null) {
                                    Glide.with(mContext!!).clear(mBinding.ivAnimationTheme)
                                    mBinding.ivAnimationTheme.setImageResource(R.drawable.img_error) // Set lỗi
                                }
                            }
                        }
                    )
                }
            }
            //end set animation
        }
    }

    override fun initData() {
        // Shares the host's view model, so everything observed here reflects InstallActivity's
        // state.
        mWallpaperFragmentVM = (mContext as InstallActivity).mInstallVM
    }

    override fun onDestroy() {
        // Stops any playing video, then cancels coroutines in the fragment's lifecycleScope before
        // the base teardown runs.
        if (bindingFragment.videoTheme.isPlaying) {
            bindingFragment.videoTheme.stopPlayback()
        }
        lifecycleScope.cancel()
        super.onDestroy()
    }
}
