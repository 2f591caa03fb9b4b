/*
 * Renders ChatHistorySection once with a fixed list of two sample chat messages in timestamp
 * order, and a no-op for its trailing callback.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.data.models.ChatDetailModel

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsChatHistorySectionKt {
    internal val lambda_1: @Composable () -> Unit =
        {
            listOf(
                ChatDetailModel(
                    "Alex",
                    "06/29 7:00PM",
                    "Welcome to NETGEAR chat. My name is Alex. How can I help?",
                ),
                ChatDetailModel(
                    "Sam",
                    "06/29 7:05PM",
                    "My Pro Support isn’t working. I need help.",
                ),
            ).also {
                // The trailing empty lambda fills ChatHistorySection's last parameter, so any
                // action it reports does nothing here.
                ChatHistorySection(chatHistoryList = it) {}
            }
        }
}
