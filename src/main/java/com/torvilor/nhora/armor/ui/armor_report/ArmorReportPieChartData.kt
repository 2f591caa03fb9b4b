/*
 * Immutable values for one pie-chart slice and its list row: count, labels and colour.
 */
package com.torvilor.nhora.armor.ui.armor_report

data class ArmorReportPieChartData(
    val count: Int,
    val displayCountText: String,
    val deviceType: String,
    val deviceTypeDisplayText: String,
    val color: Int
)
