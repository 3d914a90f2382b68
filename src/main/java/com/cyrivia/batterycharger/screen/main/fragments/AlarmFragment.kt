/*
 * Shows and edits the battery alarm settings. Each slider and switch writes straight to SharePref,
 * and the warning service is started or stopped to match the full-battery, low-battery and
 * temperature alarms. initData takes the shared MainViewModel from the host MainActivity. initView
 * and handleEvent dereference that view model with !!, so initData has to have run before them.
 * initView copies the stored values into the views and observes the ringtone result and the
 * permission result. handleEvent attaches one shared listener per kind of control, keyed by a type
 * number. mPosCurrentSwitch records which alarm switch was last toggled, so the permission
 * dialog's callbacks can update that switch later.
 */
package com.cyrivia.batterycharger.screen.main.fragments

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.MyApplication
import com.cyrivia.batterycharger.base.BaseFragment
import com.cyrivia.batterycharger.databinding.FragmentAlarmBinding
import com.cyrivia.batterycharger.databinding.LayoutDialogPermissionRequiredBinding
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.isNotificationPermissionGranted
import com.cyrivia.batterycharger.extensions.isOverlayPermissionGranted
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.screen.alarm.BatteryAlarmActivity
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.screen.ringtone.activity.BatteryRingtoneActivity
import com.cyrivia.batterycharger.service.WarningStatusDeviceService
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.utils.Utils
import com.cyrivia.batterycharger.viewmodel.MainViewModel

class AlarmFragment : BaseFragment<FragmentAlarmBinding>(FragmentAlarmBinding::inflate) {

    /**
     * View model owned by MainActivity. It stays null until initData runs.
     */
    private var mAlarmFragmentVM: MainViewModel? = null
    /**
     * Built on the first attempt to enable an alarm without both permissions, then reused for
     * later attempts.
     */
    private var mSetPerDialog: Dialog? = null
    /**
     * Binding for the permission dialog's layout. While it is null, setLayoutForSetPerDialog does
     * nothing.
     */
    private var mDialogPerRequired: LayoutDialogPermissionRequiredBinding? = null
    /**
     * Which alarm switch was toggled last: 1 full battery, 2 low battery, 3 temperature. At 0 no
     * switch has been toggled yet, and setLayoutSwitchBTN does nothing. The vibration and flash
     * switches never change it.
     */
    private var mPosCurrentSwitch = 0

    override fun initData() {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mAlarmFragmentVM = (mContext as MainActivity).mMainVM
    }

    override fun initView() {
        bindingFragment.apply {
            // The stored ringtone name is a string resource id, not text, so it is resolved with
            // getString.
            tvNameRingTone.text = getString(SharePref.currentNameRingtone)

            // the full battery seekbar starts at 50%
            seekbarFullBattery.progress = SharePref.currentValueFullBattery - 50
            // The offset is reversed in the slider listener. A stored 80 gives progress 30, and
            // progress 30 saves back as 80.
            tvCurrentFullBattery.text = SharePref.currentValueFullBattery.toString() + "%"

            // The other sliders map progress one to one onto the stored value, with no offset.
            seekbarLowBattery.progress = SharePref.currentValueLowBattery
            tvCurrentLowBattery.text = SharePref.currentValueLowBattery.toString() + "%"

            seekbarTemperature.progress = SharePref.currentValueTemperature
            tvCurrentTemperature.text = "${SharePref.currentValueTemperature}°C"

            seekbarVolume.progress = SharePref.currentValueVolume
            tvCurrentVolume.text = "${SharePref.currentValueVolume}%"

            seekbarSpeed.progress = SharePref.currentValueSpeedFlash
            tvCurrentSpeed.text = "${SharePref.currentValueSpeedFlash}ms"

            btnSwitchFullBattery.isChecked = SharePref.isTurnOnFullBattery
            // vDisable1 is hidden while the full-battery alarm is on and shown while it is off.
            // vDisable2 and vDisable3 follow the same rule for their alarms.
            if (SharePref.isTurnOnFullBattery) vDisable1.goneView() else vDisable1.visibleView()

            btnSwitchLowBattery.isChecked = SharePref.isTurnOnLowBattery
            if (SharePref.isTurnOnLowBattery) vDisable2.goneView() else vDisable2.visibleView()

            btnSwitchTemperature.isChecked = SharePref.isTurnOnTemperature
            if (SharePref.isTurnOnTemperature) vDisable3.goneView() else vDisable3.visibleView()

            // Vibration and flash have no matching vDisable view to toggle.
            btnSwitchVibration.isChecked = SharePref.isTurnOnVibration

            btnSwitchFlashLight.isChecked = SharePref.isTurnOnSpeedFlash


            // This observer and the permission observer below are tied to the view's lifecycle, as
            // initView registers them again each time the view is created.
            mAlarmFragmentVM!!.mNameRingTone.observe(viewLifecycleOwner) { data ->
                SharePref.currentNameRingtone = data.getIntExtra("CURRENT_NAME_RINGTONE", -1)
                // The result intent carries the ringtone's string resource id under
                // CURRENT_NAME_RINGTONE. The id is saved before the label is set, so the next
                // initView also shows it.
                tvNameRingTone.text = getString(SharePref.currentNameRingtone)
            }

            mAlarmFragmentVM!!.mIsPermissionsGranted.observe(viewLifecycleOwner) { isGranted ->
                if (isGranted) {
                    // Dismissing runs the dismiss listener set in showRequiredPermissionDialog.
                    // That listener re-reads both permissions and decides whether the last toggled
                    // alarm switch ends up on.
                    if (mSetPerDialog != null) mSetPerDialog!!.dismiss()
                    checkStatusService(true)
                } else {
                    // On denial the dialog switches are refreshed, so the denied permission's
                    // switch returns to unchecked and enabled for another try.
                    setLayoutForSetPerDialog()
                }
            }
        }
    }

