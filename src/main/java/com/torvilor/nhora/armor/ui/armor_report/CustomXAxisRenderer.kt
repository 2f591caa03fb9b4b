/*
 * Replaces the chart's x-axis text labels with one drawable per axis entry, drawn under the
 * content area. For each entry, drawLabels works out a pixel anchor from the transformer and the
 * view port. drawDrawable then centres the drawable horizontally on that point, with its bottom
 * edge at the point. A null drawable makes the axis draw nothing.
 */
package com.torvilor.nhora.armor.ui.armor_report

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomXAxisRenderer(
    handler: ViewPortHandler?,
    axis: XAxis?,
    transformer: Transformer?,
    private val drawable: Drawable?
) : XAxisRenderer(handler, axis, transformer) {

    // Draws the drawable under each x-axis entry in place of a text label.
    override fun drawLabels(c: Canvas, pos: Float, anchor: MPPointF) {
        val labelRotationAngleDegrees: Float = mXAxis.labelRotationAngle
        for (i in 0 until mXAxis.mEntryCount) {
            val valueFormatter: IAxisValueFormatter = mXAxis.valueFormatter
            val label = valueFormatter.getFormattedValue(mXAxis.mEntries[i], mXAxis)
            // The anchor is the entry's pixel x shifted right by half the rotated label width. For
            // example, an entry at pixel 100 with a rotated width of 40 gives x = 120.
            val x = (mTrans.getPixelForValues(mXAxis.mEntries[i], pos).x
                    + mXAxis.mLabelRotatedWidth / 2.0f).toFloat()
            // The y value sits below the content area by the axis offset plus the text size. For
            // example, 500 + 5 + 10 gives 515.
            val y = mViewPortHandler.contentBottom() + mXAxis.yOffset + mXAxis.textSize
            drawable?.let {
                drawDrawable(
                    c,
                    x,
                    y,
                    it
                )
            }
        }
    }

    private fun drawDrawable(c: Canvas, x: Float, y: Float, drawable: Drawable) {
        // The drawable's bounds are centred on x, with its bottom at y. For example, a 24×24
        // drawable at (120, 515) gets the bounds (108, 491, 132, 515).
        drawable.setBounds(
            (x - drawable.intrinsicWidth / 2.0f).toInt(),
            (y - drawable.intrinsicHeight).toInt(),
            (x + drawable.intrinsicWidth / 2.0f).toInt(),
            y.toInt()
        )
        drawable.draw(c)
    }
}
