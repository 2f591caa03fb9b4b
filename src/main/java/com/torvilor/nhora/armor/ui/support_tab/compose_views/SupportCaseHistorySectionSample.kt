/*
 * Builds a one-item list holding an open case with blank details and passes it to
 * SupportCaseHistorySection, with an empty click handler.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable

import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseStatus

import kotlin.collections.emptyList

@Composable
private fun SupportCaseHistorySectionSample() {

    // Named arguments make each blank string's field explicit. The case ID carries a text prefix,
    // unlike the bare digits in the single-item samples.
    val caseList = listOf(
        SupportCaseModel(
            status = CaseStatus.Open,
            caseID = "Case 9120923092",
            summary = "",
            product = "",
            insertDate = "",
            serialNumber = "",
            chatHistoryList = emptyList(),

            )
    )
    SupportCaseHistorySection(
        supportCaseList = caseList,
        onItemClick = {},
    )
}
