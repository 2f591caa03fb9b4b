/*
 * Renders ContactSupportSuccessScreen for a Success status holding a fixed string and one number,
 * with empty done and call callbacks.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support.compose_view

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.data.models.support.ChpTelephoneNumbers
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiState

internal val ContactSupportSuccessScreenOneNumberSample = @Composable {
    // The single number has an empty label, so only the number itself carries text.
    ContactSupportSuccessScreen(
        uiState = ContactSupportUiState.SubmissionStatus.Success(
            "48583629",
            listOf(
                ChpTelephoneNumbers(
                    "1-800-555-0100", ""
                )

            )
        ), onDoneClick = {}, onCallSupportClick = {},
    )
}
