package com.cyrivia.batterycharger.screen.language.extension

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val delayTime: Long,
    private val mEvent: () -> Unit
) : View.OnClickListener {

    companion object {
        // Shared by all listeners, so a click anywhere throttles the others too
        private var mLastClickTime: Long = 0
    }

    override fun onClick(view: View) {
        // With delay 800 and a last click at 10000 ms, a click at 10500 is dropped and one at
        // 10800 runs.
        if ((SystemClock.elapsedRealtime() - mLastClickTime < delayTime)) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        mEvent()
    }
}
