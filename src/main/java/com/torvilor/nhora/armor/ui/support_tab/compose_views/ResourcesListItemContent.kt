/*
 * Shows a single ResourcesListItem built from one hardcoded article, with a click callback that
 * does nothing.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.data.models.ArticleModel

/**
 * These arguments are positional, so their order must follow the ArticleModel constructor.
 */
private val resourcesListItemContent: @Composable () -> Unit = {
    val model = ArticleModel(
        "Should I use a surge protector with my EXAMPLECO home networking device?",
        "2023-01-10T22:16:39.000Z",
        "en_US",
        "",
        null,
        "1005",
        "",
    )
    ResourcesListItem(articleModel = model, onItemClick = {})
}
