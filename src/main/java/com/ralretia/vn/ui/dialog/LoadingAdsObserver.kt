/*
 * Shows the ad and closes the loading dialog once the watched lifecycle stops; other events are
 * ignored.
 */
package com.ralretia.vn.ui.dialog

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LoadingAdsObserver(
    private val lifecycle: Lifecycle,
    private val onShowAds: () -> Unit,
    private val dialog: Dialog
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // The observer removes itself first, so later stop events cannot show the ad
                // again.
                lifecycle.removeObserver(this)
                onShowAds.invoke()
                dialog.dismiss()
            }

            else -> {}
        }
    }
}
