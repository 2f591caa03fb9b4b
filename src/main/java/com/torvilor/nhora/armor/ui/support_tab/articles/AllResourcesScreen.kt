/*
 * Lays out the all-resources page as a full-size column on the theme background: the Armor header
 * on top, fed from the toolbar state, plan flag and plan type in uiState, then the article list
 * with its search field. The screen keeps no state of its own; the query and every click go back
 * through the callbacks.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torvilor.nhora.armor.data.models.ArticleModel
import com.torvilor.nhora.armor.ui.support_tab.compose_views.ResourceListScreen
import com.torvilor.nhora.ui.components.topbar.TopHeader

/**
 * The searchable list of every support article under the Armor toolbar.
 */
@Composable
fun AllResourcesScreen(
    uiState: AllResourcesUiState,
    searchQuery: String,
    onInfoIconClicked: () -> Unit,
    onBackIconClicked: () -> Unit,
    onResourceItemClicked: (ArticleModel) -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onSearch: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        TopHeader(
            uiState.toolbarState,
            uiState.isArmorPlus,
            uiState.planType,
            onInfoIconClicked,
            onBackIconClicked
        )
        // searchQuery comes from the caller rather than uiState, so the field shows only what the
        // caller passes back after onSearchQueryChanged.
        ResourceListScreen(
            title = uiState.subTitle,
            articlesList = uiState.listOfArticles,
            onItemClicked = onResourceItemClicked,
            searchQuery = searchQuery,
            onSearchQueryChanged = onSearchQueryChanged,
            onSearch = onSearch
        )
    }
}
