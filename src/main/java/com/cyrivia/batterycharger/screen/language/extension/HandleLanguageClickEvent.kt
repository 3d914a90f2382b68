/*
 * Wraps a click action in a SafeClickListener with a 1000 ms default throttle.
 */
package com.cyrivia.batterycharger.screen.language.extension

import android.view.View

fun View.setOnSingleClickListener(mDelayTime: Long = 1000, mEvent: () -> Unit) {
    this.setOnClickListener(SafeClickListener(mDelayTime, mEvent))
}
