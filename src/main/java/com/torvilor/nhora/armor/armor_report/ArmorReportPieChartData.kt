/*
 * One pie slice and list row: device type, its count, display texts and color.
 */
package com.torvilor.nhora.armor.armor_report

import androidx.annotation.ColorInt

data class ArmorReportPieChartData(
    val count: Int,
    val displayCountText: String,
    val deviceType: String,
    val deviceTypeDisplayText: String,
    @ColorInt val color: Int
)
