/*
 * Installs a charging-animation theme: it builds a pending Theme from the launch intent, shows
 * wallpaper, sound and icon pages, and on a set-theme request decides whether to go straight on,
 * download missing files, or offer a reward ad or premium. Downloads go through DownloadManager,
 * and one lazily registered receiver counts the completions that belong to this screen in mCount.
 * Once enough files exist for the current mType, it opens the set-animation bottom sheet. From
 * there the user proceeds if overlay and notification permissions are both granted, or gets a
 * permission dialog whose switches launch the system requests. Every successful route ends in
 * gotoNextScreen, which saves the theme, updates shared preferences, starts the charging service
 * if needed and opens the success screen.
 */
package com.cyrivia.batterycharger.screen.install.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.ads.MyApplication
import com.cyrivia.batterycharger.ads.RewardAdsListener
import com.cyrivia.batterycharger.ads.RewardAdsManager
import com.cyrivia.batterycharger.base.BaseChargingActivity
import com.cyrivia.batterycharger.databinding.ActivityInstallBinding
import com.cyrivia.batterycharger.databinding.BottomSheetSetAnimationBinding
import com.cyrivia.batterycharger.databinding.DialogWatchAdsBinding
import com.cyrivia.batterycharger.databinding.LayoutDialogPermissionRequiredBinding
import com.cyrivia.batterycharger.extensions.formatIconNameFromUrl
import com.cyrivia.batterycharger.extensions.formatNameFromUrl
import com.cyrivia.batterycharger.extensions.themeDao
import com.cyrivia.batterycharger.extensions.goToDeviceOverDisplaySetting
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.invisibleView
import com.cyrivia.batterycharger.extensions.isExistFileFromName
import com.cyrivia.batterycharger.extensions.isNotificationPermissionGranted
import com.cyrivia.batterycharger.extensions.isOverlayPermissionGranted
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.requestNotificationPermission
import com.cyrivia.batterycharger.extensions.showNotice
import com.cyrivia.batterycharger.extensions.startPremiumAnimation
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.model.Theme
import com.cyrivia.batterycharger.screen.apply.SuccessActivity
import com.cyrivia.batterycharger.screen.install.adapter.InstallViewPagerAdapter
import com.cyrivia.batterycharger.screen.install.dialog.ShowMethodTapDialog
import com.cyrivia.batterycharger.screen.install.dialog.ShowTimeDialog
import com.cyrivia.batterycharger.screen.install.interfaces.OnItemInstallListener
import com.cyrivia.batterycharger.screen.premium.activity.PremiumActivity
import com.cyrivia.batterycharger.service.PowerService
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.utils.Utils
import com.cyrivia.batterycharger.viewmodel.MainViewModel

/**
 * Implements OnItemInstallListener; its onSetThemeClick is where the whole install flow starts.
 */
