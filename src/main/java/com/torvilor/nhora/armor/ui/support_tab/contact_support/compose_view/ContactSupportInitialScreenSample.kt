/*
 * Holds a composable lambda that renders ContactSupportInitialScreen with a fixed, filled-in form
 * and empty callbacks, so the screen can be drawn without any view model or user input.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support.compose_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiState

internal val ContactSupportInitialScreenSample = @Composable {
    // The stringResource calls must run inside the lambda because resource lookup needs a
    // composition, and the remaining-characters text uses the fixed numbers 145 and 1000, not
    // values computed from the message.
    ContactSupportInitialScreen(
        uiState = ContactSupportUiState(
            description = stringResource(R.string.before_you_call_our_support_helpline, "RBR860"),
            subject = "RBR860 not turning on",
            message = "I don’t know what’s wrong, but it’s plugged in and it’s still not turning. The LED isn’t flashing at all.",
            isSubmitEnabled = true,
            remainingMessageCharacters = stringResource(R.string.remaining_characters, 145, 1000)
        ),
        onCrossClick = {},
        onSubjectChanged = {},
        onMessageChanged = {},
        onSubmitClick = {},
        resetErrorState = {}
    )
}
