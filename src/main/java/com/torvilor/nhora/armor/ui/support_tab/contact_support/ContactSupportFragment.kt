/*
 * Hosts the Contact Support screen as a Compose view that renders the view model's UI state
 * through ContactSupportContent and passes the view model's handlers in as its callbacks. One-shot
 * events from the view model's event flow go to handleAction, which navigates back, dials a
 * number, or shows and cancels a progress dialog through the injected NavController.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.commonaccount.core.contentView
import com.torvilor.nhora.ui.util.dialPhoneNumber
import com.torvilor.nhora.ui.util.observeAsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for the Contact Support page.
 */
@AndroidEntryPoint
class ContactSupportFragment : Hilt_ContactSupportFragment() {

    /**
     * Injected by Hilt and used only to show and cancel the progress dialog.
     */
    @Inject
    lateinit var navController: NavController
    private val contactSupportViewModel: ContactSupportViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): ComposeView? {
        // Disposal is tied to the view lifecycle, so the composition is torn down when the view is
        // destroyed, even while the fragment instance stays alive on the back stack.
        return contentView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
            // Each new value emitted by uiState triggers a recomposition with the latest state.
            val state by contactSupportViewModel.uiState.collectAsState()
            NetgearTheme {
                ContactSupportContent(
                    closeContactSupport = contactSupportViewModel::closeContactSupport,
                    resetErrorState = contactSupportViewModel::resetErrorState,
                    onSubjectChanged = contactSupportViewModel::onSubjectChanged,
                    onMessageChanged = contactSupportViewModel::onMessageChanged,
                    onSubmitClick = contactSupportViewModel::onSubmitClick,
                    callContactSupport = contactSupportViewModel::callContactSupport,
                    contactSupportUiState = state
                )
            }
            // Remembered, so it runs once per composition, not again on each recomposition of this block.
            remember { setObservers() }
        }
    }


    fun setObservers() {
        observeAsEvent(flow = contactSupportViewModel.eventFlow) { action ->
            handleAction(action)
        }
    }


    private fun handleAction(action: ContactSupportUiEvent) {
        when (action) {
            is ContactSupportUiEvent.OnBackPressedEvent -> {
                // Going through the dispatcher makes registered back callbacks run as they would
                // for a real back press; nothing happens if the fragment is detached.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            is ContactSupportUiEvent.OnCallSupportEvent -> dialPhoneNumber(action.phoneNumber)
            // requireActivity throws if the fragment is not attached when this event arrives.
            ContactSupportUiEvent.ShowProgressDialog ->
                navController.showProgressDialog(requireActivity(), "")
            ContactSupportUiEvent.CancelProgressDialog -> navController.cancelProgressDialog()
        }
    }
}
