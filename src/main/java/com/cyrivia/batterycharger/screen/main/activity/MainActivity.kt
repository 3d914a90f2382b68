/*
 * Hosts the four bottom-bar tabs (Home, Alarm, Gallery, Settings) in a ViewPager2 and links them
 * to the system through MainViewModel. Fragments post permission request codes and tab positions
 * to the view model. This activity observes them, asks the system, and sends each answer back
 * through checkPersGrantedFromTheme or checkPersGrantedFromAlarmFragment, chosen by
 * mIsRequestFromAlarm. It also owns the result launchers for ringtone picking, picture picking and
 * camera capture; a picked or taken picture is copied into app storage and handed to
 * InstallActivity. Back presses lead either to a rating prompt or to an exit dialog.
 */
package com.cyrivia.batterycharger.screen.main.activity

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.base.BaseNormalActivity
import com.cyrivia.batterycharger.databinding.ActivityMainBinding
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.invisibleView
import com.cyrivia.batterycharger.extensions.isNotificationPermissionGranted
import com.cyrivia.batterycharger.extensions.isOverlayPermissionGranted
import com.cyrivia.batterycharger.extensions.isStoragePermissionGranted
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.requestCameraPermission
import com.cyrivia.batterycharger.extensions.requestNotificationPermission
import com.cyrivia.batterycharger.extensions.requestOverlayPermission
import com.cyrivia.batterycharger.extensions.requestStoragePermission
import com.cyrivia.batterycharger.extensions.setColorForView
import com.cyrivia.batterycharger.extensions.showDialogExitApp
import com.cyrivia.batterycharger.extensions.showNotice
import com.cyrivia.batterycharger.extensions.showRatingDialog
import com.cyrivia.batterycharger.extensions.startPremiumAnimation
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.interfaces.OnScrollViewGalleryButton
import com.cyrivia.batterycharger.screen.install.activity.InstallActivity
import com.cyrivia.batterycharger.screen.main.adapter.MainViewPager
import com.cyrivia.batterycharger.screen.premium.activity.PremiumActivity
import com.cyrivia.batterycharger.screen.premium.dialog.PremiumGiftDialog
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.utils.Utils
import com.cyrivia.batterycharger.viewmodel.MainViewModel
import java.io.File

