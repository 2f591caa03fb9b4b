/*
 * Holds a composable lambda that renders the full ContactSupportScreen with the same fixed form
 * state as the initial-screen sample, while every callback, including navigation and calling
 * support, is an empty lambda.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support.compose_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiState

internal val ContactSupportScreenSample = @Composable {
    // Both strings come from stringResource inside the lambda, so they resolve against the current
    // locale each time it composes.
    ContactSupportScreen(
        uiState = ContactSupportUiState(
            description = stringResource(R.string.before_you_call_our_support_helpline, "RBR860"),
            subject = "RBR860 not turning on",
            message = "I don’t know what’s wrong, but it’s plugged in and it’s still not turning. The LED isn’t flashing at all.",
            isSubmitEnabled = true,
            remainingMessageCharacters = stringResource(R.string.remaining_characters, 145, 1000)
        ),
        navigateToSupportTab = {},
        onSubjectChanged = {},
        onMessageChanged = {},
        onSubmitClick = {},
        onCallSupportClick = {},
        resetErrorState = {}
    )
}
