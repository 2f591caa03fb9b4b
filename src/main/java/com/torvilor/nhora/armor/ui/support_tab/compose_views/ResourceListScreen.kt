/*
 * Draws a padded vertical screen with a search bar, a heading, and a translucent card that lazily
 * lists article rows separated by dividers. The composable holds no state of its own. The caller
 * owns searchQuery and receives text changes and search actions through the callbacks passed in.
 * Row clicks go out through onItemClicked with the tapped ArticleModel. A preview composes only
 * the theme wrapper.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.models.ArticleModel
import com.torvilor.nhora.ui.components.textField.SearchBarLayout
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.shapes
import com.torvilor.nhora.ui.theme.typography

@Composable
fun ResourceListScreen(
    title: String = "",
    articlesList: List<ArticleModel>,
    onItemClicked: (ArticleModel) -> Unit,
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    onSearch: () -> Unit,
) {
    // modifierPl sets only the horizontal padding. modifierPf is used twice: as the gap between
    // column children and as the divider's horizontal inset.
    val modifierPl = dimensionResource(id = R.dimen._24dp)
    val modifierPf = dimensionResource(id = R.dimen._16dp)
    Column(
        modifier = Modifier.padding(
            horizontal = modifierPl,
            vertical = dimensionResource(id = R.dimen._32dp)
        ),
        verticalArrangement = Arrangement.spacedBy(modifierPf, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        SearchBarLayout(
            modifier = Modifier.fillMaxWidth(), text = searchQuery,
            onTextChange = onSearchQueryChanged, onSearch = onSearch
        )
        // With the default empty title, the heading shows the resources string resource. Any
        // non-empty title replaces it.
        Text(
            modifier = Modifier, text = title.ifEmpty { stringResource(id = R.string.resources) },
            color = MaterialTheme.colorScheme.onSecondary, style = typography.headlineMedium
        )
        Card(
            shape = shapes.large,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.5f)
            ),
        ) {
            LazyColumn {
                // The divider check compares each item to articlesList.last() with equals, not by
                // position. Any earlier article equal to the last one also gets no divider. An
                // empty list composes no rows, so last() is never called.
                items(articlesList) { item ->
                    ResourcesListItem(
                        articleModel = item, onItemClick = onItemClicked
                    )
                    // No divider after the last article
                    if (item != articlesList.last()) {
                        // The height is set to 1dp before the 16dp horizontal padding is applied.
                        Divider(
                            modifier = Modifier
                                .height(dimensionResource(id = R.dimen._1dp))
                                .padding(horizontal = modifierPf)
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview
fun ResourceListScreenPreview() {
    // The content lambda is empty, so the preview renders the theme with no screen inside it.
    NetgearTheme {
    }
}
