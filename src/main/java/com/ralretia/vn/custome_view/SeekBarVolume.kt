/*
 * Draws a thin track, an orange fill and a round thumb. The thumb centre runs from trackStart to
 * trackEnd, inset by the thumb radius, so the whole thumb stays inside the padding. Touches map x
 * back to 0..100. onProgress fires only when the value changes, and onEnd fires on release or
 * cancel. callBack keeps one listener and replaces any earlier one.
 */
package com.ralretia.vn.custome_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * Horizontal volume bar, progress 0..100. Dragging or tapping moves it and reports the listener;
 * setProgress moves it without reporting.
 */
class SeekBarVolume @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface Listener {
        fun onProgress(progress: Int)
        fun onEnd(progress: Int)
    }

    private val max = 100
    var sbProgress = 0
        private set
    private var listener: Listener? = null

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E6E6E6") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FA8F43") }

    fun callBack(listener: Listener) {
        this.listener = listener
    }

    fun setProgress(progress: Int) {
        sbProgress = progress.coerceIn(0, max)
        invalidate()
    }

    /**
     * These are recomputed from the current size on every use, so they follow layout changes.
     */
    private val thumbRadius get() = (height - paddingTop - paddingBottom) / 2f
    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + thumbRadius
        // The track is two thirds of the thumb radius thick.
        val half = thumbRadius / 3
        val x = trackStart + (trackEnd - trackStart) * sbProgress / max
        canvas.drawRoundRect(trackStart, cy - half, trackEnd, cy + half, half, half, trackPaint)
        canvas.drawRoundRect(trackStart, cy - half, x, cy + half, half, half, fillPaint)
        canvas.drawCircle(x, cy, thumbRadius, fillPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before layout, or when the view is too narrow to have a track, touches are not consumed.
        if (!isEnabled || trackEnd <= trackStart) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                // With trackStart 20, trackEnd 220 and a touch at x 120: (100/200)*100 = 50.
                // Touches beyond either end clamp to 0 or 100.
                val progress = ((event.x - trackStart) / (trackEnd - trackStart) * max).roundToInt()
                    .coerceIn(0, max)
                if (progress != sbProgress) {
                    setProgress(progress)
                    listener?.onProgress(progress)
                }
            }
            // onEnd reports the current value even if this gesture never changed it.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onEnd(sbProgress)
        }
        return true
    }
}
