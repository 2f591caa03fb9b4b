/*
 * Renders ContactSupportSection with a list of two numbers and an empty click handler.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support.compose_view

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.data.models.support.ChpTelephoneNumbers

/**
 * The first number string ends in trailing spaces and is passed on unchanged.
 */
internal val ContactSupportSectionSample = @Composable {
    ContactSupportSection(
        listOf(
            ChpTelephoneNumbers(
                "800-555-0163      ", "Chinese"
            ),
            ChpTelephoneNumbers(
                "800-555-0162", "English"
            )
        )) { }
}
