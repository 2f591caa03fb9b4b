/*
 * Shows the confirmation screen after a support case is submitted. The case id from a Success
 * state fills the title, a fixed message follows, ContactSupportSection lists the state's phone
 * numbers, and a Done button sits at the bottom. The screen holds no state of its own:
 * onCallSupportClick goes straight to the number rows and onDoneClick to the button. Two previews
 * render it with two and with four sample contacts.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiState
import com.torvilor.nhora.ui.components.button.PrimaryButton
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

import kotlin.random.Random

/**
 * Accepts only the Success case of SubmissionStatus, so callers must narrow the state before
 * calling.
 */
@Composable
fun ContactSupportSuccessScreen(
    uiState: ContactSupportUiState.SubmissionStatus.Success,
    onDoneClick: () -> Unit,
    onCallSupportClick: (String) -> Unit
) {
    // Padding comes before background, so the color fills only the area inside the 24dp sides and
    // top and the 40dp bottom. fillMaxSize gives the column a bounded height, which the weighted
    // spacer below needs.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = dimensionResource(R.dimen._24dp),
                top = dimensionResource(R.dimen._24dp),
                end = dimensionResource(R.dimen._24dp),
                bottom = dimensionResource(R.dimen._40dp)
            )
            .background(MaterialTheme.colorScheme.onBackground),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8dp)),
        horizontalAlignment = Alignment.Start
    ) {
        // The case id fills the string's placeholder. Added to the 24dp outer padding, the extra
        // 40dp top padding puts this title 64dp below the top edge.
        Text(
            text = stringResource(R.string.support_case_1s_submitted, uiState.caseId),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.titleMedium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen._40dp))
        )

        Text(
            text = stringResource(R.string.support_case_submitted_msg),
            color = MaterialTheme.colorScheme.onSecondary,
            style = typography.bodySmall,
            modifier = Modifier.fillMaxWidth()
        )
        // This spacer sits between two 8dp spacedBy gaps, so the message and the contact section
        // end up 8 + 8 + 8 = 24dp apart.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8dp)))
        ContactSupportSection(uiState.contactNumbers, onCallSupportClick)
        // Weight 1f gives all leftover height to this spacer, which pushes the Done button to the
        // bottom of the padded area.
        Spacer(modifier = Modifier.weight(1f))
        PrimaryButton(
            onCtaClicked = onDoneClick,
            text = stringResource(R.string.done),
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen._56dp))
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ContactSupportSuccessScreenPreview() {
    NetgearTheme {
        ContactSupportSuccessScreen(
            uiState = ContactSupportUiState.SubmissionStatus.Success(
                caseId = Random.nextInt(0, 99).toString(),
                contactNumbers = arrayListOf(
                    ChpTelephoneNumbers(
                        number = "5550100001",
                        language = "Corporate"
                    ),
                    ChpTelephoneNumbers(
                        number = "5550100001",
                        language = "Customer support"
                    ),

                    )

            ),
            onDoneClick = {},
            onCallSupportClick = {}

        )
    }
}

@Preview(showBackground = true)
@Composable
fun ContactSupportSuccessScreenWithMultipleContactsPreview() {
    NetgearTheme {
        // Four entries show the section with more rows, which take height away from the weighted
        // spacer.
        ContactSupportSuccessScreen(
            uiState = ContactSupportUiState.SubmissionStatus.Success(
                caseId = Random.nextInt(0, 99).toString(),
                contactNumbers = arrayListOf(
                    ChpTelephoneNumbers(
                        number = "5550100001",
                        language = "Corporate"
                    ),
                    ChpTelephoneNumbers(
                        number = "5550100001",
                        language = "Customer support"
                    ),

                    ChpTelephoneNumbers(
                        number = "5550100002",
                        language = "Sales"
                    ),
                    ChpTelephoneNumbers(
                        number = "5550100003",
                        language = "Other"
                    )

                )

            ),
            onDoneClick = {},
            onCallSupportClick = {}

        )
    }
}
