/*
 * Shows a bottom sheet where the user picks single-tap or double-tap mode. When the sheet opens,
 * it reads SharePref.isSingleTapMode to decide which of the two tick icons is visible. Clicking an
 * option writes the new mode to SharePref and passes that option's label string to the view model
 * taken from the hosting InstallActivity. The apply button only dismisses the sheet, because each
 * choice has already been saved when it was clicked.
 */
package com.cyrivia.batterycharger.screen.install.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.databinding.BottomSheetClosingMethodBinding
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.screen.install.activity.InstallActivity
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.viewmodel.MainViewModel

class ShowMethodTapDialog : DialogFragment() {

    companion object {
        const val TAG = "ShowMethodTapDialog"

        fun newInstance(): ShowMethodTapDialog {
            return ShowMethodTapDialog()
        }
    }

    private lateinit var bindingShowMethodTap: BottomSheetClosingMethodBinding
    private var mShowMethodTapVM: MainViewModel? = null
    private var mContext: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = requireContext()
        bindingShowMethodTap = BottomSheetClosingMethodBinding.inflate(inflater, container, false)
        return bindingShowMethodTap.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        handleEvents()
    }

    /**
     * Returning a BottomSheetDialog makes DialogFragment place the view from onCreateView inside a
     * bottom sheet styled by R.style.BottomSheetDialog, instead of a plain dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    private fun initData() {
        // The cast throws ClassCastException if this fragment is shown from any activity other
        // than InstallActivity. Because onViewCreated calls this before handleEvents, the view
        // model reference is assigned before any click listener can reach the !! below.
        mShowMethodTapVM = (mContext as InstallActivity).mInstallVM
    }

    private fun initView() {
        // Exactly one tick ends up visible: true shows the single-tap tick and false shows the
        // double-tap tick.
        bindingShowMethodTap.ivTickSingleTap.visibility =
            if (SharePref.isSingleTapMode) View.VISIBLE else View.GONE

        bindingShowMethodTap.ivTickDoubleTap.visibility =
            if (SharePref.isSingleTapMode) View.GONE else View.VISIBLE
    }

    private fun handleEvents() {
        bindingShowMethodTap.btnSingleTap.setOnClickListener {
            bindingShowMethodTap.ivTickSingleTap.visibleView()
            bindingShowMethodTap.ivTickDoubleTap.goneView()
            // The choice is saved at click time, so closing the sheet without pressing apply still
            // keeps it.
            SharePref.isSingleTapMode = true
            mShowMethodTapVM!!.setTextMethodTap(getString(R.string.txt_single_tap))
        }

        bindingShowMethodTap.btnDoubleTap.setOnClickListener {
            bindingShowMethodTap.ivTickSingleTap.goneView()
            bindingShowMethodTap.ivTickDoubleTap.visibleView()
            SharePref.isSingleTapMode = false
            mShowMethodTapVM!!.setTextMethodTap(getString(R.string.txt_double_tap))
        }

        bindingShowMethodTap.btnApplyMethod.setOnClickListener {
            dismiss()
        }
    }
}
