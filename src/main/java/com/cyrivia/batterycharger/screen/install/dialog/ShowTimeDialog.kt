/*
 * Shows a bottom sheet for choosing a play duration from four options: five seconds, ten seconds,
 * thirty seconds and always. The selection is kept in SharePref.duration as the option's label
 * string. That same string marks the ticked row when the sheet opens and is handed to the hosting
 * InstallActivity's view model through setTextTime. Each row's click updates the four tick icons,
 * the preference and the view model in one step, and the apply button only closes the sheet.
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
import com.cyrivia.batterycharger.databinding.BottomSheetPlayDurationBinding
import com.cyrivia.batterycharger.extensions.goneView
import com.cyrivia.batterycharger.extensions.visibleView
import com.cyrivia.batterycharger.screen.install.activity.InstallActivity
import com.cyrivia.batterycharger.utils.SharePref
import com.cyrivia.batterycharger.viewmodel.MainViewModel

class ShowTimeDialog : DialogFragment() {

    companion object {
        const val TAG = "ShowTimeDialog"

        fun newInstance(): ShowTimeDialog {
            return ShowTimeDialog()
        }
    }

    private lateinit var bindingShowTime: BottomSheetPlayDurationBinding
    private var mShowTimeVM: MainViewModel? = null
    /**
     * Set in onCreateView and read only by initData to reach the hosting activity.
     */
    private var mContext: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = requireContext()
        bindingShowTime = BottomSheetPlayDurationBinding.inflate(inflater, container, false)
        return bindingShowTime.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        handleEvents()
    }

    /**
     * Makes the fragment's view appear inside a bottom sheet styled by R.style.BottomSheetDialog
     * instead of a plain dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    private fun initData() {
        // The cast throws ClassCastException if another activity hosts this dialog. It runs before
        // handleEvents, so the listeners' !! sees an assigned reference.
        mShowTimeVM = (mContext as InstallActivity).mInstallVM
    }

    private fun initView() {
        // Matching is by the localized label text. If duration holds the txt_10s string, only
        // ivTickTen becomes visible. A value equal to none of the four labels, such as one saved
        // under another locale, leaves every tick hidden.
        bindingShowTime.ivTickFive.visibility =
            if (SharePref.duration == getString(R.string.txt_5s)) View.VISIBLE else View.GONE
        bindingShowTime.ivTickTen.visibility =
            if (SharePref.duration == getString(R.string.txt_10s)) View.VISIBLE else View.GONE
        bindingShowTime.ivTickThirty.visibility =
            if (SharePref.duration == getString(R.string.txt_30s)) View.VISIBLE else View.GONE
        bindingShowTime.ivTickAlways.visibility =
            if (SharePref.duration == getString(R.string.txt_always)) View.VISIBLE else View.GONE
    }

    private fun handleEvents() {
        bindingShowTime.tvTimeFive.setOnClickListener {
            // Each row handler touches all four ticks, so only the clicked row stays marked no
            // matter which row was marked before.
            bindingShowTime.ivTickFive.visibleView()
            bindingShowTime.ivTickTen.goneView()
            bindingShowTime.ivTickThirty.goneView()
            bindingShowTime.ivTickAlways.goneView()
            // This stored string is the same one initView compares against, so reopening the sheet
            // ticks this row again.
            SharePref.duration = getString(R.string.txt_5s)
            mShowTimeVM!!.setTextTime(getString(R.string.txt_5s))
        }

        bindingShowTime.tvTimeTen.setOnClickListener {
            bindingShowTime.ivTickTen.visibleView()
            bindingShowTime.ivTickFive.goneView()
            bindingShowTime.ivTickThirty.goneView()
            bindingShowTime.ivTickAlways.goneView()
            SharePref.duration = getString(R.string.txt_10s)
            mShowTimeVM!!.setTextTime(getString(R.string.txt_10s))
        }

        bindingShowTime.tvTimeThirty.setOnClickListener {
            bindingShowTime.ivTickThirty.visibleView()
            bindingShowTime.ivTickTen.goneView()
            bindingShowTime.ivTickFive.goneView()
            bindingShowTime.ivTickAlways.goneView()
            SharePref.duration = getString(R.string.txt_30s)
            mShowTimeVM!!.setTextTime(getString(R.string.txt_30s))
        }

        bindingShowTime.tvAlways.setOnClickListener {
            bindingShowTime.ivTickAlways.visibleView()
            bindingShowTime.ivTickTen.goneView()
            bindingShowTime.ivTickThirty.goneView()
            bindingShowTime.ivTickFive.goneView()
            SharePref.duration = getString(R.string.txt_always)
            mShowTimeVM!!.setTextTime(getString(R.string.txt_always))
        }

        // Selections are already stored on click, so apply has nothing left to commit and only
        // closes the sheet.
        bindingShowTime.btnApplyTime.setOnClickListener {
            dismiss()
        }
    }
}
