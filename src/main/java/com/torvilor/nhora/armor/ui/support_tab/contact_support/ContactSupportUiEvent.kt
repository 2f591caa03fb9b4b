/*
 * Defines the one-shot actions the view model sends to the fragment: going back, dialing a number,
 * and showing or hiding a progress dialog.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support

sealed class ContactSupportUiEvent {
    data object OnBackPressedEvent : ContactSupportUiEvent()
    data class OnCallSupportEvent(val phoneNumber: String) : ContactSupportUiEvent()
    data object ShowProgressDialog : ContactSupportUiEvent()
    data object CancelProgressDialog : ContactSupportUiEvent()
}
