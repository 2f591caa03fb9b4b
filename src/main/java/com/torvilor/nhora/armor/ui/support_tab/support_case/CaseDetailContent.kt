/*
 * Lays out the case detail page as a full-size column on the theme background: TopHeader fed from
 * the state's toolbar fields, then CaseDetailScreen. Each click is wrapped in a CaseDetail click
 * object built around the fragment's view model, so this composable only forwards actions and
 * never changes uiState itself.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.torvilor.nhora.armor.ui.support_tab.compose_views.CaseDetailScreen
import com.torvilor.nhora.ui.components.topbar.TopHeader

/**
 * The case detail screen under its toolbar; every click goes to the fragment's view model.
 */
@Composable
fun CaseDetailContent(caseDetailFragment: CaseDetailFragment, uiState: CaseDetailUiState) {
    // Keyed on the fragment, so the viewModels lookup runs once per fragment rather than on every
    // recomposition; value resolves it from the fragment's view-model store.
    val viewModel = remember(caseDetailFragment) {
        caseDetailFragment.viewModels<CaseDetailViewModel>().value
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Arguments are positional: toolbar state, the two plan fields, then the info and back
        // handlers in that order.
        TopHeader(
            uiState.toolbarState,
            uiState.isArmorPlus,
            uiState.planType,
            CaseDetailInfoIconClick(viewModel),
            CaseDetailBackIconClick(viewModel)
        )
        CaseDetailScreen(
            caseDetailUiState = uiState,
            navigateToSupportTab = CaseDetailCloseScreenClick(viewModel),
            onChatCtaClicked = CaseDetailChatSupportCtaClick(viewModel),
            onSeeChatHistoryCtaClicked = CaseDetailSeeChatHistoryCtaClick(viewModel),
            onCloseCaseCtaClicked = CaseDetailCloseCaseClick(viewModel),
            onContactSupportClicked = CaseDetailContactSupportClick(viewModel),
            resetErrorState = CaseDetailResetErrorState(viewModel)
        )
    }
}
