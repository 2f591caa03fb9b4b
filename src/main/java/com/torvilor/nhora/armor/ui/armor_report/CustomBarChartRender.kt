package com.torvilor.nhora.armor.ui.armor_report

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer of the Armor report's threats chart: each bar is drawn with corners rounded by the
 * radius given to [setRadius] (square until it is set).
 */
class CustomBarChartRender(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private var radius = 0f

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    override fun drawDataSet(c: Canvas, dataSet: BarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val halfWidth = mChart.barData.barWidth / 2f
        dataSet.values.forEachIndexed { i, entry ->
            mRenderPaint.color = dataSet.getColor(i)
            prepareBar(trans, entry.x, halfWidth, 0f, entry.y * mAnimator.phaseY)
            c.drawRoundRect(mBarRect, radius, radius, mRenderPaint)
        }
    }
}
