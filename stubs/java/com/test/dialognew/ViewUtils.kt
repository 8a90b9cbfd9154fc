// Stand-in for the rate-dialog library (not served here): its click helper, which the language screen calls; it
// takes clicks as com.ralretia.utils' does.
package com.test.dialognew

import android.view.View
import com.ralretia.utils.setPreventDoubleClick as preventDoubleClick

/** Runs action on a click, ignoring clicks that come within interval ms of the last one taken. */
fun View.setPreventDoubleClick(interval: Long = 500L, action: () -> Unit) = preventDoubleClick(interval, action)
