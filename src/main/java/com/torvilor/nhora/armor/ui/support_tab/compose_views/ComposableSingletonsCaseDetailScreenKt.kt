/*
 * Holds fixed composable lambdas that show the case detail screen with sample data. Only the third
 * one draws anything: it builds a closed support case with a two-message chat history on top of
 * the default UI state, then passes that state to CaseDetailScreen with every callback left as a
 * no-op. Each lambda stands alone, so no state is shared and no call order is needed.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.data.models.ChatDetailModel
import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseDetailUiState
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseStatus

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsCaseDetailScreenKt {
    /**
     * This body is empty, so invoking it emits no UI.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
        }

    internal val lambda_2: @Composable () -> Unit =
        {
        }

    /**
     * copy keeps whatever defaultState holds for every other field and replaces only
     * supportCaseModel. also hands the finished state to the screen, and the lambda's Unit type
     * discards the state that also returns.
     */
    internal val lambda_3: @Composable () -> Unit =
        {
            CaseDetailUiState.defaultState.copy(
                supportCaseModel =
                    SupportCaseModel(
                        status = CaseStatus.Closed,
                        caseID = "043319202",
                        summary = "RN32263E - Need help with setting up Armor App on my devices",
                        product = "RN32263E",
                        insertDate = "06/04/2024",
                        serialNumber = "3HF13C0A000F2",
                        chatHistoryList =
                            listOf(
                                ChatDetailModel(
                                    "Alex",
                                    "06/29 7:00PM",
                                    "Welcome to NETGEAR chat. My name is Alex. How can I help?",
                                ),
                                ChatDetailModel(
                                    "Sam",
                                    "06/29 7:05PM",
                                    "My Pro Support isn’t working. I need help.",
                                ),
                            ),
                    ),
            ).also { state ->
                CaseDetailScreen(
                    caseDetailUiState = state,
                    navigateToSupportTab = {},
                    onChatCtaClicked = {},
                    onSeeChatHistoryCtaClicked = {},
                    onCloseCaseCtaClicked = {},
                    onContactSupportClicked = {},
                    resetErrorState = {},
                )
            }
        }
}
