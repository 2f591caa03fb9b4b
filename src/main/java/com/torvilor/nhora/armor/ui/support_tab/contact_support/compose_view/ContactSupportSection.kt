/*
 * Renders a titled list of support phone numbers and passes taps back to the caller. A title text
 * sits above one ContactSupportNumberItem per entry, and each item gets the same
 * onCallSupportClick callback, so the caller decides what a tap does.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support.compose_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.models.support.ChpTelephoneNumbers
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

@Composable
fun ContactSupportSection(
    contactNumbers: List<ChpTelephoneNumbers>,
    onCallSupportClick: (phoneNumber: String) -> Unit
) {
    // No size modifier is set, so the column's size follows the parent's constraints and its
    // children. With an empty contactNumbers list, only the title is drawn.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.contact_support),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.titleMedium,
            modifier = Modifier.fillMaxWidth()
        )


        // Entries are drawn in list order with no filtering, so duplicate numbers each get their
        // own row.
        contactNumbers.forEach { contact ->
            ContactSupportNumberItem(contact, onCallSupportClick)

        }
    }
}

@Preview(showBackground = true)
@Composable
fun ContactSupportSectionPreview() {
    // Both sample entries share one number, yet they still render as two separate rows.
    NetgearTheme {
        ContactSupportSection(
            contactNumbers = arrayListOf(
                ChpTelephoneNumbers(
                    number = "5550100001",
                    language = "Corporate"
                ),
                ChpTelephoneNumbers(
                    number = "5550100001",
                    language = "Customer support"
                ),

                ),
            onCallSupportClick = {}

        )
    }
}
