// Stand-in for the ralretia utils library (not served here): view helpers the app calls.
package com.ralretia.utils

import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.isShow(): Boolean = visibility == View.VISIBLE

fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/** Spins the view round its centre until its animation is cleared. */
fun View.rotateImage() {
    val rotation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    rotation.interpolator = LinearInterpolator()
    rotation.duration = 1000
    rotation.repeatCount = Animation.INFINITE
    startAnimation(rotation)
}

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

fun View.setPreventDoubleClickItem(interval: Long = 500L, action: () -> Unit) = setPreventDoubleClick(interval, action)

/** Like setPreventDoubleClick, and the view briefly shrinks as it is pressed. */
fun View.setPreventDoubleClickScaleView(interval: Long = 500L, action: () -> Unit) = setPreventDoubleClick(interval) {
    animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(100)
    }
    action()
}
