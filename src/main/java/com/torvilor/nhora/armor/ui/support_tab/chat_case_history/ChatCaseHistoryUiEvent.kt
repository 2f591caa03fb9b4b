/*
 * Events the view model emits once for the fragment to act on.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history

sealed class ChatCaseHistoryUiEvent {
    object OnBackPressedEvent: ChatCaseHistoryUiEvent()
    object ShowArmorPlusWelcomeScreen: ChatCaseHistoryUiEvent()
}
