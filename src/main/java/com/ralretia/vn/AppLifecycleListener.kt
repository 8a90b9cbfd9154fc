/*
 * Logs an "in_background" tracking event each time the observed lifecycle stops; onStart does
 * nothing, so returning to the foreground is not logged.
 */
package com.ralretia.vn

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralretia.vn.util.Tracking

class AppLifecycleListener : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        Tracking.logEvent("in_background")
    }

}
