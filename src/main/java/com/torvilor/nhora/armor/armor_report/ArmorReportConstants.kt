/*
 * Fixed sizes, offsets and minimums for the armor report bar and pie charts, kept in one object so
 * chart setup code reads shared values instead of literals.
 */
package com.torvilor.nhora.armor.armor_report

object ArmorReportConstants {
    const val barChartXAxisTextSize = 10f
    const val barChartYAxisTextSize = 10f
    const val defaultNearestMultipleOfTen = 10f
    const val barChartYAxisGridLineWidth = 1f
    const val barChartYAxisMinimum = 0f
    const val barChartXAxisMinimum = -1f
    const val barChartYAxisRangeCoef = 5
    const val barChartBarDataBarWidth = 0.2f
    const val barChartXAxisYOffset = 5f

    const val pieChartHoleRadius = 58f
    const val pieChartCenterTextSize = 13f
    const val pieChartRotationAngle = 0f
    const val pieChartDragDecelerationFrictionCoef = 0.95f
    /**
     * Declared as Int, while every other value in this object is a Float.
     */
    const val sectionsCornerRadius = 12
}
