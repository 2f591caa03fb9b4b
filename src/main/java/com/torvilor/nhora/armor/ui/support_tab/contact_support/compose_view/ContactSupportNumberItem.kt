/*
 * Shows one support phone number as a tappable row. The number is trimmed once, and both the whole
 * column and the text button pass that same trimmed string to onCallSupportClick, so the caller
 * gets the same value wherever the user taps. A language label follows the number only when the
 * model's language is non-empty, and animateContentSize smooths the size change between the two
 * layouts. The preview renders a sample number with an English label.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support.compose_view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.models.support.ChpTelephoneNumbers
import com.torvilor.nhora.ui.components.button.CustomTextButton
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

@Composable
fun ContactSupportNumberItem(
    contactNumber: ChpTelephoneNumbers,
    onCallSupportClick: (String) -> Unit
) {
    // Trimming once keeps the displayed text and the dialed value identical; for example, "
    // 1234567890 " is shown as, and passed on as, "1234567890".
    val supportNumber = contactNumber.number.trim()
    Column(
        modifier = Modifier
            .animateContentSize()
            .clickable {
                // A tap anywhere in the column, including the top padding and the language label,
                // fires the same callback as the button, not only a tap on the number text.
                onCallSupportClick(supportNumber)
            }
            .padding(top = dimensionResource(R.dimen._16dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            CustomTextButton(
                onCtaClicked = { onCallSupportClick(supportNumber) },
                text = supportNumber,
                modifier = Modifier.wrapContentSize(),
            )
            // With an empty language string both the spacer and the label are skipped, so no stray
            // gap trails the number.
            if (contactNumber.language.isNotEmpty()) {
                // Padding of 4dp on every side of an empty Spacer gives it a width of 8dp, which
                // is the gap between the number and the label.
                Spacer(Modifier.padding(dimensionResource(R.dimen._4dp)))
                // The language value is substituted into the formatted contact_number_language
                // string rather than shown raw.
                Text(
                    text = stringResource(R.string.contact_number_language, contactNumber.language),
                    modifier = Modifier.wrapContentSize(),
                    color = MaterialTheme.colorScheme.onSecondary,
                    style = typography.labelLarge
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ContactSupportNumberItemPreview() {
    NetgearTheme {
        ContactSupportNumberItem(
            contactNumber = ChpTelephoneNumbers(
                number = "1234567890",
                language = "English"
            ),
            onCallSupportClick = {}
        )
    }
}
