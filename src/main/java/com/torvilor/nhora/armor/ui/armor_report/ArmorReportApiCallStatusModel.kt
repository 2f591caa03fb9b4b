/*
 * Mutable record of one report API call's type, success flag, optional message and error code.
 */
package com.torvilor.nhora.armor.ui.armor_report

data class ArmorReportApiCallStatusModel(
    var apiType: ArmorReportViewModel.ArmorReportAPIType = ArmorReportViewModel.ArmorReportAPIType.NONE,
    var status: Boolean = false,
    var message: String? = "",
    var errorCode: Int = -1
)
