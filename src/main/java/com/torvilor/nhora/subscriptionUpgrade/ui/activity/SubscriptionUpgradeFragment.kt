/*
 * Hosts a Compose screen in a fragment where the user upgrades a subscription, then reports the
 * outcome in a result dialog. onCreateView sets up horizontal inset handling and collects the view
 * model's UI state. A one-time LaunchedEffect registers observers on the view model's event flow,
 * and handleAction turns each event into progress-dialog calls or into changes to remembered flags
 * that the composition reads to show the failure or success dialog. Both dialogs' reload action
 * finish the activity when the "subscriptionUpgradeFromPN" argument is true; otherwise they ask
 * the view model for the dashboard and pop the back stack. onResume marks the page as visited only
 * when that argument is false.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.handler.FirmwareUpdateHandler
import com.torvilor.netgearup.core.model.WizardStatusModel
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.nhora.arincentive.CurrencySymbol
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeResponse
import com.torvilor.nhora.subscriptionUpgrade.ui.SubscriptionUpgradeUIState
import com.torvilor.nhora.subscriptionUpgrade.ui.SubscriptionUpgradeUiEvent
import com.torvilor.nhora.subscriptionUpgrade.ui.compose.SubscriptionUpgrade
import com.torvilor.nhora.subscriptionUpgrade.ui.compose.SubscriptionUpgradeResultDialog
import com.torvilor.nhora.subscriptionUpgrade.ui.compose.TopHeaderSubscriptionUpgrade
import com.torvilor.nhora.subscriptionUpgrade.ui.viewmodel.SubscriptionUpgradeViewModel
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.commonaccount.core.contentView
import com.torvilor.nhora.ui.util.observeAsEvent
import com.torvilor.nhora.ui.util.toAnnotatedStringFromHtml
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionUpgradeFragment : Hilt_SubscriptionUpgradeFragment() {

    /**
     * Scoped to this fragment by viewModels(); the same instance feeds state collection, the event
     * observers, the header's back click and the SubscriptionUpgrade content.
     */
    private val subscriptionUpgradeVM: SubscriptionUpgradeViewModel by viewModels()
    @Inject
    lateinit var billingSdkHandler: BillingSdkHandler
    @Inject
    lateinit var wizardStatusModel: WizardStatusModel
    /**
     * In the shown code this is used only to show and cancel the progress dialog in handleAction.
     */
    @Inject
    lateinit var navController: NavController
    @Inject
    lateinit var firmwareUpdateHandler: FirmwareUpdateHandler

    /**
     * The composition is disposed when the view lifecycle owner is destroyed, so the remembered
     * dialog flags and response are rebuilt whenever the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView? {
        return contentView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
            // The inset listener is installed only if the fragment's view exists when this block
            // runs; with a null view nothing is installed.
            view?.let {
                // Pad only horizontally for the system bars and consume the horizontal insets
                ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                    val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // For example, a landscape navigation bar with left 48 and right 0 gives the
                    // view 48 px of left padding and none elsewhere.
                    v.setPadding(systemBar.left, 0, systemBar.right, 0)
                    // Horizontal insets are consumed so child views do not pad for the same system
                    // bars a second time; top and bottom are passed on.
                    WindowInsetsCompat.Builder(insets)
                        .setInsets(
                            WindowInsetsCompat.Type.systemBars(),
                            Insets.of(0, systemBar.top, 0, systemBar.bottom)
                        )
                        .build()
                }
            }
            NetgearTheme {
                // Collection pauses while the lifecycle is below STARTED, and each new state
                // recomposes the screen.
                val subscriptionUpgradeUIState by subscriptionUpgradeVM.uiState.collectAsStateWithLifecycle()
                val systemUiController = rememberSystemUiController()
                val statusBarColor = MaterialTheme.colorScheme.primary
                (activity as? V3BaseActivity)?.updateStatusBarOverlayColor(statusBarColor.toArgb())
                // These holders use remember, not rememberSaveable, so an open dialog is lost when
                // the composition is recreated.
                var showSubscriptionUpgradeFailureDialog = remember { mutableStateOf(false) }
                var showSubscriptionUpgradeSuccessDialog = remember { mutableStateOf(false) }
                var subscriptionUpgradeResponse = remember {
                    mutableStateOf<SubscriptionUpgradeResponse?>(null)
                }
                // The Unit key makes this run once per entry into composition. The callbacks write
                // into the remembered holders, so each event triggers a recomposition that shows
                // the matching dialog.
                LaunchedEffect(Unit) {
                    systemUiController.setStatusBarColor(statusBarColor)
                    setObservers(
                        onShowErrorDialog = {
                            showSubscriptionUpgradeFailureDialog.value = true
                        },
                        onShowSuccessDialog = { response ->
                            subscriptionUpgradeResponse.value = response
                            showSubscriptionUpgradeSuccessDialog.value = true
                        }
                    )
                }
                // The screen is always drawn, and any result dialog is composed after it so it
                // appears on top.
                SubscriptionUpgradeScreen(subscriptionUpgradeUIState)
                if (showSubscriptionUpgradeFailureDialog.value) {
                    SubscriptionUpgradeResultDialog(
                        isSuccess = false,
                        body = stringResource(id = R.string.subscription_upgrade_failure_popup_description).toAnnotatedStringFromHtml(),
                        onDismiss = remember {
                            {
                                showSubscriptionUpgradeFailureDialog.value = false
                            }
                        },
                        callReload = remember(this) {
                            {
                                // A missing argument or missing key falls back to false, so the
                                // non-notification path is the default.
                                val isFromPN = arguments?.getBoolean("subscriptionUpgradeFromPN", false) ?: false
                                NtgrLog.log("SubscriptionUpgradeFragment", "onCreateView() fail case, isFromPN -> $isFromPN")
                                if (isFromPN) {
                                    // When opened from a notification, closing the whole activity
                                    // replaces in-app navigation.
                                    requireActivity().finish()
                                } else {
                                    // Navigate to ARMOR Dashboard and pop back from subscription page
                                    subscriptionUpgradeVM.showArmorDashboardWithPop()
                                    requireActivity().supportFragmentManager.popBackStack()
                                }
                            }
                        }
                    )
                }
                // Both conditions are needed; onShowSuccessDialog stores the response before
                // raising the flag, so the non-null assertion on the next line holds.
                if (showSubscriptionUpgradeSuccessDialog.value && subscriptionUpgradeResponse.value != null) {
                    val response = subscriptionUpgradeResponse.value!!
                    // The currency value's string form is joined to the rate with no separator; if
                    // the value prints as "$" and the rate is 9.99, the text is "$9.99".
                    val symbolString = CurrencySymbol.fromCurrencyCode(response.serviceCurrency).toString() + response.serviceRate
                    // The expiry date is read with the pattern from the date_format_yyyy_mm_dd
                    // resource and rewritten in a format that DateUtils picks for the default
                    // locale.
                    val updatedExpiryDate = DateUtils.getFormattedDate(
                        response.expiryDate,
                        stringResource(id = R.string.date_format_yyyy_mm_dd),
                        DateUtils.getTimeFormatAccordingToLocal(
                            Locale.getDefault(),
                            true
                        )
                    )
                    // The price text and the formatted date fill the placeholders of the success
                    // string, and the result is parsed from HTML.
                    SubscriptionUpgradeResultDialog(
                        isSuccess = true,
                        body = stringResource(
                            id = R.string.subscription_upgrade_success_popup_description,
                            symbolString,
                            updatedExpiryDate).toAnnotatedStringFromHtml(),
                        onDismiss = remember {
                            {
                                showSubscriptionUpgradeSuccessDialog.value = false
                            }
                        },
                        callReload = remember(this@SubscriptionUpgradeFragment) {
                            {
                                // Read at click time rather than captured earlier, so it reflects
                                // the fragment's arguments when the user taps.
                                val isFromPN = arguments?.getBoolean("subscriptionUpgradeFromPN", false) ?: false
                                NtgrLog.log("SubscriptionUpgradeFragment", "onCreateView() success case, isFromPN -> $isFromPN")
                                if (isFromPN) {
                                    requireActivity().finish()
                                } else {
                                    // Navigate to ARMOR Dashboard and pop back from subscription page
                                    subscriptionUpgradeVM.showArmorDashboardWithPop()
                                    requireActivity().supportFragmentManager.popBackStack()
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume; absent arguments count as false.
        val isFromPN = arguments?.getBoolean("subscriptionUpgradeFromPN", false) ?: false
        NtgrLog.log("SubscriptionUpgradeFragment", "onResume() isFromPN -> $isFromPN")
        // Mark as visited when user navigates to upgrade subscription page (but not when coming from PN)
        if (!isFromPN) {
            // Each resume outside the notification path sets the flag to true again; it is never
            // reset here.
            subscriptionUpgradeVM.routerStatusModel.isUpgradeSubscriptionVisited = true
        }
    }

    /**
     * Called from the LaunchedEffect in onCreateView; the two callbacks are the only way
     * handleAction reaches the Compose dialog state.
     */
    fun setObservers(
        onShowErrorDialog: () -> Unit,
        onShowSuccessDialog: (SubscriptionUpgradeResponse) -> Unit
    ) {
        observeAsEvent(subscriptionUpgradeVM.eventFlow) { event ->
            handleAction(event, onShowErrorDialog, onShowSuccessDialog)
        }
    }

    private fun handleAction(
        event: SubscriptionUpgradeUiEvent,
        onShowErrorDialog: () -> Unit,
        onShowSuccessDialog: (SubscriptionUpgradeResponse) -> Unit
    ) {
        // Every event is logged before it is dispatched.
        NtgrLog.log("SubscriptionUpgradeFragment", "handleAction() event -> $event")
        when(event) {
            SubscriptionUpgradeUiEvent.ShowProgressDialog -> {
                // The progress dialog is shown with an empty message and skipped while the
                // fragment is detached and activity is null.
                activity?.let { navController.showProgressDialog(it, "") }
            }
            SubscriptionUpgradeUiEvent.ShowErrorDialog -> {
                // The spinner is cancelled before the failure dialog is raised so it does not stay
                // over the result.
                navController.cancelProgressDialog()
                onShowErrorDialog()
            }
            is SubscriptionUpgradeUiEvent.ShowSuccessDialog -> {
                navController.cancelProgressDialog()
                // The response carried by the event becomes the success dialog's data.
                onShowSuccessDialog(event.subscriptionUpgradeResponse)
            }
            SubscriptionUpgradeUiEvent.OnBackPressedEvent -> {
                // Back is delegated to the activity; a detached fragment ignores the event.
                activity?.onBackPressed()
            }
        }
    }

    @Composable
    fun SubscriptionUpgradeScreen(
        subscriptionUpgradeUIState: SubscriptionUpgradeUIState
    ) {
        // Fills the screen, pads for the system bars and draws the onBackground colour behind the
        // header and content.
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.onBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header renders from the collected UI state, and its back icon is routed to the
            // view model's onBackIconClicked.
            TopHeaderSubscriptionUpgrade(
                subscriptionUpgradeUIState,
                onBackIconClicked = subscriptionUpgradeVM::onBackIconClicked
            )
            SubscriptionUpgrade(
                viewmodel = subscriptionUpgradeVM
            )
        }
    }
}
