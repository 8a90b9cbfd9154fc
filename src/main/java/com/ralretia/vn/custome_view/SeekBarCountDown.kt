/*
 * Draws a rounded grey track inside the padding, with an orange fill whose width is value out of
 * 100. setProgress clamps the value and schedules a redraw.
 */
package com.ralretia.vn.custome_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal progress bar, 0..100, filled from the left; display only.
 */
open class SeekBarCountDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val max = 100
    private var value = 0

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E6E6E6") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FA8F43") }

    fun setProgress(progress: Int) {
        // Out-of-range input is clamped: 150 becomes 100 and -5 becomes 0.
        value = progress.coerceIn(0, max)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // A radius of half the inner height makes both ends full semicircles.
        val radius = (bottom - top) / 2
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, trackPaint)
        // The product is computed in floats. With an inner width of 200 and value 25, the fill
        // ends 50 px from the left.
        canvas.drawRoundRect(left, top, left + (right - left) * value / max, bottom, radius, radius, fillPaint)
    }
}
