/*
 * Draws the contact-support form screen from a single ContactSupportUiState and sends every edit
 * and click back up through callbacks, holding no form state of its own.
 * ContactSupportInitialScreen puts a scrolling list (title, description, then
 * ContactSupportInputForm) and a submit button pinned to the bottom into one Box inside a
 * Scaffold. When the state holds an Error status with a message, the message is shown in a
 * snackbar and resetErrorState is called afterwards, so the caller can move the status on.
 * ContactSupportInputForm draws the subject and message fields and requests focus on the subject
 * field once it enters composition.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support.compose_view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiState
import com.torvilor.nhora.armor.ui.support_tab.contact_support.ContactSupportUiState.SubmissionStatus
import com.torvilor.nhora.ui.components.button.PrimaryButton
import com.torvilor.nhora.ui.components.snackBar.SnackBar
import com.torvilor.nhora.ui.components.textField.TextFieldWithCountingCounter
import com.torvilor.nhora.ui.components.topbar.TitleWithCrossIcon
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

import com.torvilor.netgearup.R

import kotlinx.coroutines.launch

/**
 * resetErrorState runs only after the snackbar has been dismissed or has timed out, because
 * showSnackbar suspends until then.
 */
@Composable
fun ContactSupportInitialScreen(
    uiState: ContactSupportUiState,
    onCrossClick: () -> Unit,
    onSubjectChanged: (String) -> Unit,
    onMessageChanged: (String) -> Unit,
    onSubmitClick: () -> Unit,
    resetErrorState: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()
    // Remembered so the snackbar queue and the current snackbar survive recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // This check runs on every recomposition. The effect below is keyed on the message text, so
    // recomposing with the same Error does not show it again, while a new message starts a new
    // snackbar. A null message shows nothing and never calls resetErrorState, so the status stays
    // Error.
    if (uiState.submissionStatus is SubmissionStatus.Error) {
        // The message is read from the same uiState that passed the is check above, so this cast
        // cannot fail here.
        val errorMessage = (uiState.submissionStatus as SubmissionStatus.Error).message
        LaunchedEffect(errorMessage) {
            errorMessage?.let {
                // Launching in the remembered screen scope rather than in the effect's own scope
                // lets the snackbar and the reset finish even if the effect is cancelled, for
                // example when the status leaves Error or the message changes.
                coroutineScope.launch {
                    snackBarHostState.showSnackbar(it)
                    resetErrorState()
                }
            }
        }
    }

    // WindowInsets(left = 0.dp) leaves every side at zero, so innerPadding adds no system-bar
    // insets. The snackbar's 112dp bottom padding matches the button height, which keeps the
    // snackbar above the submit button.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = {
            SnackBar(
                snackbarHostState = snackBarHostState,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen._24dp),
                    top = dimensionResource(id = R.dimen._24dp),
                    end = dimensionResource(id = R.dimen._24dp),
                    bottom = dimensionResource(id = R.dimen._112dp)
                )
            )
        },
        contentWindowInsets = WindowInsets(left = 0.dp),
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .background(color = MaterialTheme.colorScheme.onBackground)
                    .imePadding()
            ) {
                // The 112dp bottom padding keeps the end of the list clear of the submit button,
                // which is drawn over the same Box. imePadding on the Box shrinks this area while
                // the keyboard is open. All content is in one item, so it scrolls as a single
                // block.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = dimensionResource(id = R.dimen._24dp),
                            top = dimensionResource(id = R.dimen._16dp),
                            end = dimensionResource(id = R.dimen._16dp),
                            bottom = dimensionResource(id = R.dimen._112dp)
                        ),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8dp)),
                    content = {
                        item {
                            TitleWithCrossIcon(
                                title = stringResource(id = R.string.call_support),
                                onCrossClick = onCrossClick
                            )
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8dp)))
                            Text(
                                text = uiState.description,
                                modifier = Modifier
                                    .fillMaxWidth(fraction = 1f)
                                    .padding(end = dimensionResource(R.dimen._8dp)),
                                style = typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onSecondary,
                                textAlign = TextAlign.Center,
                            )
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._32dp)))
                            ContactSupportInputForm(
                                uiState = uiState,
                                onSubjectChanged = onSubjectChanged,
                                onMessageChanged = onMessageChanged,
                                keyboardController = keyboardController
                            )
                        }
                    }
                )
                // Declared after the list, so it is drawn on top of it, aligned to the bottom. The
                // padding is applied inside the 112dp height: 112 - 16 - 40 leaves 56dp for the
                // button itself. The keyboard is hidden before onSubmitClick runs.
                PrimaryButton(
                    onCtaClicked = {
                        keyboardController?.hide()
                        onSubmitClick()
                    },
                    text = stringResource(id = R.string.submit_lower),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen._112dp))
                        .padding(
                            start = dimensionResource(id = R.dimen._24dp),
                            top = dimensionResource(id = R.dimen._16dp),
                            end = dimensionResource(id = R.dimen._24dp),
                            bottom = dimensionResource(id = R.dimen._40dp)
                        )
                        .align(Alignment.BottomCenter),
                    enabled = uiState.isSubmitEnabled
                )
            }
        }
    )
}

/**
 * Takes the keyboard controller from the screen so the message field's Done action can hide the
 * keyboard.
 */
@Composable
fun ContactSupportInputForm(
    uiState: ContactSupportUiState,
    onSubjectChanged: (String) -> Unit,
    onMessageChanged: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    // Remembered so the same requester stays attached to the subject field across recompositions.
    val subjectFocusRequester = remember { FocusRequester() }
    Column(
        modifier = Modifier
            .animateContentSize()
            .padding(end = dimensionResource(R.dimen._8dp))
    ) {
        // ImeAction.Next lets the keyboard move focus on to the message field. No counter is
        // passed here, and errorSubject is shown as the supporting text.
        TextFieldWithCountingCounter(
            text = uiState.subject,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(subjectFocusRequester),
            label = stringResource(id = R.string.subject),
            supportingText = uiState.errorSubject,
            clearable = true,
            onTextChange = { onSubjectChanged(it) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16dp)))
        // Fixed height from a dimension resource, with remainingMessageCharacters as the counter.
        // The Done action only hides the keyboard; it does not submit.
        TextFieldWithCountingCounter(
            text = uiState.message,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.top_center_icon_max_height)),
            label = stringResource(R.string.message),
            supportingText = uiState.errorMessage,
            counter = uiState.remainingMessageCharacters,
            onTextChange = { onMessageChanged(it) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
        )
    }
    // Focus the subject field when the form is first shown
    LaunchedEffect(Unit) {
        // Effects run after the composition is applied, so the focusRequester modifier above is
        // already attached when this call runs. The Unit key makes it run once per entry into
        // composition, not on every recomposition.
        subjectFocusRequester.requestFocus()
    }
}

@Preview(showBackground = true)
@Composable
fun ContactSupportInitialScreenPreview() {
    // Preview only, with a submission in progress and every callback empty.
    NetgearTheme {
        // Loading is not an Error status, so the preview never starts the snackbar effect.
        ContactSupportInitialScreen(
            uiState = ContactSupportUiState(
                submissionStatus = ContactSupportUiState.SubmissionStatus.Loading
            ),
            onCrossClick = {},
            onSubjectChanged = {},
            onMessageChanged = {},
            onSubmitClick = {},
            resetErrorState = {}
        )
    }
}
