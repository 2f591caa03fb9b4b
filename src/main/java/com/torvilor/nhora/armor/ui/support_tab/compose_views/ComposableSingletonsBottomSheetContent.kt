/*
 * Holds one empty composable lambda and one that renders BottomSheetContent with all three
 * callbacks as no-ops.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable

object ComposableSingletonsBottomSheetContent {
    // Renders nothing
    val lambda1: @Composable () -> Unit = {
    }

    val lambda2: @Composable () -> Unit = {
        BottomSheetContent(
            onDismiss = {},
            contactSupportClicked = {},
            chatSupportClicked = {}
        )
    }
}
