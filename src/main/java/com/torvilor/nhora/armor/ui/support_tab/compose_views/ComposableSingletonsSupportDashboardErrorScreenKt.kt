/*
 * Keeps two composable lambdas as single shared instances, each wrapped under a fixed integer key
 * with tracking turned off.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember

/**
 * Composable lambdas of the support dashboard error screen, kept with a stable identity.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsSupportDashboardErrorScreenKt {
    /**
     * Holds SupportDashboardErrorMessage cast to a ColumnScope content lambda that also takes the
     * composer and an Int.
     */
    @JvmField
    val lambda1: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        1620146866,
        false,
        SupportDashboardErrorMessage
    ) as Function3<ColumnScope, Composer, Int, Unit>

    @JvmField
    val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1402581759,
        false,
        @Composable {
            // remember keeps one empty callback across recompositions, so the screen gets the same
            // action that does nothing.
            SupportDashboardErrorScreen(remember { {} })
        },
    ) as Function2<Composer, Int, Unit>
}