class MainActivity : BaseNormalActivity<ActivityMainBinding>(ActivityMainBinding::inflate),
    OnScrollViewGalleryButton {

    /**
     * Created on first use through a ViewModelProvider scoped to this activity, so the same
     * instance survives rotation.
     */
    val mMainVM: MainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }

    // Overlay and notification results go to the Alarm tab only when it asked for them.
    private var mIsRequestFromAlarm = false
    /**
     * Uri of the MediaStore entry made for the camera to write into; null when that insert failed.
     */
    private var mCameraUri: Uri? = null

    /**
     * Like the other launchers, registered in a property initializer, which runs before the
     * activity starts, as registerForActivityResult requires. Only an OK result that carries data
     * reaches the view model.
     */
    val setNameRingTone =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                mMainVM.setNameRingTone(result.data!!)
            }
        }

    /**
     * A picture pick moves on to the install screen only when the result is OK and carries a uri.
     * Utils.onShow is cleared on every result, as after the overlay settings screen.
     */
    val getImageResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Utils.onShow = false
            val uri = result.data?.data
            if (result.resultCode == RESULT_OK && uri != null) {
                goToInstallScreen(uri)
            }
        }

    /**
     * Started by startCameraIntentForResult. Without a mCameraUri nothing further happens, as
     * there is no entry to use or delete.
     */
    private val mTakePictureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Utils.onShow = false
            val uri = mCameraUri ?: return@registerForActivityResult
            if (result.resultCode == RESULT_OK) {
                goToInstallScreen(uri)
            } else {
                // The empty entry made for a picture that was not taken is removed.
                runCatching { contentResolver.delete(uri, null, null) }
            }
        }

    override fun initData() {
        // Overlay and notification requests mark the request as coming from the Alarm tab; storage
        // and camera requests leave the flag as it is. Codes not listed are ignored.
        mMainVM.mRequestPermission.observe(this) { code ->
            when (code) {
                Constants.CODE_REQUEST_STORAGE -> requestStoragePermission()
                Constants.CODE_REQUEST_CAMERA -> requestCameraPermission()
                Constants.CODE_REQUEST_OVERLAY_APP -> {
                    mIsRequestFromAlarm = true
                    requestOverlayPermission()
                }

                Constants.CODE_REQUEST_NOTIFICATION -> {
                    mIsRequestFromAlarm = true
                    requestNotificationPermission()
                }
            }
        }

        // Null positions are ignored, so a cleared value does not move the tab.
        mMainVM.mPosFragment.observe(this) { pos ->
            if (pos != null) setCurrentTab(pos)
        }
    }

    override fun initView() {
        bindingActivity.apply {
            viewPager.adapter = MainViewPager(this@MainActivity)
            // Tabs change only through the bottom bar; the Home tab pages its themes sideways.
            viewPager.isUserInputEnabled = false
            // A limit of 3 keeps pages up to three away alive, which covers all four tabs, so
            // switching back does not recreate a tab's fragment.
            viewPager.offscreenPageLimit = 3

            if (isUpgradePremium()) {
                headerBarMain.btnPremium.invisibleView()
            } else {
                headerBarMain.btnPremium.startPremiumAnimation()
            }

            // SplashActivity sets the flag on each launch, so the gift offer shows once per launch.
            if (Constants.IS_SHOW_PREMIUM_DIALOG_ONCE_WHEN_OPEN_APP && !isUpgradePremium()) {
                // Cleared before showing, so a recreated activity, for example after rotation,
                // does not show the dialog again.
                Constants.IS_SHOW_PREMIUM_DIALOG_ONCE_WHEN_OPEN_APP = false
                PremiumGiftDialog.newInstance().show(supportFragmentManager, PremiumGiftDialog.TAG)
            }

            Utils.loadBannerAds(
                this@MainActivity,
                frAdContainer,
                getString(R.string.battery_banner_ad_home_id)
            )
        }

        // Opens on tab 1 (Alarm) when the launching intent asks for it, as the success screen's
        // alarm button does, and on tab 0 (Home) otherwise.
        setCurrentTab(
            if (intent.getBooleanExtra(Constants.IS_GO_TO_BATTERY_ALARM_LAYOUT, false)) 1 else 0
        )
    }

    override fun handleEvent() {
        bindingActivity.apply {
            btnHome.setOnClickListener { setCurrentTab(0) }
            btnAlarm.setOnClickListener { setCurrentTab(1) }
            btnGallery.setOnClickListener { setCurrentTab(2) }
            btnSettings.setOnClickListener { setCurrentTab(3) }
            btnOpenGallery.setOnClickListener { setCurrentTab(2) }

            headerBarMain.btnPremium.setOnClickListener {
                startActivity(Intent(this@MainActivity, PremiumActivity::class.java))
            }
        }

        // Every RATING_EXIT_TIMES-th Back asks for a rating, the others offer to leave.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The counter is kept in SharePref and raised before the check, so the first press
                // counts as 1 and counting goes on from its stored value.
                SharePref.ratingExitTimeShow += 1
                if (SharePref.ratingExitTimeShow % Constants.RATING_EXIT_TIMES == 0L) {
                    showRatingDialog(this@MainActivity)
                } else {
                    showDialogExitApp(this@MainActivity)
                }
            }
        })
    }

    /**
     * Moves the pager without animation and restyles all four bottom buttons, so only the one at
     * position looks selected; a position outside 0 to 3 selects none.
     */
    private fun setCurrentTab(position: Int) {
        bindingActivity.apply {
            viewPager.setCurrentItem(position, false)

            setTabLayout(btnHome, imgHome, tvHome, vCustomNavBar1, position == 0, R.drawable.ic_home_checked, R.drawable.ic_home)
            setTabLayout(btnAlarm, imgAlarm, tvAlarm, vCustomNavBar2, position == 1, R.drawable.ic_alarm_checked, R.drawable.ic_alarm)
            setTabLayout(btnGallery, imgGallery, tvGallery, vCustomNavBar3, position == 2, R.drawable.ic_gallery_checked, R.drawable.ic_gallery)
            setTabLayout(btnSettings, imgSetting, tvSetting, vCustomNavBar4, position == 3, R.drawable.ic_setting_checked, R.drawable.ic_setting)

            // The shortcut to the gallery belongs to the Home tab.
            if (position == 0) btnOpenGallery.visibleView() else btnOpenGallery.goneView()
        }
    }

    /**
     * A selected tab gets the checked icon, the primary text color and a visible bar; otherwise it
     * gets the plain icon, the nav icon color, and a bar made invisible.
     */
    private fun setTabLayout(
        button: View,
        image: ImageView,
        text: TextView,
        bar: View,
        isSelected: Boolean,
        @DrawableRes iconSelected: Int,
        @DrawableRes icon: Int,
    ) {
        button.isSelected = isSelected
        image.setImageResource(if (isSelected) iconSelected else icon)
        text.setTextColor(setColorForView(if (isSelected) R.color.color_primary else R.color.color_icon_nav))
        if (isSelected) bar.visibleView() else bar.invisibleView()
    }

    /**
     * Called through OnScrollViewGalleryButton with the scroll direction. The gallery shortcut
     * shows on an upward scroll while Home is current and hides in every other case.
     */
    override fun onScroll(isUp: Boolean) {
        bindingActivity.apply {
            if (isUp && viewPager.currentItem == 0) {
                btnOpenGallery.visibleView()
            } else {
                btnOpenGallery.goneView()
            }
        }
    }

    /**
     * Creates an empty JPEG entry in shared images, named with the current time, and launches the
     * camera with it as EXTRA_OUTPUT. If the insert fails, mCameraUri is null and the result
     * handler does nothing with the picture. With no camera app, the launch throws
     * ActivityNotFoundException and a notice is shown.
     */
    fun startCameraIntentForResult() {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "battery_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        mCameraUri = runCatching {
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }.getOrNull()
        try {
            mTakePictureLauncher.launch(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri)
            )
        } catch (e: ActivityNotFoundException) {
            showNotice(R.string.txt_something_wrong)
        }
    }

    /**
     * The picture is copied into the app's files, as a picked picture's read grant ends with this
     * screen while the charging animation shows it later. If it cannot be copied, its uri is used.
     */
    private fun goToInstallScreen(uri: Uri) {
        // The file name carries a millisecond timestamp, so a new upload does not overwrite an
        // earlier one.
        val file = File(filesDir, "upload_${System.currentTimeMillis()}.jpg")
        val path = runCatching {
            // openInputStream may return null; the !! turns that into a failure that getOrElse
            // handles.
            contentResolver.openInputStream(uri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            file.absolutePath
        }.getOrElse {
            // A partly written file is removed before falling back to the uri string.
            file.delete()
            uri.toString()
        }
        startActivity(
            Intent(this, InstallActivity::class.java)
                .putExtra("TYPE", 3)
                .putExtra("PATH", path)
        )
    }

    /**
     * Storage results go to the theme check. A notification result goes to the Alarm tab when that
     * tab asked for it, and to the theme check otherwise. Other codes, camera among them, only
     * reach super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constants.CODE_REQUEST_STORAGE -> mMainVM.checkPersGrantedFromTheme(isStoragePermissionGranted())
            Constants.CODE_REQUEST_NOTIFICATION -> {
                if (mIsRequestFromAlarm) {
                    reportPermissionsToAlarm()
                } else {
                    mMainVM.checkPersGrantedFromTheme(isNotificationPermissionGranted())
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The overlay request comes back here with its code rather than through
        // onRequestPermissionsResult; reportPermissionsToAlarm then reads the permission again.
        if (requestCode == Constants.CODE_REQUEST_OVERLAY_APP) {
            // Coming back from the system settings is not a return to the app.
            Utils.onShow = false
            if (mIsRequestFromAlarm) reportPermissionsToAlarm()
        }
    }

    /**
     * The flag is cleared first, so a later request from a theme is not sent to the Alarm tab. The
     * Alarm tab gets true only when both overlay and notification permissions are held.
     */
    private fun reportPermissionsToAlarm() {
        mIsRequestFromAlarm = false
        mMainVM.checkPersGrantedFromAlarmFragment(isOverlayPermissionGranted() && isNotificationPermissionGranted())
    }

    override fun onRestart() {
        super.onRestart()
        // Themes saved or uploaded on the screens opened from here show in the Gallery tabs.
        mMainVM.setResetListTheme(true)
    }
}
