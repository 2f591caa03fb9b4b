/*
 * Draws the chat case history page: the Armor header, then the history web page with a circular
 * spinner on top while uiState.isLoading is true. The view model is looked up once per fragment
 * and supplies the header callbacks and the page-loaded hook.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.torvilor.nhora.armor.ui.support_tab.chat_case_history.compose_view.ChatCaseHistoryScreen
import com.torvilor.nhora.ui.components.progressBars.CircularProgressBar
import com.torvilor.nhora.ui.components.topbar.TopHeader

/**
 * The chat history page under the Armor toolbar, with a spinner over it until the page has loaded.
 */
@Composable
fun ChatCaseHistoryFragmentContent(
    chatCaseHistoryFragment: ChatCaseHistoryFragment,
    state: State<ChatCaseHistoryUiState>
) {
    // Remembered per fragment; viewModels uses the fragment as owner, so the same instance comes
    // back each time.
    val viewModel = remember(chatCaseHistoryFragment) {
        chatCaseHistoryFragment.viewModels<ChatCaseHistoryViewModel>().value
    }
    // Reading state.value here makes any change to the state recompose this composable.
    val uiState = state.value
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        TopHeader(
            uiState.toolbarState,
            uiState.isArmorPlus,
            uiState.planType,
            viewModel::onInfoIconClicked,
            viewModel::onBackIconClicked
        )
        Box {
            ChatCaseHistoryScreen(
                url = uiState.historyUrl,
                onPageLoadedStopProgress = viewModel::onPageLoadedStopProgress
            )
            if (uiState.isLoading) {
                CircularProgressBar()
            }
        }
    }
}
