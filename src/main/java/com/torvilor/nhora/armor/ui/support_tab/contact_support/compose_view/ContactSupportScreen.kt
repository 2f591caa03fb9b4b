/*
 * Picks which support screen to show from the submission status in the UI state. Success shows the
 * confirmation screen, while Initial, Loading and Error all keep the form screen. Because the form
 * stays up during loading and after an error, the user's subject and message stay in view and
 * resetErrorState can be called from there. Callbacks pass through unchanged, and
 * navigateToSupportTab acts as both the done and the close action.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support.compose_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiState
import com.torvilor.nhora.ui.theme.NetgearTheme

@Composable
fun ContactSupportScreen(
    uiState: ContactSupportUiState,
    navigateToSupportTab: () -> Unit,
    onSubjectChanged: (String) -> Unit,
    onMessageChanged: (String) -> Unit,
    onSubmitClick: () -> Unit,
    onCallSupportClick: (numberToCall: String) -> Unit,
    resetErrorState: () -> Unit
) {
    when (uiState.submissionStatus) {
        is ContactSupportUiState.SubmissionStatus.Success -> {
            ContactSupportSuccessScreen(
                uiState = uiState.submissionStatus as ContactSupportUiState.SubmissionStatus.Success,
                onDoneClick = navigateToSupportTab,
                onCallSupportClick = onCallSupportClick
            )
        }

        // These three statuses share one form screen, which receives the whole state rather than
        // only the status.
        ContactSupportUiState.SubmissionStatus.Initial,
        ContactSupportUiState.SubmissionStatus.Loading,
        is ContactSupportUiState.SubmissionStatus.Error -> {
            ContactSupportInitialScreen(
                uiState = uiState,
                onCrossClick = navigateToSupportTab,
                onSubjectChanged = onSubjectChanged,
                onMessageChanged = onMessageChanged,
                onSubmitClick = onSubmitClick,
                resetErrorState = resetErrorState
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ContactSupportScreenPreview() {
    NetgearTheme {
        // Only isSubmitEnabled is set here, so every other field takes its default from
        // ContactSupportUiState.
        ContactSupportScreen(
            uiState = ContactSupportUiState(
                isSubmitEnabled = true,
            ),
            navigateToSupportTab = {},
            onSubjectChanged = {},
            onMessageChanged = {},
            onSubmitClick = {},
            onCallSupportClick = {},
            resetErrorState = {}
        )
    }
}
