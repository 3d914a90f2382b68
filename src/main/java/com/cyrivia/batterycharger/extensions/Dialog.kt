/*
 * Builds three activity dialogs: an update prompt shown at splash, a rating prompt and an exit
 * bottom sheet. Each one inflates a view binding and wraps its root with a Utils dialog helper. It
 * then wires the button listeners and shows the dialog. The update prompt compares a fixed build
 * version code against two constants. From that it either blocks the user, offers a later option,
 * or skips the dialog and calls showAds directly, and it runs showAds on every path that lets the
 * user continue.
 */
package com.cyrivia.batterycharger.extensions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.KeyEvent

import androidx.annotation.RequiresApi

import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.AdsManager
import com.cyrivia.batterycharger.databinding.BottomSheetRequestExitAppBinding
import com.cyrivia.batterycharger.databinding.DialogUpdateVersionBinding
import com.cyrivia.batterycharger.databinding.LayoutDialogRatingAppNewBinding
import com.cyrivia.batterycharger.screen.splash.SplashActivity
import com.cyrivia.batterycharger.utils.Constants
import com.cyrivia.batterycharger.utils.Utils

@RequiresApi(Build.VERSION_CODES.M)
fun SplashActivity.showUpdateVersionDialog(
    versionCode: Int,
    mContext: Context,
    showAds: () -> Unit
) {
    // Starts true so that Continue finishes the activity. Only the soft-update branch below sets
    // it to false before showing the dialog. The listener reads the value at click time, so
    // changing it after the listener is wired still takes effect.
    var isCloseApp = true
    val dialogBinding = DialogUpdateVersionBinding.inflate(layoutInflater)
    val dialog = Utils.onCreateDialogBinding(mContext, dialogBinding.root, false)

    dialogBinding.btnGotoStore.setOnClickListener {
        Utils.goToCHPlay(mContext)
    }

    dialogBinding.btnContinue.setOnClickListener {
        when (isCloseApp) {
            true -> {
                finish()
            }
            false -> {
                dialog.dismiss()
                showAds()
            }
        }
    }

    dialogBinding.btnDoLater.setOnClickListener {
        dialog.dismiss()
        showAds()
    }

    // Version code of this build
    val appVersionCode = 68L

    // Example: if the minimum were 70, then 68 < 70 shows the dialog without the later button, and
    // Continue finishes the activity. If the minimum were 60 and the current were 70, the later
    // button appears and Continue dismisses the dialog and runs showAds. At or above the current
    // value, no dialog is shown.
    when {
        appVersionCode < Constants.MINIMUM_VERSION_CODE -> {
            dialog.show()
        }

        appVersionCode < Constants.CURERENT_VERSION_CODE && appVersionCode >= Constants.MINIMUM_VERSION_CODE -> {
            dialogBinding.btnDoLater.visibleView()
            isCloseApp = false
            dialog.show()
        }

        else -> {
            showAds()
        }
    }
}

fun Activity.showRatingDialog(mContext: Context) {
    val dialogBinding = LayoutDialogRatingAppNewBinding.inflate(layoutInflater)
    val dialog = Utils.onCreateDialogBinding(mContext, dialogBinding.root, true)

    dialogBinding.btnRatingApp.startPremiumAnimation()
    dialogBinding.btnRatingApp.setOnClickListener {
        Utils.goToCHPlay(mContext)
        Utils.setTrackEvent(mContext, "event_click_button_rating_app")
        dialog.dismiss()
    }

    dialogBinding.btnMaybeLater.setOnClickListener {
        Utils.setTrackEvent(mContext, "event_click_button_dislike_rating")
        dialog.dismiss()
    }

    dialog.show()
}

fun Activity.showDialogExitApp(mContext: Context){
    val dialogBinding = BottomSheetRequestExitAppBinding.inflate(layoutInflater)
    val dialog = Utils.onCreateBottomSheetDialogBinding(mContext, dialogBinding.root,true)

    // Premium users get no ad, because the native ad view is hidden instead of being loaded.
    if (isUpgradePremium())  dialogBinding.myTemplate.goneView()
    else Utils.loadNativeAds(
        mContext,
        dialogBinding.myTemplate,
        R.string.battery_native_dialog_exit_id,
        AdsManager.IsShowNativeMainScreen
    )

    dialogBinding.btnExit.setOnClickListener {
        finishAffinity()
    }

    dialogBinding.ivClose.setOnClickListener {
        dialog.cancel()
    }

    // Back finishes every activity in the task instead of dismissing the sheet. Returning true
    // consumes every key event, not just Back.
    dialog.setOnKeyListener {_,keyCode,_ ->
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            finishAffinity()
        }
        true
    }
    dialog.show()
}
