/*
 * Runs the inherited bar from 0 to 100 at a constant rate with a ValueAnimator and calls back once
 * at the end. The animator is kept so that detaching from the window can stop it without firing
 * the callback.
 */
package com.ralretia.vn.custome_view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

/**
 * Splash loading bar: startAnim fills it from empty to full over the given time, then calls onEnd.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SeekBarCountDown(context, attrs) {

    private var animator: ValueAnimator? = null

    fun startAnim(duration: Long, onEnd: () -> Unit) {
        animator = ValueAnimator.ofInt(0, 100).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            // animatedValue is an Int because the animator was built with ofInt. Each frame goes
            // through the clamping setProgress.
            addUpdateListener { setProgress(it.animatedValue as Int) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Listeners go first: cancel() would otherwise report the end.
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
