/*
 * Renders the SSO mismatch resetting screen in Compose and turns the view model's one-off events
 * into screen-routing actions for the dashboard. uiState drives the screen, and the screen's
 * progress-completed callback goes to the view model. Events arrive on eventFlow and reach
 * handleAction. Each outcome dispatches a success or failure action to DASHBOARD and then finishes
 * the host activity. A failure recorded in isResetApiFailed is replayed on the next onResume.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark
import com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.compose_views.SsoMismatchResettingScreen
import com.torvilor.commonaccount.core.contentView
import com.torvilor.nhora.ui.util.observeAsEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SsoMismatchResettingFragment : Hilt_SsoMismatchResettingFragment() {
    companion object {
        private const val TAG = "SsoMismatchResettingFragment"
    }
    internal val ssoMismatchResettingViewModel: SsoMismatchResettingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView? = contentView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
        // This call runs inside the composition, so the status bar overlay takes the dark theme's
        // background colour again on every recomposition of this block.
        NetgearThemeDark {
            (activity as? V3BaseActivity)?.updateStatusBarOverlayColor(
                MaterialTheme.colorScheme.background.toArgb()
            )
            // collectAsStateWithLifecycle only collects while the view lifecycle is at least
            // started, so the screen gets no new state in the background.
            val uiState by ssoMismatchResettingViewModel.uiState.collectAsStateWithLifecycle()
            // The view model's method is passed as a reference, so the screen reports progress
            // completion straight to it.
            SsoMismatchResettingScreen(uiState, onProgressCompleted = ssoMismatchResettingViewModel::onProgressCompleted)
        }
        setObservers()
    }

    fun setObservers() {
        observeAsEvent(ssoMismatchResettingViewModel.eventFlow) {
            handleAction(event = it)
        }
    }

    override fun onResume() {
        super.onResume()
        NtgrLog.log(TAG, "onResume() called() isApiFailed = ${ssoMismatchResettingViewModel.isResetApiFailed}")
        // If isResetApiFailed is true here, a reset failure was recorded earlier and is handled
        // now that the fragment is resumed.
        if(ssoMismatchResettingViewModel.isResetApiFailed) {
            // The flag is cleared before the failure is handled, so later resumes do not dispatch
            // the failure action again.
            ssoMismatchResettingViewModel.isResetApiFailed = false
            lifecycleScope.launch {
                showRouterResetUnSuccess()
            }
        }
    }

    /**
     * Both branches send an action to the DASHBOARD screen and end the host activity; only the
     * ActionEvent differs, success after progress completes and failure after an API error.
     */
    private fun handleAction(event: SsoMismatchResettingUiEvent) {
        when (event) {
            SsoMismatchResettingUiEvent.OnProgressCompleted -> {
                // Below function is to handle the Redirection and finish activity navigating from OnProgressCompleted
                NtgrLog.log(TAG, "OnProgressCompleted called()")
                ScreenRouterService.dispatchAction(
                    screenName = ScreenRoutingScreenName.DASHBOARD.value,
                    actionEvent = ActionEvent.SSO_MISMATCH_RESET_SUCCESS
                )
                // The activity is finished after the dispatch; if the fragment is detached,
                // activity is null and nothing is finished.
                activity?.finish()
            }

            SsoMismatchResettingUiEvent.OnAPIFailure -> {
                // Below function is to handle the Redirection and finish activity navigating from OnAPIFailure
                showRouterResetUnSuccess()
            }
        }
    }

    /**
     * This is shared by the OnAPIFailure event and the replay in onResume, so both failure paths
     * send the same UN_SUCCESS action and close the flow.
     */
    private fun showRouterResetUnSuccess() {
        ScreenRouterService.dispatchAction(
            screenName = ScreenRoutingScreenName.DASHBOARD.value,
            actionEvent = ActionEvent.SSO_MISMATCH_RESET_UN_SUCCESS
        )
        activity?.finish()
    }
}
