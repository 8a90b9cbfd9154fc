// Stand-in for the rate-dialog library (not served here): its click helper.
package com.test.dialognew

import android.os.SystemClock
import android.view.View

/** Runs action on a click, ignoring clicks that come within interval ms of the last one taken. */
fun View.setPreventDoubleClick(interval: Long = 500L, action: () -> Unit) {
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action()
        }
    }
}
