package com.torvilor.nhora.armor.ui.support_tab.chat_support

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torvilor.nhora.armor.ui.support_tab.chat_support.compose_view.ChatSupportScreen

/**
 * The live chat screen laid out by [modifier]; closing it and the chatbot's load go to the callers.
 */
@Composable
fun ChatSupportContent(
    modifier: Modifier,
    state: ChatSupportUiState,
    onClose: () -> Unit,
    onChatBotLoaded: () -> Unit
) {
    Box(modifier = modifier) {
        ChatSupportScreen(
            uiState = state,
            closeChatSupport = onClose,
            onChatBotLoadedSuccess = onChatBotLoaded
        )
    }
}
