package com.torvilor.nhora.nplus.onboarding.learnmore

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws the spanned price as usual and lays the diagonal cut drawable over it, widened by
 * padding pixels on each side, to show the old price struck through.
 */
class DiagonalCutPriceSpan(private val drawable: Drawable?, private val padding: Int) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).toInt() + 2 * padding
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null) return
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
        drawable?.let {
            val width = paint.measureText(text, start, end).toInt() + 2 * padding
            it.setBounds(x.toInt(), top, x.toInt() + width, bottom)
            it.draw(canvas)
        }
    }
}
