package com.torvilor.nhora.armor.ui.support_tab.support_case

import androidx.annotation.StringRes
import com.torvilor.netgearup.R

/**
 * Status of a support case: [status] is the value the case service sends (matched ignoring case
 * by CaseStatusUseCase), [mappedStatus] the text shown for it.
 */
enum class CaseStatus(val status: String, @StringRes val mappedStatus: Int) {
    Open("Open", R.string.case_status_open),
    InProgress("In Progress", R.string.case_status_in_progress),
    Closed("Closed", R.string.case_status_closed),
    ClosedDueToInactivity("Closed due to Inactivity", R.string.case_status_closed),
    Unknown("", R.string.case_status_in_progress)
}
