/*
 * Renders one ContactSupportNumberItem for a single number and label, with a click handler that
 * does nothing.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support.compose_view

import androidx.compose.runtime.Composable
import com.torvilor.nhora.armor.data.models.support.ChpTelephoneNumbers

internal val ContactSupportNumberItemSample = @Composable {
    ContactSupportNumberItem(
        ChpTelephoneNumbers("800-555-0163", "Chinese")
    ) { }
}
