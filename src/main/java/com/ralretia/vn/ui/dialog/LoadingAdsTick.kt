/*
 * Advances a progress counter shared through Ref.IntRef by one per call, capped at 100, and
 * mirrors it on the seek bar.
 */
package com.ralretia.vn.ui.dialog

import com.ralretia.vn.custome_view.SeekBarCountDown
import kotlin.jvm.internal.Ref

internal class LoadingAdsTick(private val progress: Ref.IntRef, private val seekbar: SeekBarCountDown) :
    (Long) -> Unit {
    override fun invoke(time: Long) {
        try {
            // At 99 it becomes 100; at 100 it stays, so the bar never goes past 100.
            if (progress.element < 100) {
                progress.element++
            }
            seekbar.setProgress(progress.element)
        } catch (_: Exception) {
        }
    }

}
