/*
 * Shows ResourcesSection with a one-article list and two empty lambdas.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.data.models.ArticleModel

/**
 * The two trailing {} fill ResourcesSection's next two parameters by position, so reordering that
 * signature would change which callback each one fills.
 */
private val resourcesSectionContent: @Composable () -> Unit = {
    ResourcesSection(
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
        {},
        {},
    )
}
