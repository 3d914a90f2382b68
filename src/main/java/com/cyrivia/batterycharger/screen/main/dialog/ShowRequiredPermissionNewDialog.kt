/*
 * Shows a dialog with two switches, one for storage permission and one for notification
 * permission; each switch shows whether its permission is granted and can request it if it is
 * missing. The view model comes from the hosting MainActivity, so the dialog only works when shown
 * from that activity. onViewCreated reads the view model first, then lays out the switches, then
 * attaches their listeners. A LiveData signal from the view model redraws the switches. Once both
 * permissions are granted through a switch, the dialog dismisses itself and calls
 * getThemeToNextScreen(true).
 */
package com.cyrivia.batterycharger.screen.main.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.databinding.LayoutDialogPermissionRequired2Binding
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.isNotificationPermissionGranted
import com.cyrivia.batterycharger.extensions.isStoragePermissionGranted
import com.cyrivia.batterycharger.extensions.requestNotificationPermission
import com.cyrivia.batterycharger.extensions.requestStoragePermission
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.viewmodel.MainViewModel

class ShowRequiredPermissionNewDialog() : DialogFragment() {
    /**
     * Inflated in onCreateView; every later method reads it, so they must run after that.
     */
    private lateinit var bindingShowPermission : LayoutDialogPermissionRequired2Binding
    /**
     * Cached in onCreateView; the non-null assertions below rely on that having run.
     */
    private var mContext: Context? = null
    /**
     * Set by initData; stays null until onViewCreated, so initView must run after initData.
     */
    private var mSetPerNewVM: MainViewModel? = null
    companion object {
        /**
         * Attaches an empty argument bundle; the dialog reads no arguments.
         */
        fun newInstance(): ShowRequiredPermissionNewDialog {
            val args = Bundle()
            val fragment = ShowRequiredPermissionNewDialog()
            fragment.arguments = args
            return fragment
        }

        const val TAG : String = "SetPerNewDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mContext = requireContext()
        bindingShowPermission = LayoutDialogPermissionRequired2Binding.inflate(inflater, container, false)
        return bindingShowPermission.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        handleEvents()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Taps outside do not close the dialog, so only a switch or the close icon ends it.
            setCanceledOnTouchOutside(false)
            // The window is transparent so that only the inflated layout's own background shows,
            // at full width and content height.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
        }
    }

    private fun initData() {
        // The `as` cast throws ClassCastException if the host activity is not MainActivity.
        mSetPerNewVM = (mContext as MainActivity).mMainVM
    }


    private fun initView() {
        setLayoutForSetPerDialog()

        // Refresh the switches once the permissions are granted from the theme screen
        mSetPerNewVM!!.mIsPermissionsGrantedFromTheme.observe(viewLifecycleOwner) { isPGranted ->
            if (isPGranted) {
                // A false value is ignored. A redraw that turns a switch on fires that switch's
                // listener. If both permissions are granted by then, the dialog dismisses and
                // moves on.
                setLayoutForSetPerDialog()
            }
        }
    }

    private fun handleEvents() {
        bindingShowPermission.apply {

            // Turning the switch on while storage is missing flips it back off and starts the
            // request. The flip back fires this listener again with false, which does nothing.
            btnSwitchStoragePermission.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    if (!mContext!!.isStoragePermissionGranted()) {
                        btnSwitchStoragePermission.isChecked = false

                        (mContext as MainActivity).requestStoragePermission()
                    } else {
                        // If notification permission is still missing, the switch stays on and the
                        // dialog stays open.
                        if (mContext!!.isNotificationPermissionGranted()) {
                            dismiss()
                            mSetPerNewVM!!.getThemeToNextScreen(true)
                        }
                    }
                }
            }

            btnSwitchNotifiPermission.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    if (!mContext!!.isNotificationPermissionGranted()) {
                        // Mirrors the storage switch: it flips back off while notification
                        // permission is missing, and advances only when both permissions are held.
                        btnSwitchNotifiPermission.isChecked = false

                        (mContext as MainActivity).requestNotificationPermission()
                    } else {
                        if (mContext!!.isStoragePermissionGranted()) {
                            dismiss()
                            mSetPerNewVM!!.getThemeToNextScreen(true)
                        }
                    }
                }
            }
            imgCloseDialog.setOnClickListener {
                // Closes without calling getThemeToNextScreen.
                dismiss()
            }

        }
    }

    private fun setLayoutForSetPerDialog() {
        // One animation instance drives both hand icons.
        val slideLeftToRight = AnimationUtils.loadAnimation(mContext!!, R.anim.slide_left_to_right)
        bindingShowPermission.apply {


            // A granted permission hides its hand and locks its switch on. A missing one shows the
            // animated hand and leaves its switch enabled and off.
            if (mContext!!.isStoragePermissionGranted()) {
                ivStorageHand.clearAnimation()
                ivStorageHand.goneView()
                btnSwitchStoragePermission.isChecked = true
                btnSwitchStoragePermission.isEnabled = false
            } else {
                ivStorageHand.visibleView()
                ivStorageHand.startAnimation(slideLeftToRight)
                btnSwitchStoragePermission.isChecked = false
                btnSwitchStoragePermission.isEnabled = true
            }

            if (mContext!!.isNotificationPermissionGranted()) {
                ivNotificationHand.clearAnimation()
                ivNotificationHand.goneView()
                btnSwitchNotifiPermission.isChecked = true
                btnSwitchNotifiPermission.isEnabled = false
            } else {
                ivNotificationHand.visibleView()
                ivNotificationHand.startAnimation(slideLeftToRight)
                btnSwitchNotifiPermission.isChecked = false
                btnSwitchNotifiPermission.isEnabled = true
            }
        }
    }

}
