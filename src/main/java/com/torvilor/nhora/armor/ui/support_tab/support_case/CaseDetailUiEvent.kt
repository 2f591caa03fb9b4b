/*
 * Lists the one-off events the case detail view can emit; all are data-free singletons except
 * OnCallSupportEvent, which carries the phone number to call.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case

sealed class CaseDetailUiEvent {
    object OnBackPressedEvent : CaseDetailUiEvent()
    object ShowArmorPlusWelcomeScreen : CaseDetailUiEvent()
    object ShowProgressDialog : CaseDetailUiEvent()
    object CancelProgressDialog : CaseDetailUiEvent()
    object OnSeeChatHistoryEvent : CaseDetailUiEvent()
    object OnChatSupportEvent : CaseDetailUiEvent()
    data class OnCallSupportEvent(val phoneNumber: String) : CaseDetailUiEvent()
}