class InstallActivity : BaseChargingActivity<ActivityInstallBinding>(ActivityInstallBinding::inflate),
    OnItemInstallListener {

    /**
     * Created on the first downloadFile call and reused by every later download; it can exist
     * without being registered when a download is skipped because its name is empty.
     */
    private var mCompletedReceiver: BroadcastReceiver? = null
    /**
     * Set after the first registration so later downloads reuse the same receiver instead of
     * registering it again.
     */
    private var mIsReceiverRegistered = false
    /**
     * Read from the "TYPE" extra, defaulting to 2: 1 loads a stored theme by "ID", 2 builds one
     * from background and thumbnail URLs, 3 wraps an uploaded local file. It also sets the
     * completion threshold: one finished download for types 1 and 3, two for type 2.
     */
    var mType = 2

    // Finished downloads; type 2 waits for both the icon and the background
    private var mCount = 0
    /**
     * Filled from DownloadManager.enqueue in downloadFile; an ID leaves the set when its
     * completion broadcast is handled.
     */
    private val mDownloadIds = mutableSetOf<Long>()
    /**
     * Set true just before a permission-driven gotoNextScreen, which sets it back to false;
     * onSetThemeClick checks it to go straight on instead of downloading or showing ads.
     */
    var mIsSetSuccessPers = false
    /**
     * Created in initData; initView and later code dereference it with !!, so they rely on
     * initData having run first.
     */
    var mInstallVM: MainViewModel? = null
    /**
     * Pending theme built in initData; it stays null for type 1 when the DAO finds no theme with
     * the given ID. The download and save logic read its background and isUploaded.
     */
    var mThemeTemp: Theme? = null
    private var mSetPerDialog: Dialog? = null
    /**
     * Kept together with its binding so permission results can refresh the dialog's switches; both
     * are null until initShowPerDialog first runs.
     */
    private var mRequiredPerDialog: Dialog? = null
    private var mRequiredPerBinding: LayoutDialogPermissionRequiredBinding? = null

    /**
     * Both dialog fragments are created once in initData and shown again each time the sheet's
     * rows are tapped.
     */
    private var mShowTimeDialog: ShowTimeDialog? = null
    private var mShowMethodTapDialog: ShowMethodTapDialog? = null
    /**
     * Replaced on every showSetAnimationDialog call, so the view-model observers always write into
     * the most recently built sheet.
     */
    private var mSetAnimationBinding: BottomSheetSetAnimationBinding? = null
    private var mSetAnimationDialog: Dialog? = null
    private var mIsUserEarnedReward = false

    override fun setBatteryLevel(level: Int) {
        // The safe call makes this a no-op if it runs before initData has created the view model.
        mInstallVM?.setCurrentBatteryLevel(level)
    }

    override fun initData() {
        mInstallVM = ViewModelProvider(this)[MainViewModel::class.java]
        val binding = bindingActivity
        // A missing extra falls back to type 2.
        mType = intent.getIntExtra("TYPE", 2)

        when (mType) {
            1 -> {
                val currentID = intent.getIntExtra("ID", 0)
                // A missing "ID" extra looks up ID 0.
                val theme = themeDao.getThemeByID(currentID)
                if (theme != null) {
                    mThemeTemp = theme
                }
            }

            2 -> {
                // Calling toString on a null extra gives the text "null", so a missing extra
                // yields a Theme whose background is "null" instead of failing here.
                val bg = intent.getStringExtra("BACKGROUND").toString()
                val thumbnail = intent.getStringExtra("THUMBNAILS").toString()
                mThemeTemp = Theme(background = bg, thumbnails = thumbnail)
            }

            3 -> {
                val path = intent.getStringExtra("PATH").toString()
                // isUploaded marks the background as a local path: gotoNextScreen uses it as-is,
                // and the download steps do not fetch it.
                mThemeTemp = Theme(background = path, isUploaded = true)
            }
        }

        binding.vpInstall.apply {
            adapter = InstallViewPagerAdapter(this@InstallActivity)
            // ViewPager2 keeps this many pages on each side of the current one, so with three tabs
            // no page is recreated while the user switches between them.
            offscreenPageLimit = 3
        }

        // Tab order matches pager positions one to one through the two listeners in handleEvent.
        binding.tlInstall.apply {
            addTab(newTab().setText(R.string.txt_wallpaper))
            addTab(newTab().setText(R.string.txt_sound))
            addTab(newTab().setText(R.string.txt_icons))
        }

        mShowTimeDialog = ShowTimeDialog.newInstance()
        mShowMethodTapDialog = ShowMethodTapDialog.newInstance()
    }

    override fun initView() {
        if (isUpgradePremium()) {
            // Invisible rather than gone, so the button keeps its space in the layout.
            bindingActivity.btnPremium.invisibleView()
        } else {
            bindingActivity.btnPremium.startPremiumAnimation()
        }


        // Updates that arrive before the sheet is first built are dropped; the sheet reads its
        // starting values from SharePref when it is created.
        mInstallVM!!.mTextTime.observe(this) { text ->
            if (mSetAnimationBinding != null) mSetAnimationBinding!!.tvDuration.text = text
        }
        mInstallVM!!.mTextMethodTap.observe(this) { state ->
            if (mSetAnimationBinding != null) mSetAnimationBinding!!.tvClosingMethod.text = state
        }

        // A true value refreshes the permission switches to the current grant state;
        // setLayoutForSetPerDialog does nothing if the dialog was never built.
        mInstallVM!!.mIsSetSuccessPermission.observe(this) { isSetSuccess ->
            if (isSetSuccess) setLayoutForSetPerDialog()
        }
    }

    override fun handleEvent() {
        val binding = bindingActivity
        binding.tlInstall.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // smoothScroll false jumps straight to the page with no animation.
                binding.vpInstall.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.vpInstall.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selecting a tab that is already selected fires onTabReselected, which does
                // nothing, so the two listeners do not bounce back and forth.
                binding.tlInstall.selectTab(binding.tlInstall.getTabAt(position))
            }
        })

        binding.btnBack.setOnClickListener {
            // Premium users leave at once; everyone else goes through showInterAds with isFinish
            // set.
            if (isUpgradePremium()) {
                finish()
            } else {
                showInterAds(isFinish = true)
            }
        }
        binding.btnPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

        // The system back gesture finishes directly, with no ad, unlike the on-screen back button.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
    }

    /**
     * Premium users always take the free path. Non-premium users on the wallpaper screen get it
     * while SharePref.unlockThemeFreeTimes is below AdsManager.unLockThemeFreeTimes; for example,
     * with counts 1 and 3 they download directly, but at 3 and 3 they get the watch-ads dialog.
     * Other screens always show that dialog to non-premium users.
     */
    override fun onSetThemeClick(pathIconDownload: String, isFromWallpaperScreen: Boolean) {
        if (isUpgradePremium()) {
            // The formatted icon name is stored before any download starts; the ad path stores it
            // only when the user taps the get-it-now button.
            SharePref.pathIconOfTheme = pathIconDownload.formatIconNameFromUrl()
            if (mIsSetSuccessPers) {
                gotoNextScreen()
            } else {
                initDownloadThemeFromServer(pathIconDownload, isFromWallpaperScreen)
            }

        } else {
            if (isFromWallpaperScreen) {

                if (SharePref.unlockThemeFreeTimes < AdsManager.unLockThemeFreeTimes) {
                    SharePref.pathIconOfTheme = pathIconDownload.formatIconNameFromUrl()
                    if (mIsSetSuccessPers) {
                        gotoNextScreen()
                    } else {
                        initDownloadThemeFromServer(pathIconDownload, isFromWallpaperScreen)
                    }

                } else {

                    if (mIsSetSuccessPers) {
                        gotoNextScreen()
                    } else {
                        showWatchAdsDialog(pathIconDownload, isFromWallpaperScreen)
                    }
                }

            } else {
                if (mIsSetSuccessPers) {
                    gotoNextScreen()
                } else {
                    showWatchAdsDialog(pathIconDownload, isFromWallpaperScreen)
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun startDownloadFile(
        pathThemeDownload: String? = "",
        pathIconDownload: String? = "",
        isFromWallpaperScreen: Boolean,
    ) {
        // URLs become local file names through the format extensions, and isExistFileFromName
        // decides what still has to be fetched. The !! assertions hold for the "" defaults but
        // throw if a caller passes null.
        val nameThemeDownload = pathThemeDownload!!.formatNameFromUrl()
        val nameIconDownload = pathIconDownload!!.formatIconNameFromUrl()
        when (mType) {
            1 -> {
                // For type 1, an existing icon file on its own is enough to open the sheet.
                if (nameIconDownload.isExistFileFromName()) {
                    showSetAnimationDialog()
                } else {
                    if (!nameIconDownload.isExistFileFromName() && pathIconDownload != "NonePathIcon" && !mThemeTemp!!.isUploaded) {
                        downloadFile(
                            pathIconDownload,
                            nameIconDownload,
                            isFromWallpaperScreen
                        )

                    } else if (pathIconDownload == "NonePathIcon" && !mThemeTemp!!.isUploaded && !nameThemeDownload.isExistFileFromName()) {
                        // With no icon, a stored theme whose background file is gone fetches it
                        // again.
                        downloadFile(
                            pathThemeDownload,
                            nameThemeDownload,
                            isFromWallpaperScreen
                        )
                    } else {
                        mCount++
                    }
                }
            }

            2 -> {
                // Type 2 needs both files. Example: the icon exists but the background does not,
                // so mCount becomes 1 here and the background is queued; its completion raises
                // mCount to 2 and opens the sheet. If both are missing, two downloads are queued
                // and the sheet opens after the second one finishes.
                if (nameThemeDownload.isExistFileFromName() && nameIconDownload.isExistFileFromName()) {
                    showSetAnimationDialog()
                } else {
                    // The "NonePathIcon" value counts as already satisfied, so only the background
                    // remains to fetch.
                    if (!nameIconDownload.isExistFileFromName() && pathIconDownload != "NonePathIcon") {
                        downloadFile(
                            pathIconDownload,
                            nameIconDownload,
                            isFromWallpaperScreen
                        )
                    } else {
                        mCount++
                    }
                    if (nameThemeDownload.isExistFileFromName()) {
                        mCount++
                    } else {
                        downloadFile(
                            pathThemeDownload,
                            nameThemeDownload,
                            isFromWallpaperScreen
                        )
                    }
                }
            }

            3 -> {
                // The type 3 background is a local file, so at most the icon is fetched.
                if (nameIconDownload.isExistFileFromName()) {
                    showSetAnimationDialog()
                } else {
                    // An uploaded theme with no icon is counted as complete without queuing
                    // anything.
                    if (mThemeTemp!!.isUploaded && pathIconDownload == "NonePathIcon") {
                        mCount++
                    } else {
                        downloadFile(
                            pathIconDownload,
                            nameIconDownload,
                            isFromWallpaperScreen
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun downloadFile(url: String, name: String, isFromWallpaperScreen: Boolean) {

        // The notice and the saving overlay appear before the request is queued; the receiver
        // hides the overlay on failure or when the threshold is reached.
        this.showNotice(R.string.txt_please_wait_for_the_image_to_download_to_your_device)
        bindingActivity.layoutSavingDataScreen.root.visibleView()
        // The receiver reads mType and mCount when each broadcast arrives, not when it was
        // created, so one instance serves every later download.
        if (mCompletedReceiver == null) {
            mCompletedReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Only the downloads enqueued here count, each once.
                    val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    if (!mDownloadIds.remove(id)) return
                    // The same broadcast reports a failed download, which brings no file.
                    val isSuccessful = (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                        .query(DownloadManager.Query().setFilterById(id)).use {
                            // An ID with no row left in DownloadManager counts as a failure, the
                            // same as a non-successful status.
                            it.moveToFirst() && it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
                        }
                    if (!isSuccessful) {
                        // The count is reset so that a later success cannot finish a pair that is
                        // now incomplete; the user has to start again from the set-theme action.
                        mCount = 0
                        bindingActivity.layoutSavingDataScreen.root.goneView()
                        this@InstallActivity.showNotice(R.string.txt_something_went_wrong)
                    } else if (!isFinishing && !isDestroyed) {
                        mCount++
                        Log.d("4444444444444", "mCount:  $mCount")

                        // Thresholds per type. For type 2, the first completion leaves mCount at 1
                        // and nothing happens; the second brings it to 2, resets it to 0 and opens
                        // the sheet.
                        when (mType) {
                            1, 3 -> {
                                if (mCount >= 1) {
                                    mCount = 0
                                    showSetAnimationDialog()
                                    bindingActivity.layoutSavingDataScreen.root.goneView()
                                }
                            }

                            2 -> {
                                if (mCount >= 2) {
                                    mCount = 0
                                    showSetAnimationDialog()
                                    bindingActivity.layoutSavingDataScreen.root.goneView()
                                }
                            }
                        }

                    } else {
                        Log.d("4444444444444", "isFinishing:  $isFinishing")

                        this@InstallActivity.showNotice(R.string.txt_something_went_wrong)
                    }
                }
            }
        }

        // An empty name queues nothing.
        if (name != "") {
            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadUri = Uri.parse(url)

            val request = DownloadManager.Request(downloadUri).apply {
                setVisibleInDownloadsUi(true)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // Files land in the public Downloads directory under name; gotoNextScreen rebuilds
                // the same path from the external storage root to pass to the success screen.
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    name
                )
            }

            // Đăng ký receiver, once for all the downloads of this screen
            if (!mIsReceiverRegistered) {
                // From API 33 the overload that takes an export flag is used; older levels use the
                // two-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(
                        mCompletedReceiver,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                        RECEIVER_EXPORTED
                    )
                } else {
                    @Suppress("UnspecifiedRegisterReceiverFlag") registerReceiver(
                        mCompletedReceiver, IntentFilter(
                            DownloadManager.ACTION_DOWNLOAD_COMPLETE
                        )
                    )
                }
                mIsReceiverRegistered = true
            }

            // The ID is added after the receiver is registered, and the receiver accepts only IDs
            // found in this set.
            mDownloadIds.add(downloadManager.enqueue(request))

        }
    }

    private fun showSetAnimationDialog() {
        // A fresh binding and dialog are built on every call; the previous references are simply
        // overwritten.
        mSetAnimationBinding = BottomSheetSetAnimationBinding.inflate(layoutInflater)
        mSetAnimationDialog =
            Utils.onCreateDialogBinding(this, mSetAnimationBinding!!.root, true)
        // Starting values come from SharePref, and the sound switch writes back to it as soon as
        // it is toggled.
        mSetAnimationBinding!!.switchSound.isChecked = SharePref.isSound
        mSetAnimationBinding!!.tvDuration.text = SharePref.duration
        mSetAnimationBinding!!.tvClosingMethod.text =
            if (SharePref.isSingleTapMode) getString(R.string.txt_single_tap) else getString(R.string.txt_double_tap)

        mSetAnimationBinding!!.switchSound.setOnCheckedChangeListener { _, isChecked ->
            SharePref.isSound = isChecked
        }

        mSetAnimationBinding!!.btnSetAnimation.setOnClickListener {

            // Both permissions must already be granted to proceed; otherwise the permission dialog
            // opens. The sheet is dismissed either way.
            if (this.isOverlayPermissionGranted() && this.isNotificationPermissionGranted()) {
                gotoNextScreen()
            } else {
                initShowPerDialog()
            }
            mSetAnimationDialog!!.dismiss()
        }

        mSetAnimationBinding!!.tvPlayDuration.setOnClickListener {
            // The fragment is removed inside the same transaction that show commits, so the single
            // instance created in initData can be shown again after an earlier showing.
            mShowTimeDialog?.show(
                supportFragmentManager.beginTransaction()
                    .remove(mShowTimeDialog!!), ShowTimeDialog.TAG
            )
        }

        mSetAnimationBinding!!.tvMethod.setOnClickListener {
            mShowMethodTapDialog?.show(
                supportFragmentManager.beginTransaction()
                    .remove(mShowMethodTapDialog!!), ShowMethodTapDialog.TAG
            )
        }

        mSetAnimationDialog!!.show()
    }

    private fun initShowPerDialog() {
        mRequiredPerBinding = LayoutDialogPermissionRequiredBinding.inflate(layoutInflater)
        val binding = mRequiredPerBinding!!
        mRequiredPerDialog = Utils.onCreateDialogBinding(this, binding.root, true)
        // The switches get their starting state before their listeners are attached, so this first
        // update cannot launch a permission request.
        setLayoutForSetPerDialog()

        binding.btnSwitchDisplayAppPer.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!this.isOverlayPermissionGranted()) {
                    // The switch snaps back off at once; it turns on only through
                    // setLayoutForSetPerDialog once the permission is actually granted.
                    binding.btnSwitchDisplayAppPer.isChecked = false
                    // The overlay settings screen opens through requestPermissionFromDevice, whose
                    // callback decides what happens next.
                    requestPermissionFromDevice.launch(this.goToDeviceOverDisplaySetting())
                }
            }
        }

        binding.btnSwitchNotificationPer.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !this.isNotificationPermissionGranted()) {
                binding.btnSwitchNotificationPer.isChecked = false
                // The runtime result arrives in onRequestPermissionsResult under
                // Constants.CODE_REQUEST_NOTIFICATION.
                requestNotificationPermission()
            }
        }

        binding.imgCloseDialog.setOnClickListener {
            mRequiredPerDialog!!.dismiss()
        }
        mRequiredPerDialog!!.show()
    }

    /**
     * A granted permission shows as checked and disabled; a missing one shows as unchecked and
     * enabled. Setting isChecked here fires the listeners, but a checked switch always has its
     * permission granted, and the listeners act only on a checked switch without one, so a refresh
     * never launches a request.
     */
    private fun setLayoutForSetPerDialog() {
        if (mRequiredPerBinding != null) {
            mRequiredPerBinding?.let { binding ->
                binding.btnSwitchDisplayAppPer.apply {
                    isChecked = this@InstallActivity.isOverlayPermissionGranted()
                    isEnabled = !this@InstallActivity.isOverlayPermissionGranted()
                }
                binding.btnSwitchNotificationPer.apply {
                    isChecked = this@InstallActivity.isNotificationPermissionGranted()
                    isEnabled = !this@InstallActivity.isNotificationPermissionGranted()
                }
            }
        }
    }

    private fun showWatchAdsDialog(
        pathIconDownload: String?,
        isFromWallpaperScreen: Boolean,
    ) {
        val binding = DialogWatchAdsBinding.inflate(layoutInflater)
        val dialog = Utils.onCreateDialogBinding(this, binding.root, true)

        binding.btnGetItNow.setOnClickListener {

            // The listener callbacks only drive the loading indicator and the failure notice; the
            // trailing lambda sets mIsUserEarnedReward.
            RewardAdsManager.showRewardAds(this, object : RewardAdsListener {
                override fun onShowFail() {
                    this@InstallActivity.showNotice(R.string.txt_fail_to_show_ads)
                    dismissLoadingAd()
                }

                override fun onRewardAdDismissed() {
                    dismissLoadingAd()
                }

                override fun onWaitAds() {
                    initLoadingAd()
                }
            }) {
                mIsUserEarnedReward = true
            }

            // onSetThemeClick passes a non-null String, so the assertion holds on that path. The
            // flow then continues as on the free path.
            SharePref.pathIconOfTheme = pathIconDownload!!.formatIconNameFromUrl()
            initDownloadThemeFromServer(pathIconDownload, isFromWallpaperScreen)
            dialog.dismiss()
        }

        // Opens the premium screen and closes the dialog without starting any download.
        binding.btnGetPremium.setOnClickListener {
            val intent = Intent(this, PremiumActivity::class.java)
            startActivity(intent)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Decides, from mThemeTemp's background and the icon value, whether anything has to be fetched
     * before the sheet can open; otherwise it hands the background URL and the icon to
     * startDownloadFile.
     */
    private fun initDownloadThemeFromServer(
        pathIconDownload: String?,
        isFromWallpaperScreen: Boolean,
    ) {
        when (mType) {
            1 -> {
                // With no icon, type 1 fetches only a non-uploaded background that is missing
                // locally; in every other case it opens the sheet directly.
                if (pathIconDownload == "NonePathIcon") {
                    if (!mThemeTemp!!.isUploaded && !mThemeTemp!!.background.formatNameFromUrl().isExistFileFromName()) {
                        startDownloadFile(
                            mThemeTemp!!.background,
                            pathIconDownload,
                            isFromWallpaperScreen
                        )
                    } else {
                        showSetAnimationDialog()
                    }
                } else {
                    startDownloadFile(
                        mThemeTemp!!.background,
                        pathIconDownload,
                        isFromWallpaperScreen
                    )
                }
            }

            2 -> {
                // Type 2 opens the sheet directly only when the background is already present and
                // there is no icon.
                if (mThemeTemp!!.background.formatNameFromUrl().isExistFileFromName() && pathIconDownload == "NonePathIcon") {
                    showSetAnimationDialog()
                } else {
                    startDownloadFile(
                        mThemeTemp!!.background,
                        pathIconDownload,
                        isFromWallpaperScreen
                    )
                }
            }

            3 -> {
                // initData always marks type 3 as uploaded, so for type 3 a missing icon opens the
                // sheet directly.
                if (pathIconDownload == "NonePathIcon" && mThemeTemp!!.isUploaded) {
                    showSetAnimationDialog()
                } else {
                    startDownloadFile(
                        mThemeTemp!!.background,
                        pathIconDownload,
                        isFromWallpaperScreen
                    )
                }
            }
        }
    }

    private fun gotoNextScreen() {
        // saveTheme runs first so that SharePref.currentID points at the chosen theme before the
        // success screen opens.
        saveTheme()

        // Uploaded themes pass their stored path unchanged; downloaded ones rebuild the Downloads
        // path that downloadFile wrote to.
        val pathTheme = if (mThemeTemp!!.isUploaded) {
            mThemeTemp!!.background
        } else {
            "${Environment.getExternalStorageDirectory()}/${Environment.DIRECTORY_DOWNLOADS}" + "/" + mThemeTemp!!.background.formatNameFromUrl()
        }

        SharePref.apply {
            // The free-unlock counter goes up for every user, premium ones included.
            this.unlockThemeFreeTimes += 1
            this.timesSetAnimationSuccessfully += 1
        }

        // Example: with a free limit of 3 and the counter going from 2 to 3, 3 < 3 is false, so a
        // non-premium user sees the unlock text and a premium user still sees install.
        mInstallVM!!.setTextAfterInstall(
            if (SharePref.unlockThemeFreeTimes < AdsManager.unLockThemeFreeTimes || isUpgradePremium()) {
                getString(R.string.txt_install)
            } else {
                getString(R.string.txt_unlock)
            }
        )

        SharePref.isAnimation = true
        val intent = Intent(this, SuccessActivity::class.java).putExtra("PATH", pathTheme)

        mIsSetSuccessPers = false

        // The charging service is started only if it is not already running, then the success
        // screen opens with the theme path in "PATH".
        if (!MyApplication.isMyServiceRunning(PowerService::class.java, this)) {
            MyApplication.startChargingService(this)
        }
        startActivity(intent)
    }

    /**
     * Does nothing when mThemeTemp is null. A new ID is requested before the type check, but only
     * types 2 and 3 use it.
     */
    private fun saveTheme() {
        if (mThemeTemp != null) {
            val id = themeDao.getNewID()
            when (mType) {
                2 -> {
                    // Type 2 looks for an existing row with the same background path and reuses
                    // its ID, so applying the same remote theme twice stores one row.
                    val themeTemp = themeDao.getThemeByPath(mThemeTemp!!.background)
                    if (themeTemp == null) {
                        val theme: Theme = Theme(
                            id = id,
                            background = mThemeTemp!!.background,
                            thumbnails = mThemeTemp!!.thumbnails
                        )
                        themeDao.insert(theme)
                        SharePref.currentID = theme.id
                    } else {
                        SharePref.currentID = themeTemp.id
                    }
                }

                3 -> {
                    // Type 3 inserts a new row on every call.
                    val theme: Theme = Theme(id = id, background = mThemeTemp!!.background, isUploaded = true)
                    themeDao.insert(theme)
                    SharePref.currentID = theme.id
                }

                else -> {
                    // Type 1 reuses the intent's ID, which is 0 when the extra is absent.
                    SharePref.currentID = intent.getIntExtra("ID", 0)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            Constants.CODE_REQUEST_NOTIFICATION -> {
                // Proceeds only when the first grant result is granted and both permissions now
                // hold. For example, notifications granted with the overlay still off falls
                // through to the view-model call, and the dialog stays open.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && this.isNotificationPermissionGranted() && this.isOverlayPermissionGranted()
                ) {
                    mIsSetSuccessPers = true
                    gotoNextScreen()
                    mRequiredPerDialog?.dismiss()
                } else {
                    // Passes true to the view model; mIsSetSuccessPermission is the live data
                    // observed in initView.
                    mInstallVM!!.setLayoutWhenSetPermission(true)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so the registration happens while the activity is
     * being constructed, which is early enough for registerForActivityResult.
     */
    private val requestPermissionFromDevice =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Utils.onShow = false
            // The result code is not read; the overlay grant is checked directly after the user
            // returns from settings.
            if (this.isOverlayPermissionGranted()) {
                mIsSetSuccessPers = true
                gotoNextScreen()
                mRequiredPerDialog?.dismiss()
            } else {
                setLayoutForSetPerDialog()
            }
        }

    override fun onDestroy() {
        // The receiver is registered only once a download was queued; unregistering is skipped
        // otherwise.
        if (mIsReceiverRegistered) {
            // Downloads still in progress continue in DownloadManager, but their completions are
            // no longer observed once the receiver is removed.
            unregisterReceiver(mCompletedReceiver)
        }
        super.onDestroy()
    }

}
