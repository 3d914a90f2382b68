/*
 * Full-screen dialog fragment that shows a loading layout, with show and dismiss guarded so that
 * repeated or early calls are ignored. The view is inflated from a generated binding, and the
 * loading layout is made visible once the view exists. onStart then stretches the window over the
 * whole screen, on a transparent background and anchored to the top.
 */
package com.cyrivia.batterycharger.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyrivia.batterycharger.databinding.LayoutLoadingAdsBinding

class LoadingAdsDialog : DialogFragment() {
    private lateinit var binding: LayoutLoadingAdsBinding

    companion object {
        const val TAG = "LoadingAdsDialog"

        fun newInstance() = LoadingAdsDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutLoadingAdsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second show is skipped while the dialog is visible or the fragment is already added,
        // since adding the same fragment twice makes the fragment manager throw.
        if (dialog?.isShowing != true && !isAdded) {
            super.show(manager, tag)
        }
    }

    override fun onStart() {
        super.onStart()
        // A null dialog or window leaves the default window settings untouched.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.setGravity(Gravity.TOP)
        }

    }

    override fun dismiss() {
        // Only a showing dialog is dismissed, so calling this before show or after it has closed
        // does nothing.
        if (dialog?.isShowing == true) {
            super.dismiss()
        }
    }

    private fun initView() {
        binding.apply {
            layoutLoadingAds.visibility = View.VISIBLE
        }
    }
}
