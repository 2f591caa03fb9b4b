/*
 * Renders one SupportCaseItem in the Closed status, with a fixed ID string, blank text fields and
 * an empty chat history.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable

import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseStatus

import kotlin.collections.emptyList

@Composable
private fun ClosedSupportCaseItemSample() {
    // The click handler is empty, so tapping this item does nothing.
    SupportCaseItem(
        SupportCaseModel(
            CaseStatus.Closed, "9120923092", "", "", "", "", emptyList(),
        ), onItemClick = {}
    )
}
