/*
 * Hosts the case detail screen as Compose content inside a fragment, with Hilt supplying the
 * navigation controller. The view model's UI state drives CaseDetailContent, which also receives
 * this fragment. The view model's event flow comes back through handleAction, which turns each
 * event into back handling, navigation, a screen-router action, a progress dialog or a phone call.
 * Observation starts during the first composition rather than directly in onCreateView.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.commonaccount.core.contentView
import com.torvilor.nhora.ui.util.dialPhoneNumber
import com.torvilor.nhora.ui.util.observeAsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CaseDetailFragment : Hilt_CaseDetailFragment() {

    /**
     * Field-injected by Hilt, and used for the Armor Plus welcome screens and the progress dialog.
     */
    @Inject
    lateinit var navController: NavController

    /**
     * Scoped to this fragment, so the same instance survives configuration changes.
     */
    private val caseDetailViewModel: CaseDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView? {
        // The composition is disposed when the view lifecycle is destroyed, not the fragment's, so
        // it ends with the view.
        return contentView(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        ) {
            // Reading the state through this delegate makes the block recompose on every new value
            // from the view model.
            val caseDetailUIState by caseDetailViewModel.caseDetailUiState.collectAsState()
            NetgearTheme {
                CaseDetailContent(
                    caseDetailFragment = this@CaseDetailFragment,
                    uiState = caseDetailUIState,
                )
            }
            // Remembered, so it runs once per composition, not again on each recomposition of this block.
            remember { setObservers() }
        }
    }

    fun setObservers() {
        // Each event from the view model is passed to handleAction.
        observeAsEvent(caseDetailViewModel.eventFlow) { action ->
            handleAction(action)
        }
    }

    /**
     * Handles the one-shot UI events emitted by the view model.
     */
    private fun handleAction(uiEvent: CaseDetailUiEvent) {
        when (uiEvent) {
            is CaseDetailUiEvent.OnBackPressedEvent -> {
                // Does nothing if the fragment is no longer attached to an activity.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            is CaseDetailUiEvent.ShowArmorPlusWelcomeScreen -> {
                navController.showArmorPlusWelcomeScreens(
                    true,
                    false
                )
            }
            CaseDetailUiEvent.OnChatSupportEvent -> {
                // Both chat events are handed to the dashboard screen through the router instead
                // of being handled here.
                ScreenRouterService.dispatchAction(
                    screenName = ScreenRoutingScreenName.DASHBOARD.value,
                    actionEvent = ActionEvent.SHOW_CHAT_SUPPORT
                )
            }
            CaseDetailUiEvent.OnSeeChatHistoryEvent -> {
                ScreenRouterService.dispatchAction(
                    screenName = ScreenRoutingScreenName.DASHBOARD.value,
                    actionEvent = ActionEvent.SHOW_CHAT_CASE_HISTORY
                )
            }
            // requireActivity throws if the fragment is detached, unlike the null-tolerant back
            // case.
            CaseDetailUiEvent.ShowProgressDialog -> navController.showProgressDialog(
                requireActivity(),
                getString(R.string.please_wait)
            )

            CaseDetailUiEvent.CancelProgressDialog -> navController.cancelProgressDialog()

            is CaseDetailUiEvent.OnCallSupportEvent ->dialPhoneNumber(uiEvent.phoneNumber)

        }
    }


}
