/*
 * Lets the user preview the charging sounds in Constants.mListSounds and install one as the theme
 * sound, with a native ad shown to users who are not premium. A tap on a row toggles looping
 * playback through the host activity's PlayerHelper. A tap on install pauses playback and, when
 * the sound differs from SharePref.pathSoundOfTheme, applies it at once for premium users or after
 * a rewarded-ad dialog otherwise. resetLayoutSoundAdapter either stores the name of a file already
 * on disk or enqueues a DownloadManager download, whose completion broadcast stores it. mContext
 * is cast to InstallActivity throughout, so that must be the host.
 */
package com.cyrivia.batterycharger.screen.install.fragment

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.ads.RewardAdsListener
import com.cyrivia.batterycharger.ads.RewardAdsManager
import com.cyrivia.batterycharger.base.BaseFragment
import com.cyrivia.batterycharger.databinding.DialogWatchAdsBinding
import com.cyrivia.batterycharger.databinding.FragmentSoundsBinding
import com.cyrivia.batterycharger.extensions.formatNameFromUrl
import com.cyrivia.batterycharger.extensions.playerHelper
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.isExistFileFromName
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.showNotice
import com.cyrivia.batterycharger.screen.install.activity.InstallActivity
import com.cyrivia.batterycharger.screen.install.adapter.SoundAdapter
import com.cyrivia.batterycharger.screen.premium.activity.PremiumActivity
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.PlayerHelper
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SoundsFragment : BaseFragment<FragmentSoundsBinding>(FragmentSoundsBinding::inflate) {

    /**
     * Taken from the host activity in initData; the click handlers and onDestroy dereference it
     * with !!, so they rely on initData having set it.
     */
    private var mPlayerHelper: PlayerHelper? = null
    /**
     * Created on the first download and reused for later ones; onDestroy unregisters it only when
     * it was created.
     */
    var mDownloadSoundReceiver: BroadcastReceiver? = null
    var mSoundAdapter: SoundAdapter? = null
    /**
     * Set by the reward callback and read when the ad is dismissed, so the sound is applied only
     * if the reward came first; it is cleared after use so the next ad starts from false.
     */
    var mIsUserEarnedReward = false

    // Each enqueued download id with the sound it applies once complete
    private val mDownloadSounds = mutableMapOf<Long, String>()

    override fun initData() {
        // Fails with a ClassCastException if the fragment is hosted by any other activity.
        mPlayerHelper = (mContext as InstallActivity).playerHelper
        mPlayerHelper!!.initMediaPlayerForPathAudio()
    }

    override fun initView() {
        // Premium users never load the native ad; its template view is simply hidden.
        if (isUpgradePremium()) {
            bindingFragment.myTemplateSoundFragment.goneView()
        } else {
            bindingFragment.apply {
                Utils.loadNativeAds(
                    context = mContext!!,
                    template = bindingFragment.myTemplateSoundFragment,
                    nativeIdAds = R.string.battery_native_sound_id,
                    isShowNative = AdsManager.isShowNativeSoundScreen,
                    mIsShowSubTextAd = {
                    if (!Constants.SHOW_SUBTEXT_IN_AD) {
                        bindingFragment.myTemplateSoundFragment.hideSubText()
                    }
                })
            }
        }
        mSoundAdapter = SoundAdapter(
            mContext = requireContext(),
            mListSounds = Constants.mListSounds,
            onItemClickListener = object : SoundAdapter.OnItemSoundListener {
                override fun onItemSoundClick(mPosCurrentSound: Int, pathSound: String) {
                    // Pauses only when the tapped row is the selected one and audio is playing;
                    // e.g. tapping row 2 while row 2 plays pauses it, while tapping row 3 restarts
                    // playback with row 3's path.
                    if (mPosCurrentSound == mSoundAdapter!!.mPosSelected && mPlayerHelper!!.isPlay) {
                        mSoundAdapter!!.setSelectedPlaySound(false)
                        mPlayerHelper!!.pausePlay()
                    } else {
                        mSoundAdapter!!.setSelectedPlaySound(true)
                        mPlayerHelper!!.playSoundWithStringPath(path = pathSound, isAudioLooping = true)
                    }
                }

                override fun onItemInstalledClick(mPosCurrentSound: Int, pathSound: String) {
                    mSoundAdapter!!.setSelectedPlaySound(false)
                    if (mPlayerHelper!!.isPlay) {
                        mPlayerHelper!!.pausePlay()
                    }

                    // Compares the name derived from the URL with the stored name, so installing
                    // the current theme sound skips the ad and the download.
                    if (pathSound.formatNameFromUrl() != SharePref.pathSoundOfTheme) {
                        //check premium
                        if (isUpgradePremium()) {
                            resetLayoutSoundAdapter(mPosCurrentSound, pathSound)
                        } else {
                            showWatchAdsDialog(mPosCurrentSound, pathSound)
                        }
                    } else {
                        // Reached only when the names already match, so the stored value stays the
                        // same.
                        SharePref.pathSoundOfTheme = pathSound.formatNameFromUrl()
                    }
                }

            }
        )
        bindingFragment.rcSoundSetTheme.adapter = mSoundAdapter

    }

    override fun handleEvent() = Unit

    private fun downloadPathSound(mPosCurrentSound: Int, pathSound: String) {

        // Builds the receiver on the main thread, then moves registration and the enqueue to the
        // IO dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            // The receiver is built once per fragment and applies the sound of whichever
            // enqueued download completed.
            if (mDownloadSoundReceiver == null) {
                // Applies the sound once its download has completed
                mDownloadSoundReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // A broadcast without the extra yields -1, which is never a key in
                        // mDownloadSounds, so it is ignored by the lookup below.
                        val extraID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                        // Only a download enqueued here applies its sound; completions of other
                        // downloads are ignored.
                        val path = synchronized(mDownloadSounds) { mDownloadSounds.remove(extraID) } ?: return
                        Log.d("===>23232552522552", "onReceive: ")
                        // The stored value is the derived file name, matching the name
                        // resetLayoutSoundAdapter checks for on disk.
                        SharePref.pathSoundOfTheme = path.formatNameFromUrl()
                        // The sound applied before loses its installed state as well.
                        mSoundAdapter?.notifyDataSetChanged()
                    }
                }
            }

            withContext(Dispatchers.IO) {
                val mDownloadManager: DownloadManager =
                    mContext!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri = Uri.parse(pathSound)
                val request = DownloadManager.Request(uri)
                request.setVisibleInDownloadsUi(true)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The file lands in the public Downloads folder under the same derived name that
                // isExistFileFromName later looks up.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    pathSound.formatNameFromUrl()
                )
                // The registerReceiver overload taking export flags exists only from API 33;
                // earlier versions use the two-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (mContext as InstallActivity).registerReceiver(
                        mDownloadSoundReceiver,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                        Context.RECEIVER_EXPORTED
                    )
                } else {
                    (mContext as InstallActivity).registerReceiver(
                        mDownloadSoundReceiver,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    )
                }
                // The map is shared with onReceive on the main thread, so writes and removals hold
                // the same lock; the id is known only once enqueue returns.
                synchronized(mDownloadSounds) {
                    mDownloadSounds[mDownloadManager.enqueue(request)] = pathSound
                }
            }
        }
    }

    /**
     * Offers two routes to the locked sound: a rewarded ad that applies it, or the premium screen.
     */
    private fun showWatchAdsDialog(mPosCurrentSound: Int, pathSound: String) {
        val bindingDialogWatchAds = DialogWatchAdsBinding.inflate(layoutInflater)
        val dialog =
            Utils.onCreateDialogBinding(context = mContext!!, layout = bindingDialogWatchAds.root, true)

        bindingDialogWatchAds.apply {
            btnGetItNow.setOnClickListener {
                RewardAdsManager.showRewardAds(
                    activity = mContext as InstallActivity,
                    rewardListener = object : RewardAdsListener {

                        override fun onShowFail() {
                            mContext!!.showNotice(R.string.txt_fail_to_show_ads)
                            // A failed ad still applies the sound, so the user is not blocked when
                            // no ad can be shown.
                            resetLayoutSoundAdapter(mPosCurrentSound, pathSound)
                            if (mContext is InstallActivity) {
                                (mContext as InstallActivity).dismissLoadingAd()
                            }
                        }

                        override fun onRewardAdDismissed() {
                            if (mIsUserEarnedReward) {
                                // Dismissing the ad without earning the reward leaves the theme
                                // sound unchanged.
                                resetLayoutSoundAdapter(mPosCurrentSound, pathSound)
                                mIsUserEarnedReward = false
                            }
                            if (mContext is InstallActivity) {
                                (mContext as InstallActivity).dismissLoadingAd()
                            }
                        }

                        // Shows the activity's loading state while the ad is pending; onShowFail
                        // and onRewardAdDismissed hide it again.
                        override fun onWaitAds() {
                            if (mContext is InstallActivity) {
                                (mContext as InstallActivity).initLoadingAd()
                            }
                        }

                    },
                    onUserEarnedReward = {
                        mIsUserEarnedReward = true
                    }
                )
                // The dialog closes as soon as the ad is requested; the outcome arrives later
                // through the listener.
                dialog.dismiss()
            }
            btnGetPremium.setOnClickListener {
                startActivity(Intent(mContext, PremiumActivity::class.java))
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Entry point for applying a sound, called directly for premium users and after an ad
     * otherwise.
     */
    fun resetLayoutSoundAdapter(mPosCurrentSound: Int, pathSound: String) {
        // A file already on disk is applied at once; otherwise the preference changes only when
        // the download completes, so the list still shows the old sound until then.
        if (pathSound.formatNameFromUrl().isExistFileFromName()) {
            SharePref.pathSoundOfTheme = pathSound.formatNameFromUrl()
            mSoundAdapter?.notifyDataSetChanged()
        } else {
            downloadPathSound(mPosCurrentSound, pathSound)
        }
    }

    /**
     * Leaving the screen stops the preview and clears the adapter's playing indicator so they stay
     * in step.
     */
    override fun onPause() {
        super.onPause()
        mSoundAdapter?.setSelectedPlaySound(false)
        mPlayerHelper?.pausePlay()
    }

    override fun onDestroy() {
        // Stops audio before the receiver is removed, so nothing keeps playing once the fragment
        // is gone.
        mPlayerHelper!!.stopPlay()
        if (mDownloadSoundReceiver != null)
            (mContext as InstallActivity).unregisterReceiver(mDownloadSoundReceiver)
        super.onDestroy()
    }

}
