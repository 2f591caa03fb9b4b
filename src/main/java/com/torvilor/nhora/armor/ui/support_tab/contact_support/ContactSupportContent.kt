/*
 * Maps the contact support callbacks onto ContactSupportScreen's parameters and passes the state
 * through unchanged; it keeps no state of its own.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.ui.support_tab.contact_support.compose_view.ContactSupportScreen

/**
 * The contact support form, or its success screen once a case is submitted.
 */
@Composable
fun ContactSupportContent(
    closeContactSupport: () -> Unit,
    resetErrorState: () -> Unit,
    onSubjectChanged: (String) -> Unit,
    onMessageChanged: (String) -> Unit,
    onSubmitClick: () -> Unit,
    callContactSupport: (String) -> Unit,
    contactSupportUiState: ContactSupportUiState
) {
    // Names change on the way: closeContactSupport becomes navigateToSupportTab and
    // callContactSupport becomes onCallSupportClick, so closing means returning to the support
    // tab.
    ContactSupportScreen(
        uiState = contactSupportUiState,
        navigateToSupportTab = closeContactSupport,
        onSubjectChanged = onSubjectChanged,
        onMessageChanged = onMessageChanged,
        onSubmitClick = onSubmitClick,
        onCallSupportClick = callContactSupport,
        resetErrorState = resetErrorState
    )
}