    /**
     * The number passed with each view picks its branch in the shared listener. For sliders, 1 is
     * full battery, 2 low battery, 3 temperature, 4 volume and 5 flash speed. For switches, 4 is
     * vibration and 5 is flash, while 1 to 3 match the sliders.
     */
    override fun handleEvent() {
        bindingFragment.apply {
            //seekbar
            setOnSeekbarChange(seekbarFullBattery, 1)
            setOnSeekbarChange(seekbarLowBattery, 2)
            setOnSeekbarChange(seekbarTemperature, 3)
            setOnSeekbarChange(seekbarVolume, 4)
            setOnSeekbarChange(seekbarSpeed, 5)

            //text & image
            setOnClickGoToRingToneScreen(tvNameRingTone)
            setOnClickGoToRingToneScreen(imgGoToRingTone)
            // These numbers are sent to BatteryAlarmActivity as CURRENT_TYPE_START_ALARM to pick
            // which alarm to preview.
            setOnClickGoToPreviewScreen(llPreviewFullBattery, 1)
            setOnClickGoToPreviewScreen(llPreviewLowBattery, 2)
            setOnClickGoToPreviewScreen(llPreviewTemperature, 3)

            //switch
            setOnCheckSwitchChange(btnSwitchFullBattery, 1)
            setOnCheckSwitchChange(btnSwitchLowBattery, 2)
            setOnCheckSwitchChange(btnSwitchTemperature, 3)
            setOnCheckSwitchChange(btnSwitchVibration, 4)
            setOnCheckSwitchChange(btnSwitchFlashLight, 5)

        }
    }

    /**
     * fromUser is not checked, so every progress change is saved, whether it comes from touch or
     * from code. Values are saved on each step rather than when the drag ends.
     */
    private fun setOnSeekbarChange(seekbar: AppCompatSeekBar, mType: Int) {
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                bindingFragment.apply {
                    when (mType) {
                        1 -> {
                            // The full-battery slider is shifted by 50, so a progress of 0 saves
                            // 50 and a progress of 30 saves 80.
                            SharePref.currentValueFullBattery = progress + 50
                            tvCurrentFullBattery.text = "${SharePref.currentValueFullBattery}%"
                        }

                        2 -> {
                            SharePref.currentValueLowBattery = progress
                            tvCurrentLowBattery.text = "${SharePref.currentValueLowBattery}%"
                        }

                        3 -> {
                            SharePref.currentValueTemperature = progress
                            tvCurrentTemperature.text = "${SharePref.currentValueTemperature}°C"
                        }

                        4 -> {
                            SharePref.currentValueVolume = progress
                            tvCurrentVolume.text = "${SharePref.currentValueVolume}%"
                        }

                        5 -> {
                            SharePref.currentValueSpeedFlash = progress
                            tvCurrentSpeed.text = "${SharePref.currentValueSpeedFlash}ms"
                        }
                    }
                }
            }

