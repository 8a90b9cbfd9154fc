/*
 * Completes the loading dialog by filling the seek bar, triggering the ad callback, then
 * dismissing the dialog.
 */
package com.ralretia.vn.ui.dialog

import android.app.Dialog
import com.ralretia.vn.custome_view.SeekBarCountDown

internal class LoadingAdsFinish(
    private val seekbar: SeekBarCountDown,
    private val onShowAds: () -> Unit,
    private val dialog: Dialog
) : () -> Unit
{
    override fun invoke() {
        // An exception at any step is swallowed and skips the steps after it.
        try {
            seekbar.setProgress(100)
            onShowAds.invoke()
            dialog.dismiss()
        } catch (_: Exception) {
        }
    }
}
