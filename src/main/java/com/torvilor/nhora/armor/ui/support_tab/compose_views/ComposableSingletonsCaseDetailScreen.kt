/*
 * Builds two fixed CaseDetailScreen renderings from a sample CaseDetailUiState, one with the case
 * in progress and one with it closed. Each lambda starts from CaseDetailUiState.defaultState and
 * swaps in a hand-built SupportCaseModel, so every other state field keeps its default value. All
 * six screen callbacks are empty lambdas, so taps, navigation and error resets do nothing in these
 * renderings.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.data.models.ChatDetailModel
import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseDetailUiState
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseStatus

// Preview content for CaseDetailScreen
object ComposableSingletonsCaseDetailScreen {
    /**
     * Status is InProgress; every other case field, including the two-entry chat history in the
     * same order, matches lambda2, so the two renderings differ only by status.
     */
    val lambda1: @Composable () -> Unit = {
        val sampleUiState = CaseDetailUiState.defaultState.run {
            // run makes defaultState the receiver, so this copy call starts from the default state
            // and overrides only supportCaseModel, leaving loading, error and any other fields at
            // their defaults.
            copy(
                supportCaseModel = SupportCaseModel(
                    status = CaseStatus.InProgress,
                    caseID = "043319202",
                    summary = "RN32263E - Need help with setting up Armor App on my devices",
                    product = "RN32263E",
                    insertDate = "06/04/2024",
                    serialNumber = "3HF13C0A000F2",
                    chatHistoryList = listOf(
                        ChatDetailModel(
                            name = "Alex",
                            date = "06/29 7:00PM",
                            title = "Welcome to NETGEAR chat. My name is Alex. How can I help?"
                        ),
                        ChatDetailModel(
                            name = "Sam",
                            date = "06/29 7:05PM",
                            title = "My Pro Support isn’t working. I need help."
                        )
                    )
                )
            )
        }

        CaseDetailScreen(
            caseDetailUiState = sampleUiState,
            navigateToSupportTab = {},
            onChatCtaClicked = {},
            onSeeChatHistoryCtaClicked = {},
            onCloseCaseCtaClicked = {},
            onContactSupportClicked = {},
            resetErrorState = {}
        )
    }

    /**
     * Closed-status counterpart of lambda1; the sample case data is written out again rather than
     * shared, so any change to it must be made in both lambdas to keep the two renderings
     * comparable.
     */
    val lambda2: @Composable () -> Unit = {
        val sampleUiState = CaseDetailUiState.defaultState.run {
            // Same receiver pattern as lambda1: only supportCaseModel replaces the default.
            copy(
                supportCaseModel = SupportCaseModel(
                    status = CaseStatus.Closed,
                    caseID = "043319202",
                    summary = "RN32263E - Need help with setting up Armor App on my devices",
                    product = "RN32263E",
                    insertDate = "06/04/2024",
                    serialNumber = "3HF13C0A000F2",
                    chatHistoryList = listOf(
                        ChatDetailModel(
                            name = "Alex",
                            date = "06/29 7:00PM",
                            title = "Welcome to NETGEAR chat. My name is Alex. How can I help?"
                        ),
                        ChatDetailModel(
                            name = "Sam",
                            date = "06/29 7:05PM",
                            title = "My Pro Support isn’t working. I need help."
                        )
                    )
                )
            )
        }

        CaseDetailScreen(
            caseDetailUiState = sampleUiState,
            navigateToSupportTab = {},
            onChatCtaClicked = {},
            onSeeChatHistoryCtaClicked = {},
            onCloseCaseCtaClicked = {},
            onContactSupportClicked = {},
            resetErrorState = {}
        )
    }
}
