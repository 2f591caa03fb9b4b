/*
 * Shows one support case's details from a CaseDetailUiState and passes each button tap to a
 * callback supplied by the caller. A close-case error in closeStatus is shown once as a snackbar,
 * and resetErrorState is called after the snackbar finishes. The layout is a Scaffold holding a
 * column. The column has a summary headline, a card of label and value rows, buttons to call
 * support and to see chat history, and, for any status other than Closed, a close-case button
 * pushed to the bottom. Three previews render the screen inside the app theme.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseDetailUiState
import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseStatus
import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.ui.components.button.PrimaryButton
import com.torvilor.nhora.ui.components.button.SecondaryButton
import com.torvilor.nhora.ui.components.snackBar.SnackBar
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.shapes
import com.torvilor.nhora.ui.theme.typography
import com.torvilor.netgearup.R
import kotlinx.coroutines.launch

/**
 * The opt-in is required because LocalOverscrollConfiguration, provided below, is experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CaseDetailScreen(
    caseDetailUiState: CaseDetailUiState,
    navigateToSupportTab: () -> Unit,
    onChatCtaClicked: () -> Unit,
    onSeeChatHistoryCtaClicked: () -> Unit,
    onCloseCaseCtaClicked: () -> Unit,
    onContactSupportClicked: () -> Unit,
    resetErrorState: () -> Unit
) {
    // remember keeps the same SnackbarHostState across recompositions, so a snackbar that is
    // showing is not lost when the state object changes. The coroutine scope is tied to this
    // composition and is cancelled when the screen leaves it.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    when (caseDetailUiState.closeStatus) {
        is CaseDetailUiState.CloseStatus.Error -> {
            val errorMessage = caseDetailUiState.closeStatus.errorMessage
            // Keyed on the message, the effect runs once per distinct message. If closeStatus
            // leaves Error and later returns with the same text, the effect re-enters composition
            // and shows the text again.
            LaunchedEffect(errorMessage) {
                // A null message shows nothing, and resetErrorState is not called, so the state
                // stays in Error.
                errorMessage?.let {
                    // The snackbar is launched in the screen's scope rather than the effect's own
                    // scope. This keeps it showing even if closeStatus changes and drops this
                    // LaunchedEffect out of composition while the snackbar is displayed.
                    coroutineScope.launch {
                        // showSnackbar suspends until the snackbar is dismissed or times out. The
                        // error is therefore cleared only after the user has seen it.
                        snackbarHostState.showSnackbar(it)
                        resetErrorState()
                    }
                }
            }
        }

        else -> {}
    }

    // Providing null turns off the overscroll visual effect for everything inside the Scaffold.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null
    ) {
        // The Scaffold's content padding is applied to the Box. The snackbar gets 24dp on the
        // sides and top, and 112dp at the bottom to raise it off the lower edge.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            snackbarHost = {
                SnackBar(
                    snackbarHostState,
                    Modifier.padding(
                        start = dimensionResource(R.dimen._24dp),
                        top = dimensionResource(R.dimen._24dp),
                        end = dimensionResource(R.dimen._24dp),
                        bottom = dimensionResource(R.dimen._112dp),
                    ))
            },
            content = { padding ->

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .background(MaterialTheme.colorScheme.background),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // fillMaxHeight gives the column the full height. The weighted Spacer further
                    // down needs that height to stretch into, otherwise the close button would not
                    // sit at the bottom.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(
                                start = dimensionResource(R.dimen._24dp),
                                top = dimensionResource(R.dimen._32dp),
                                end = dimensionResource(R.dimen._24dp),
                                bottom = dimensionResource(R.dimen._16dp),
                            ),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._16dp), Alignment.Top),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The case summary is the page headline. It is drawn in onSurface over the
                        // background colour.
                        Text(
                            caseDetailUiState.supportCaseModel.summary,
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Start,
                            style = typography.headlineMedium
                        )
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = shapes.large,
                            elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(R.dimen._3dp))
                        ) {
                            // A spacing of 0dp places the rows directly against each other inside
                            // the card.
                            Column(
                                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._0dp), Alignment.Top),
                                horizontalAlignment = Alignment.Start
                            ) {
                                CaseDetailItem(
                                    labelId = R.string.case_number,
                                    value = caseDetailUiState.supportCaseModel.caseID
                                )

                                // The status text comes from the string resource in mappedStatus.
                                // The row is highlighted for every status except Closed, so open
                                // and pending cases stand out.
                                CaseDetailItem(
                                    labelId = R.string.filter_status_type,
                                    value = stringResource(caseDetailUiState.supportCaseModel.status.mappedStatus),
                                    highlighted = caseDetailUiState.supportCaseModel.status != CaseStatus.Closed
                                )

                                CaseDetailItem(
                                    labelId = R.string.products,
                                    value = caseDetailUiState.supportCaseModel.product
                                )

                                CaseDetailItem(
                                    labelId = R.string.date_opened,
                                    value = caseDetailUiState.supportCaseModel.insertDate
                                )

                                // The serial number row is always highlighted, whatever the case
                                // status.
                                CaseDetailItem(
                                    labelId = R.string.serial_number,
                                    value = caseDetailUiState.supportCaseModel.serialNumber,
                                    highlighted = true
                                )


                            }
                        }

                        // The call-support button fills the width at 56dp high and calls
                        // onContactSupportClicked. The chat-history button below it uses the same
                        // size.
                        PrimaryButton(
                            onCtaClicked = onContactSupportClicked,
                            text = stringResource(R.string.call_support),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen._56dp)),
                        )

                        SecondaryButton(
                            onCtaClicked = onSeeChatHistoryCtaClicked,
                            text = stringResource(R.string.see_chat_history),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen._56dp)),
                        )

                        // The weight takes all leftover column height, which pushes the close
                        // button to the bottom edge. When the case is Closed, the space is simply
                        // left empty.
                        Spacer(Modifier.weight(1f))

                        // The close button appears only while the case is not Closed, and it is
                        // drawn in the theme's error colour. Once a case is Closed, it cannot be
                        // closed again from this screen.
                        if (caseDetailUiState.supportCaseModel.status != CaseStatus.Closed)
                            SecondaryButton(
                                onCtaClicked = onCloseCaseCtaClicked,
                                text = stringResource(R.string.close_case),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(R.dimen._56dp)),
                                color = MaterialTheme.colorScheme.error
                            )
                    }
                }
            }
        )
    }
}

/**
 * Renders the screen with the default state and empty callbacks, so taps do nothing in the
 * preview.
 */
@Preview
@Composable
fun CaseDetailScreenPreview() {
    NetgearTheme {
        CaseDetailScreen(CaseDetailUiState.defaultState, {}, {}, {}, {}, {}, {})
    }
}

@Preview
@Composable
fun CaseDetailScreenPreviewClosed() {
    NetgearTheme {
        // Copies the default state and replaces only the nested model's status with Closed. In
        // this preview the close button is hidden and the status row is not highlighted.
        CaseDetailScreen(CaseDetailUiState.defaultState.let { it.copy(supportCaseModel = it.supportCaseModel.copy(status = CaseStatus.Closed)) }, {}, {}, {}, {}, {}, {})
    }
}

@Preview
@Composable
fun CaseDetailScreenPreviewClosedDueToInactivity() {
    NetgearTheme {
        // Renders CaseDetailUiState.defaultState as it stands, with empty callbacks, exactly as
        // the first preview does.
        CaseDetailScreen(CaseDetailUiState.defaultState, {}, {}, {}, {}, {}, {})
    }
}
