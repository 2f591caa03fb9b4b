/*
 * Renders ResourceDetailWebView pointed at one fixed help-article address.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsResourceDetailKt {
    /**
     * The empty onBackPressed lambda means a back action reported by the view changes nothing
     * here.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            ResourceDetailWebView(
                url =
                    "https://kb.support.example/000053866/How-do-I-run-a-speed-test-using-the-Orbi-app",
                onBackPressed = {},
            )
        }
}
