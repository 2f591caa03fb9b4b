/*
 * Holds the outcome of one armor report API call: which call ran, whether it succeeded, its
 * message and its error code.
 */
package com.torvilor.nhora.armor.armor_report

data class ArmorReportApiCallStatusModel(
    var apiType: ArmorReportViewModel.ArmorReportAPIType = ArmorReportViewModel.ArmorReportAPIType.NONE,
    var status: Boolean = false,
    var message: String? = "",
    var errorCode: Int = -1,
)
