/*
 * Maps a case status string to a CaseStatus, ignoring letter case: both closed statuses become
 * Closed, the open status becomes Open, and every other string becomes InProgress.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseStatus
import javax.inject.Inject

class CaseStatusUseCase @Inject constructor() {
    operator fun invoke(status: String): CaseStatus {
        return when (status.lowercase()) {
            CaseStatus.Closed.status.lowercase(),
            CaseStatus.ClosedDueToInactivity.status.lowercase() -> CaseStatus.Closed

            CaseStatus.Open.status.lowercase() -> CaseStatus.Open

            else -> CaseStatus.InProgress
        }
    }
}
