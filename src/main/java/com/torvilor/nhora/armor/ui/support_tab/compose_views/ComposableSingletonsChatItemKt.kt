/*
 * Renders a single ChatItem from one fixed sample message, with no callbacks or state involved.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.data.models.ChatDetailModel

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsChatItemKt {
    internal val lambda_1: @Composable () -> Unit =
        {
            ChatDetailModel(
                "Alex",
                "06/29 7:00PM",
                "Welcome to NETGEAR chat. My name is Alex. How can I help?",
            ).run {
                // Inside run, this is the ChatDetailModel just built, so it goes straight to the
                // item without a named variable.
                ChatItem(chatDetailModel = this)
            }
        }
}
