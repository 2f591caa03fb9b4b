/*
 * Holds two shared composable lambdas as JVM fields: a tab indicator that ignores the tab
 * positions it gets and draws an empty Box, and a content lambda that draws nothing.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard.composeViews

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:class-naming")
public object ComposableSingletonsArmorDashboardTabView {
    // MARK: - Lambdas

    /**
     * Tab indicator: an empty box.
     */
    @JvmField
    internal var emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = {
        Box(
            modifier = Modifier,
        ) {}
    }

    /**
     * Empty content.
     */
    @JvmField
    internal var emptyContent: @Composable () -> Unit = {}
}
