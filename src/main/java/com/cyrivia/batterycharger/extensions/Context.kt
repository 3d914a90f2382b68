/*
 * Context helpers: short toasts from text or a string resource, the battery level, the Downloads
 * path on shared storage, accessors that build a new PlayerHelper or Language on every read, and a
 * premium check passed on to BillingHelper.
 */
package com.cyrivia.batterycharger.extensions

import android.content.Context
import android.os.BatteryManager
import android.os.Environment
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.batterycharger.screen.language.sharepref.Language
import com.cyrivia.batterycharger.screen.premium.extension.BillingHelper
import com.cyrivia.batterycharger.utils.PlayerHelper

fun Context.showNotice(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showNotice(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.getBatteryPercent(): Int {
    val bm = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    // Capacity is the remaining charge as a whole percent.
    return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
}

/**
 * Built by concatenation, for example /storage/emulated/0 plus "/" plus Download.
 */
val Context.rootDir: String get() = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOWNLOADS
val AppCompatActivity.playerHelper get() = PlayerHelper(this)
val Context.language get() = Language(this)

fun isUpgradePremium(): Boolean {
    return BillingHelper.isUpgraded()
}
