/*
 * Shows ResourceListScreen filled with a single hardcoded article, inside a full-height Box. The
 * Box uses the theme's background color and pins its content to the top-start corner.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torvilor.nhora.armor.data.models.ArticleModel

/**
 * fillMaxHeight sets only the height, so the Box takes its width from the list. The color is read
 * from MaterialTheme during composition, so it follows whatever theme encloses the call. The
 * ArticleModel values are positional, and the second one is an ISO-8601 UTC timestamp string.
 */
private val resourceListScreenContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        // One fixed article, an empty search query and no-op callbacks, so clicks, typing and search
        // change nothing.
        ResourceListScreen(
            articlesList = listOf(
                ArticleModel(
                    "Should I use a surge protector with my EXAMPLECO home networking device?",
                    "2023-01-10T22:16:39.000Z",
                    "en_US",
                    "",
                    null,
                    "1005",
                    "",
                )
            ),
            onItemClicked = {},
            searchQuery = "",
            onSearchQueryChanged = {},
            onSearch = {},
        )
    }
}
