/*
 * Runs a permission screen with storage and overlay switches that send the user to grant each
 * permission and show what is currently granted. The switches never turn on from a tap: a tap
 * without the grant resets them and starts the request, and updateViewIfGranted, run from onResume
 * and after a storage result, is what turns them on and locks them. Because overlay is granted in
 * system settings, checkOverlaySetting polls on the main thread and relaunches this screen once
 * the grant appears. Continue and Grant later lead back to the theme screen or on to MainActivity,
 * through showInterAds unless premium.
 */
package com.cyrivia.batterycharger.screen.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.base.BaseNormalActivity
import com.cyrivia.batterycharger.databinding.ActivityPermissionBinding
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.isOverlayPermissionGranted
import com.cyrivia.batterycharger.extensions.isStoragePermissionGranted
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.requestOverlayPermission
import com.cyrivia.batterycharger.extensions.requestStoragePermission
import com.cyrivia.batterycharger.extensions.setColorForView
import com.cyrivia.batterycharger.extensions.setGradientTextPrimary
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.Utils

class PermissionActivity : BaseNormalActivity<ActivityPermissionBinding>(ActivityPermissionBinding::inflate) {
    /**
     * The handler uses the main looper, so the polling runnable runs on the UI thread and can
     * start activities.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val checkOverlaySetting: Runnable = object : Runnable {
        override fun run() {
            // Below API 23 this returns without re-posting, which ends the poll.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
            if (this@PermissionActivity.isOverlayPermissionGranted()) {
                Utils.onShow = false
                // Once the grant appears, the screen restarts itself in a new task that clears the
                // old one, and the new instance's onResume shows the overlay switch as on.
                val intent = Intent(this@PermissionActivity, PermissionActivity::class.java)
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                startActivity(intent)
            } else {
                // This re-posts itself, so polling goes on until the permission is granted or the
                // screen is destroyed.
                mHandler.postDelayed(this, 500)
            }
        }
    }

    override fun initView() {

        if (isUpgradePremium()){
            bindingActivity.myTemplate.goneView()
        }else{
            Utils.loadNativeAds(this, bindingActivity.myTemplate, R.string.battery_native_permission_id, AdsManager.isShowNativePermissionScreen)

        }
        bindingActivity.btnContinue.setGradientTextPrimary()
    }

    override fun handleEvent() {
        bindingActivity.btnSwitchStoragePermission.setOnCheckedChangeListener { v, isChecked ->
            if (isChecked && !this.isStoragePermissionGranted()) {
                // The switch is put back off until the grant is confirmed; updateViewIfGranted
                // turns it on later.
                bindingActivity.btnSwitchStoragePermission.isChecked = false
                this.requestStoragePermission()
            }
        }
        bindingActivity.btnSwitchOverlayPermission.setOnCheckedChangeListener { v, isChecked ->
            if (isChecked && !this.isOverlayPermissionGranted()) {
                bindingActivity.btnSwitchOverlayPermission.isChecked = false
                this.requestOverlayPermission()
                // Only launches that did not come from the theme screen poll; from the theme
                // screen the state refreshes in onResume when the user returns.
                if(!intent.getBooleanExtra("FROM_THEME_SCREEN", false)){ // if not started from theme screen
                    // Removing first keeps repeated taps from stacking several polls; the first
                    // check comes after 100 ms, and later ones every 500 ms.
                    mHandler.removeCallbacks(checkOverlaySetting)
                    mHandler.postDelayed(checkOverlaySetting, 100);
                }
            }
        }

        bindingActivity.llContinue.setOnClickListener {
            // From the theme screen, Continue closes this screen, directly for premium users or
            // through showInterAds with isCloseActivity. Otherwise it heads for MainActivity,
            // finishing here directly for premium users or passing isFinish to showInterAds.
            if(intent.getBooleanExtra("FROM_THEME_SCREEN", false)){ // if start from theme screen
                if (isUpgradePremium()){
                    finish()
                }else{
                    showInterAds(isCloseActivity = true)
                }

            }else{
                val intent = Intent(this, MainActivity::class.java)
                if (isUpgradePremium()){
                    startActivity(intent)
                    finish()
                }else{
                    showInterAds(intent, isFinish = true)
                }

            }
        }
        // "Grant later" goes on as Continue does.
        bindingActivity.tvGrantLater.setOnClickListener { bindingActivity.llContinue.performClick() }
    }


    override fun initData() {
    }

    // Runs on every creation, including the relaunch from checkOverlaySetting, and on each return,
    // such as from the overlay settings when no poll runs, so the switches always reflect the
    // current grant state.
    override fun onResume() {
        super.onResume()
        updateViewIfGranted()
    }

    override fun onDestroy() {
        // Stops the poll so the runnable does not fire, or restart the screen, after this instance
        // is gone.
        mHandler.removeCallbacks(checkOverlaySetting)
        super.onDestroy()
    }



    /**
     * Setting isChecked here fires the switch listeners, but their guards need isChecked true
     * without the grant, which this never sets, so no request is repeated. A granted switch is
     * also disabled, so it cannot be toggled off. One animation instance is started on whichever
     * hand icons still point at an ungranted switch.
     */
    private fun updateViewIfGranted() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.slide_left_to_right)
        if (this.isStoragePermissionGranted()) {
            bindingActivity.ivStorageHand.goneView()
            bindingActivity.btnSwitchStoragePermission.isChecked = true
            bindingActivity.btnSwitchStoragePermission.isEnabled = false
        } else {
            bindingActivity.ivStorageHand.startAnimation(anim)
            bindingActivity.btnSwitchStoragePermission.isChecked = false
            bindingActivity.btnSwitchStoragePermission.isEnabled = true
        }
        if (this.isOverlayPermissionGranted()) {
            bindingActivity.ivOverlayHand.goneView()
            bindingActivity.btnSwitchOverlayPermission.isChecked = true
            bindingActivity.btnSwitchOverlayPermission.isEnabled = false
        } else {
            bindingActivity.ivOverlayHand.startAnimation(anim)
            bindingActivity.btnSwitchOverlayPermission.isChecked = false
            bindingActivity.btnSwitchOverlayPermission.isEnabled = true
        }
        // Grant later is hidden only when both permissions are held.
        if (this.isStoragePermissionGranted() && this.isOverlayPermissionGranted()) {
            bindingActivity.tvStatus.setText(R.string.txt_permission_allowed)
            bindingActivity.tvStatus.setTextColor(setColorForView(R.color.color_green))
            bindingActivity.tvGrantLater.goneView()
        } else {
            bindingActivity.tvStatus.setText(R.string.txt_permission_not_allowed)
            bindingActivity.tvStatus.setTextColor(setColorForView(R.color.red))
            bindingActivity.tvGrantLater.visibleView()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constants.CODE_REQUEST_STORAGE) {
            // An empty result, as when the request is interrupted, counts as a denial and leaves
            // the switch off.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bindingActivity.ivStorageHand.clearAnimation()
                updateViewIfGranted()
            } else {
                bindingActivity.btnSwitchStoragePermission.isChecked = false
            }
        }
    }

}