            // Both tracking callbacks are empty, because onProgressChanged already saves every
            // step.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    private fun setOnClickGoToRingToneScreen(view: View) {
        // The selection screen is launched through MainActivity's setNameRingTone launcher. The
        // label here changes only through the mNameRingTone observer in initView.
        view.setOnClickListener {
            (mContext as MainActivity).setNameRingTone.launch(
                Intent(mContext, BatteryRingtoneActivity::class.java)
            )
        }
    }

    private fun setOnClickGoToPreviewScreen(view: View, mTypeAlarm: Int) {
        view.setOnClickListener {
            val intent = Intent(mContext, BatteryAlarmActivity::class.java).apply {
                putExtra("CURRENT_TYPE_START_ALARM", mTypeAlarm)
                // Marks the preview as opened from this screen, alongside the alarm type.
                putExtra("FROM_SET_ALARM_SCREEN", true)
            }

            // Premium users go straight to the preview. Other users go through the host's
            // showInterAds, which is handed the same intent.
            if (isUpgradePremium()) {
                startActivity(intent)
            } else {
                (mContext as MainActivity).showInterAds(intent)
            }
        }
    }

    /**
     * For alarms 1 to 3, turning a switch on is saved only when both the overlay and the
     * notification permissions are granted. Otherwise the dialog opens, and the setting stays
     * unsaved until the dialog is dismissed or a permission result arrives.
     */
    private fun setOnCheckSwitchChange(switch: SwitchMaterial, mType: Int) {
        switch.setOnCheckedChangeListener { _, isChecked ->
            bindingFragment.apply {
                when (mType) {
                    1 -> {
                        // Recorded before any branch, so that setLayoutSwitchBTN and the dialog's
                        // dismiss listener act on this switch.
                        mPosCurrentSwitch = 1
                        if (isChecked) {
                            if (mContext!!.isOverlayPermissionGranted() && mContext!!.isNotificationPermissionGranted()) {
                                // setLayoutSwitchBTN sets isChecked to the value it already has,
                                // and CompoundButton does not notify listeners when the state is
                                // unchanged, so this does not call the listener again.
                                setLayoutSwitchBTN(true)
                                checkStatusService(true)
                            } else {
                                showRequiredPermissionDialog()
                            }
                        }
                        else {
                            // The false value is saved first, so checkStatusService sees this
                            // alarm as off when it decides whether to stop the service.
                            setLayoutSwitchBTN(false)
                            Log.d("===>04924", "DMM: ")
                            checkStatusService(false)
                        }
                    }
                    2 -> {
                        mPosCurrentSwitch = 2
                        if (isChecked) {
                            if (mContext!!.isOverlayPermissionGranted() && mContext!!.isNotificationPermissionGranted()) {
                                setLayoutSwitchBTN(true)
                                checkStatusService(true)
                                Log.d("===>024924", "2: ")
                            } else {
                                showRequiredPermissionDialog()
                            }
                        }
                        else {
                            setLayoutSwitchBTN(false)
                            checkStatusService(false)
                        }
                    }
                    3 -> {
                        mPosCurrentSwitch = 3
                        if (isChecked) {
                            if (mContext!!.isOverlayPermissionGranted() && mContext!!.isNotificationPermissionGranted()) {
                                setLayoutSwitchBTN(true)
                                checkStatusService(true)
                            } else {
                                showRequiredPermissionDialog()
                            }
                        } else {
                            setLayoutSwitchBTN(false)
                            checkStatusService(false)
                        }
                    }
                    4 -> {
                        // Vibration and flash only save the flag. They need no permission and do
                        // not touch the service.
                        SharePref.isTurnOnVibration = isChecked
                        btnSwitchVibration.isChecked = SharePref.isTurnOnVibration
                    }
                    5 -> {
                        SharePref.isTurnOnSpeedFlash = isChecked
                        btnSwitchFlashLight.isChecked = SharePref.isTurnOnSpeedFlash
                    }
                }
            }
        }
    }

    /**
     * Start is skipped if the service is already running. Stop happens only when all three alarm
     * flags are off, so turning off one alarm leaves the service running for the others.
     */
    private fun checkStatusService(mIsStarService: Boolean) {
        if (mIsStarService) {
            if (!MyApplication.isMyServiceRunning(WarningStatusDeviceService::class.java, mContext!!)) {
                MyApplication.startWarningStatusDeviceService(mContext!!)
            }
        } else {
            // stop the service only when no alarm is turned on anymore
            if (MyApplication.isMyServiceRunning(WarningStatusDeviceService::class.java, mContext!!) &&
                !SharePref.isTurnOnFullBattery && !SharePref.isTurnOnLowBattery && !SharePref.isTurnOnTemperature
            ) {
                mContext!!.stopService(Intent(mContext, WarningStatusDeviceService::class.java))
            }
        }
    }

    /**
     * The first call inflates the dialog, wires its switches and shows it. Later calls refresh the
     * switch states and show the same dialog again.
     */
    private fun showRequiredPermissionDialog() {
        // Reusing the existing dialog keeps its bindings and dismiss listener. Before reuse, the
        // permission switches are refreshed, as a permission may have been revoked since.
        if (mSetPerDialog != null) {
            setLayoutForSetPerDialog()
            mSetPerDialog!!.show()
        } else {
            mDialogPerRequired =
                LayoutDialogPermissionRequiredBinding.inflate(layoutInflater)
            mSetPerDialog = Utils.onCreateDialogBinding(mContext!!, mDialogPerRequired!!.root, false)

            mDialogPerRequired!!.apply {
                // rlNotification is made visible, and the text asks for both the notification and
                // the display-over-other-apps permissions.
                rlNotification.visibleView()

                tvDesPerRequired.text =
                    mContext!!.getString(R.string.txt_grant_this_app_notification_and_display_over_other_apps_permissions_to_use_feature)

                setLayoutForSetPerDialog()

                // Only checking a switch sends a request. The result comes back through
                // mIsPermissionsGranted, which is observed in initView.
                btnSwitchDisplayAppPer.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) mAlarmFragmentVM!!.requestPermission(Constants.CODE_REQUEST_OVERLAY_APP)
                }

                btnSwitchNotificationPer.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) mAlarmFragmentVM!!.requestPermission(Constants.CODE_REQUEST_NOTIFICATION)
                }

                // The close icon is hidden, so this image cannot be used to close the dialog.
                imgCloseDialog.goneView()
            }

            // The alarm at mPosCurrentSwitch is turned on only if both permissions are now
            // granted. Otherwise it is forced off, which fires its switch listener with false,
            // saves the off state and may stop the service.
            mSetPerDialog!!.setOnDismissListener {
                if (mContext!!.isOverlayPermissionGranted() && mContext!!.isNotificationPermissionGranted()) {
                    setLayoutSwitchBTN(true)
                } else {
                    setLayoutSwitchBTN(false)
                }
            }

            mSetPerDialog!!.show()
        }
    }

    /**
     * A granted permission shows as checked and disabled, so it cannot be requested again. A
     * missing permission shows as unchecked and enabled.
     */
    private fun setLayoutForSetPerDialog() {
        if (mDialogPerRequired != null) {
            mDialogPerRequired!!.apply {
                btnSwitchDisplayAppPer.apply {
                    isChecked = mContext!!.isOverlayPermissionGranted()
                    isEnabled = !mContext!!.isOverlayPermissionGranted()
                }
                btnSwitchNotificationPer.apply {
                    isChecked = mContext!!.isNotificationPermissionGranted()
                    isEnabled = !mContext!!.isNotificationPermissionGranted()
                }
            }
        }
    }

    /**
     * Saves the flag, syncs the switch and toggles the matching vDisable view for alarms 1 to 3
     * only. Any other mPosCurrentSwitch value changes nothing.
     */
    private fun setLayoutSwitchBTN(mIsTurnOnSwitch: Boolean) {
        bindingFragment.apply {
            when (mPosCurrentSwitch) {
                1 -> {
                    SharePref.isTurnOnFullBattery = mIsTurnOnSwitch
                    btnSwitchFullBattery.isChecked = SharePref.isTurnOnFullBattery
                    if (SharePref.isTurnOnFullBattery) vDisable1.goneView() else vDisable1.visibleView()
                }

                2 -> {
                    SharePref.isTurnOnLowBattery = mIsTurnOnSwitch
                    btnSwitchLowBattery.isChecked = SharePref.isTurnOnLowBattery
                    if (SharePref.isTurnOnLowBattery) vDisable2.goneView() else vDisable2.visibleView()
                }

                3 -> {
                    SharePref.isTurnOnTemperature = mIsTurnOnSwitch
                    btnSwitchTemperature.isChecked = SharePref.isTurnOnTemperature
                    if (SharePref.isTurnOnTemperature) vDisable3.goneView() else vDisable3.visibleView()
                }
            }
        }
    }
}
