/*
 * Turns remote asset URLs into lowercase local names by keeping the part after a fixed path marker
 * and replacing dashes and slashes with underscores. Also checks whether a name exists in the
 * public Downloads folder, and starts a fade animation on an image.
 */
package com.cyrivia.batterycharger.extensions

import android.os.Environment
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.cyrivia.batterycharger.R

import java.io.File

/**
 * Example: "…/battery/themes/Blue-Sky.png" becomes "themes_blue_sky.png". If the marker is absent,
 * substringAfter returns the whole string, so the entire URL gets converted.
 */
fun String.formatNameFromUrl(): String {
    return this
        .substringAfter("/battery/")
        .replace("-", "_")
        .replace("/", "_")
        .lowercase()
}

fun String.formatSoundNameFromUrl(): String {
    return this
        .substringAfter("/battery/sounds/")
        .replace("-", "_")
        .replace("/", "_")
        .lowercase()
}

fun String.formatIconNameFromUrl(): String {
    return this
        .substringAfter("/battery/icon_battery/")
        .replace("-", "_")
        .replace("/", "_")
        .lowercase()
}

fun String.isExistFileFromName(): Boolean {
    val file = File(
        Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOWNLOADS,
        this
    )
    return file.exists()
}

fun ImageView.startPremiumAnimation() {
    val fadeOut: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_shop)
    startAnimation(fadeOut)
}
