/*
 * Draws one support article page: the Armor header, then a web view of the article URL with a
 * circular spinner layered on top while uiState.isLoading is true. The fragment's view model is
 * looked up once per fragment, and its methods serve as the header callbacks, the web view's back
 * handler and its page-loaded hook.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.torvilor.nhora.armor.ui.support_tab.compose_views.ResourceDetailWebView
import com.torvilor.nhora.ui.components.progressBars.CircularProgressBar
import com.torvilor.nhora.ui.components.topbar.TopHeader

/**
 * One support article under the Armor toolbar, with a spinner over it until the page has loaded.
 */
@Composable
fun ResourceDetailContent(fragment: ResourceDetailFragment, uiState: ResourceDetailUiState) {
    // Keyed on the fragment, so recomposition reuses the lookup instead of resolving the view
    // model again.
    val viewModel = remember(fragment) { fragment.viewModels<ResourceDetailViewModel>().value }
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
        // Box stacks its children, so the spinner draws above the web view.
        Box {
            ResourceDetailWebView(
                url = uiState.articleUrl,
                onBackPressed = viewModel::onBackIconClicked,
                onPageLoaded = viewModel::onPageLoadedStopProgress
            )
            if (uiState.isLoading) {
                CircularProgressBar()
            }
        }
    }
}
