/*
 * Renders ContactSupportSuccessScreen for a Success status with the same string as the one-number
 * sample but two labelled numbers, with empty done and call callbacks.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support.compose_view

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.data.models.support.ChpTelephoneNumbers
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiState

internal val ContactSupportSuccessScreenTwoNumbersSample = @Composable {
    // As in the section sample, the first number ends in spaces and reaches the screen unchanged.
    ContactSupportSuccessScreen(
        uiState = ContactSupportUiState.SubmissionStatus.Success(
            "48583629",
            listOf(
                ChpTelephoneNumbers(
                    "800-555-0163     ", "Chinese"
                ),
                ChpTelephoneNumbers(
                    "800-555-0162", "English"
                )
            )
        ), onDoneClick = {}, onCallSupportClick = {},
    )
}
