/*
 * Shows the settings screen: it displays the saved language's name and wires each button to an
 * outside action, such as the privacy page, sharing a store link, a rating dialog, the developer's
 * store page, and the help and language screens. initData reads the saved language, initView shows
 * its name, and handleEvent only attaches click listeners, so every action happens later on a tap.
 * Help and language follow one rule: premium users go straight in, and others are routed through
 * the hosting MainActivity's showInterAds with the target intent.
 */
package com.cyrivia.batterycharger.screen.main.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.cyrivia.batterycharger.base.BaseFragment
import com.cyrivia.batterycharger.databinding.FragmentSettingsBinding
import com.cyrivia.batterycharger.databinding.LayoutDialogRatingAppNewBinding
import com.cyrivia.batterycharger.extensions.language
import com.cyrivia.batterycharger.extensions.isUpgradePremium
import com.cyrivia.batterycharger.extensions.startPremiumAnimation
import com.cyrivia.batterycharger.screen.help.HelpActivity
import com.cyrivia.batterycharger.screen.language.activity.LanguageActivity
import com.cyrivia.batterycharger.screen.language.sharepref.Language
import com.cyrivia.batterycharger.screen.main.activity.MainActivity
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.Utils

class SettingsFragment : BaseFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {
    private var mLanguage: Language? = null

    override fun initData() {
        // Read once here; initView dereferences it with !!, so it depends on this having run
        // first.
        mLanguage = mContext!!.language
    }

    override fun initView() {
        bindingFragment.tvDuration.text = mLanguage!!.nameOfCountry
    }

    override fun handleEvent() {
        bindingFragment.btnPolicy.setOnClickListener {
            // ACTION_VIEW throws ActivityNotFoundException when no app can handle the link; the
            // tap then only logs the trace.
            try {
                val uri = Uri.parse(Constants.PRIVACY_LINK)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        bindingFragment.btnShareApp.setOnClickListener {
            try {
                // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any sharing
                // app; any exception thrown is swallowed, so the tap then does nothing.
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_SUBJECT, "App Link")
                var shareMessage = "\nLet me recommend you this application\n\n"
                // The shared text is the recommendation line followed by the store link for this
                // package.
                shareMessage = """
                  ${shareMessage}https://play.google.com/store/apps/details?id=com.cyrivia.batterycharger
                  
                  
                  """.trimIndent()
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(intent, "Share App Link Via :"))
            } catch (e: Exception) {
            }
        }
        bindingFragment.btnRateApp.setOnClickListener {
            // A fresh binding and dialog are built on each tap, so the listeners below belong to
            // that one dialog only.
            val dialogNewBinding = LayoutDialogRatingAppNewBinding.inflate(
                layoutInflater
            )
            val dialog =
                Utils.onCreateDialogBinding(mContext!!, dialogNewBinding.root, true)

            dialogNewBinding.btnRatingApp.startPremiumAnimation()

            // Both buttons record a distinct tracking event and dismiss the dialog; only the
            // rating button opens the store.
            dialogNewBinding.btnRatingApp.setOnClickListener {
                Utils.goToCHPlay(mContext!!)
                Utils.setTrackEvent(mContext!!, "event_click_button_rating_app")
                dialog.dismiss()
            }
            dialogNewBinding.btnMaybeLater.setOnClickListener {
                Utils.setTrackEvent(mContext!!, "event_click_button_dislike_rating")
                dialog.dismiss()
            }
            dialog.show()
        }
        bindingFragment.btnMoreApp.setOnClickListener {
            requireContext().let { Utils.setTrackEvent(it, "event_click_more_app") }
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // The retry goes through the system chooser, which opens even when no app can take
                // the link and then says so.
                startActivity(
                    Intent.createChooser(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")
                    ), null)
                )
            }
        }

        bindingFragment.btnHelpAndGuides.setOnClickListener {

            val intent = Intent(requireActivity(), HelpActivity::class.java)

            // Premium users open help directly; otherwise the intent is passed to MainActivity,
            // and if the fragment sits in any other host the tap does nothing.
            if (isUpgradePremium()){
                startActivity(intent)
            }else{
                if (mContext is MainActivity){
                    (mContext as MainActivity).showInterAds(intent)
                }
            }
        }

        bindingFragment.btnLanguage.setOnClickListener {
            // FROM_SETTING tells LanguageActivity that this launch comes from the settings screen.
            val intent = Intent(requireActivity(), LanguageActivity::class.java).apply {
                putExtra("FROM_SETTING", true)
            }

            if (isUpgradePremium()){
                startActivity(intent)
            }else{
                if (mContext is MainActivity){
                    (mContext as MainActivity).showInterAds(intent)
                }
            }
        }
    }
}
