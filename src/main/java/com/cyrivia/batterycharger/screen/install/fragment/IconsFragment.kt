/*
 * Previews a charging-screen theme during install by showing the battery level, a list of icons
 * and the theme's animated background. The view model, the install listener and the theme all come
 * from the hosting InstallActivity, so the fragment only works when attached to that activity.
 * initView dereferences the view model with !!, so initData must run first. Tapping an icon stores
 * its path in the view model and previews it, while tapping a locked icon hands the path to the
 * activity. Once the icon list is attached, the background is shown as a Glide image, a looping
 * muted video or a decoded APNG.
 */
package com.cyrivia.batterycharger.screen.install.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.base.BaseFragment
import com.cyrivia.batterycharger.databinding.FragmentIconsBinding
import com.cyrivia.batterycharger.extensions.formatNameFromUrl
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.isExistFileFromName
import com.cyrivia.batterycharger.extensions.rootDir
import com.cyrivia.batterycharger.extensions.invisibleView
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.screen.install.activity.InstallActivity
import com.cyrivia.batterycharger.screen.install.adapter.IconAdapter
import com.cyrivia.batterycharger.screen.install.interfaces.OnItemInstallListener
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oupson.apng.decoder.ApngLoader

class IconsFragment :
    BaseFragment<FragmentIconsBinding>(FragmentIconsBinding::inflate) {
    /**
     * Set from the hosting InstallActivity in initData and null until then.
     */
    private var mIconFragmentVM: MainViewModel? = null

    private var mOnItemInstallListener: OnItemInstallListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mOnItemInstallListener = (requireActivity() as InstallActivity)
    }

    override fun initData() {
        mIconFragmentVM = (mContext as InstallActivity).mInstallVM
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // The observer is tied to the fragment's lifecycle, and a level of 57 shows as "57%".
        mIconFragmentVM!!.mCurrentBatteryLevel.observe(this@IconsFragment) {
            bindingFragment.tvLevelBattery.text = "$it%"
        }

        // With no icons only the list is hidden, and the icon preview and the theme background are
        // never loaded, because setGifFromPNG runs only inside the launched coroutine.
        if (Constants.mListIcons.isNotEmpty()){
            lifecycleScope.launch(Dispatchers.Main){
                // The first icon is previewed before any icon is tapped.
                Glide.with(mContext!!).load(Constants.mListIcons[0].pathicon).into(bindingFragment.imgIconTheme)

                // The adapter is built off the main thread and attached once back on it
                var iconAdapter: IconAdapter? = null
                // withContext suspends until the adapter is built, so iconAdapter is already set
                // when it is attached on the main thread below.
                withContext(Dispatchers.IO) {
                    iconAdapter = IconAdapter(
                        mContext = mContext!!,
                        mListIcons = Constants.mListIcons,
                        onItemIconClickListener = object : IconAdapter.OnItemIconListener {
                            override fun onItemIconClick(position: Int, pathIcon: String) {
                                // Position 0 also resets SharePref.pathIconOfTheme to the marker
                                // "NonPathIcon" before the path is passed on.
                                if (position == 0) {
                                    SharePref.pathIconOfTheme = "NonPathIcon"
                                }

                                mIconFragmentVM!!.setIconForTheme(pathIcon)

                                Glide.with(mContext!!).asBitmap().load(pathIcon)
                                    .into(bindingFragment.imgIconTheme)
                                // Keeps the tapped icon in view after the preview changes.
                                bindingFragment.rcvIconSetChargingScreen.scrollToPosition(position)

                            }

                            override fun onItemIconUnlockClick(position: Int, pathIcon: String) {
                                Log.d("====>024033429424", "onItemIconUnlockClick: ")
                                // Locked icons are not previewed here; the path goes to the
                                // activity with false as the second argument.
                                mOnItemInstallListener!!.onSetThemeClick(pathIcon, false)
                            }

                        })
                }

                bindingFragment.rcvIconSetChargingScreen.adapter = iconAdapter
                // Runs on the main thread only after the adapter is attached.
                setGifFromPNG()
            }

        } else {
            bindingFragment.rcvIconSetChargingScreen.invisibleView()
        }
    }

    override fun handleEvent() {
        // On ACTION_DOWN the parent is asked not to intercept, so a gesture that starts on the
        // list stays with it. Returning false lets the RecyclerView handle every event as usual.
        bindingFragment.rcvIconSetChargingScreen.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN ->
                        bindingFragment.rcvIconSetChargingScreen.parent.requestDisallowInterceptTouchEvent(
                            true
                        )
                }
                return false
            }
        })
    }

    /**
     * Does nothing when the activity's mThemeTemp is null. Otherwise it chooses the display path
     * from the isUploaded flag and the background URL.
     */
    private fun setGifFromPNG() {
        val themeTemp = (mContext as InstallActivity).mThemeTemp
        themeTemp?.let { theme ->
            if (theme.isUploaded){
                // For uploaded themes the spinner is hidden at once, and again in both Glide
                // callbacks.
                bindingFragment.progressLoadingTheme.goneView()
                bindingFragment.ivAnimationTheme.visibleView()

                Glide.with(this).load(theme.background)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            bindingFragment.progressLoadingTheme.goneView()
                            // Returning false from either callback lets Glide still place the
                            // error drawable or the loaded image into the view.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            bindingFragment.progressLoadingTheme.goneView()
                            return false
                        }

                    })
                    .error(R.drawable.img_error).into(bindingFragment.ivAnimationTheme)
            } else {
                // The downloaded file is shown once it exists, else the remote one.
                val fileName = theme.background.formatNameFromUrl()
                // For example, when the name derived from the URL exists as a file, rootDir plus
                // "/" plus that name is used instead of the URL.
                val background = if (fileName.isExistFileFromName()) "${mContext!!.rootDir}/$fileName" else theme.background
                // The video check tests the remote URL, not the resolved path.
                if (theme.background.contains(".mp4")) {
                    bindingFragment.videoTheme.visibleView()
                    bindingFragment.ivAnimationTheme.visibleView()

                    // The thumbnail covers the video until the player is prepared, and the
                    // prepared listener then hides it.
                    Glide.with(this).load(theme.thumbnails).into(bindingFragment.ivAnimationTheme)

                    bindingFragment.videoTheme.setVideoURI(Uri.parse(background))

                    bindingFragment.videoTheme.setOnPreparedListener { mp: MediaPlayer ->
                        mp.isLooping = true
                        // Zero volume on both channels keeps the preview silent.
                        mp.setVolume(0f, 0f)

                        bindingFragment.ivAnimationTheme.invisibleView()
                    }

                    bindingFragment.videoTheme.start()

                } else {
                    bindingFragment.ivAnimationTheme.visibleView()
                    Glide.with(this).load(theme.thumbnails).into(bindingFragment.ivAnimationTheme)

                    // The thumbnail stays visible until the decoder sets its animation into the
                    // same view, so onSuccess needs no action.
                    val apngLoader = ApngLoader()
                    val callback: ApngLoader.Callback = object : ApngLoader.Callback {
                        override fun onSuccess(drawable: Drawable) {
                            // do nothing
                        }

                        override fun onError(error: Throwable) {
                            Log.e("88888888888", "Error when decoding apng", error)
                            // The error image is set only while the activity is not destroyed.
                            if (!(mContext as InstallActivity).isDestroyed && bindingFragment.ivAnimationTheme != null)
                                bindingFragment.ivAnimationTheme.setImageResource(R.drawable.img_error)
                        }
                    }

                    apngLoader.decodeApngAsyncInto(
                        mContext!!,
                        background,
                        bindingFragment.ivAnimationTheme, callback
                    )
                }
            }
        }
    }

    /**
     * Stops the video if it is playing and cancels the coroutine scope, so an adapter still being
     * built is not attached after destroy.
     */
    override fun onDestroy() {
        if (bindingFragment.videoTheme.isPlaying) {
            bindingFragment.videoTheme.stopPlayback()
        }
        lifecycleScope.cancel()
        super.onDestroy()
    }
}
