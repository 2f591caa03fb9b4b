/*
 * Draws each y-axis label's text and, once a drawable has been set, an icon beside the label. Each
 * icon sits flush against the left edge of the content area and is centred vertically on the
 * label's y. Call setYAxisDrawable before rendering, or pass null to turn the icons off.
 */
package com.torvilor.nhora.armor.ui.armor_report

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomYAxisRenderer(
    handler: ViewPortHandler?,
    axis: YAxis?,
    transformer: Transformer?
) : YAxisRenderer(handler, axis, transformer) {

    /**
     * Stays null until setYAxisDrawable is called, and while it is null only the text is drawn.
     */
    private var mYAxisDrawable: Drawable? = null

    fun setYAxisDrawable(mYAxisDrawable: Drawable?) {
        this.mYAxisDrawable = mYAxisDrawable
    }

    override fun renderAxisLabels(c: Canvas) {
        val positions: FloatArray = getTransformedPositions()
        val length = positions.size
        // The positions array holds interleaved x,y pairs, so there are length / 2 labels and each
        // label's y is at the odd index.
        for (i in 0 until length / 2) {
            val text = mYAxis.getFormattedLabel(i)
            val position: Float = positions.get(i * 2 + 1)
            c.drawText(text,  mYAxis.getXOffset(), position, mAxisLabelPaint)
            mYAxisDrawable?.let {
                // Integer halving of the height is used here. For example, with contentLeft at 80
                // and a 16×16 icon at y = 200, the bounds are (64, 192, 80, 208).
                it.setBounds(
                (mViewPortHandler.contentLeft()- it.intrinsicWidth).toInt(),
                    (position - it.intrinsicHeight / 2).toInt(),
                    mViewPortHandler.contentLeft().toInt(),
                    (position + it.intrinsicHeight / 2).toInt()
                )
                it.draw(c)
            }
        }
    }
}
