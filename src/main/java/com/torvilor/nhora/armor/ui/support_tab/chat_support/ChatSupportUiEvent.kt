/*
 * One-off events the chat support view model sends to its fragment.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_support

sealed class ChatSupportUiEvent {
    object OnBackPressedEvent: ChatSupportUiEvent()

}
