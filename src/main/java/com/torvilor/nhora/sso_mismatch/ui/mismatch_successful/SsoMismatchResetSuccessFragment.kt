/*
 * Shows the reset-success screen in Compose, with the view model's uiState driving
 * SsoMismatchResetSuccessScreen and both click callbacks going back to the view model. The view
 * model answers on eventFlow, which setObservers routes to handleAction. That method either passes
 * the hosting SsoMismatchResettingActivity to showNewSystemSetup or finishes the activity.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_successful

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
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark
import com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.SsoMismatchResettingActivity
import com.torvilor.nhora.sso_mismatch.ui.mismatch_successful.compose_views.SsoMismatchResetSuccessScreen
import com.torvilor.commonaccount.core.contentView
import com.torvilor.nhora.ui.util.observeAsEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SsoMismatchResetSuccessFragment : Hilt_SsoMismatchResetSuccessFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment's removal.
     */
    private val ssoMismatchResetSuccessViewModel: SsoMismatchResetSuccessViewModel by viewModels()

    /**
     * DisposeOnLifecycleDestroyed(viewLifecycleOwner) disposes the composition with the fragment's
     * view rather than the fragment itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView? = contentView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
        // The status bar color is read from MaterialTheme inside NetgearThemeDark, so it takes
        // this theme's dark background.
        NetgearThemeDark {
            // override status bar color
            (activity as? V3BaseActivity)?.updateStatusBarOverlayColor(
                color = MaterialTheme.colorScheme.background.toArgb()
            )

            // collectAsStateWithLifecycle collects only while the view lifecycle is at least
            // STARTED, and each new state recomposes the screen.
            val uiState by ssoMismatchResetSuccessViewModel.uiState.collectAsStateWithLifecycle()

            SsoMismatchResetSuccessScreen(
                uiState = uiState,
                handleSetUpClick = ssoMismatchResetSuccessViewModel::handleSetUpClick,
                handleGoToDashboardClick = ssoMismatchResetSuccessViewModel::handleGoToDashboard
            )
        }
        setObservers()
    }

    fun setObservers() {
        observeAsEvent(ssoMismatchResetSuccessViewModel.eventFlow) { event ->
            handleAction(event)
        }
    }

    private fun handleAction(event: SsoMismatchResetSuccessUIEvent) {
        when (event) {
            SsoMismatchResetSuccessUIEvent.HandleSetupClick -> {
                NtgrLog.log(TAG, "HandleSetupClick called()")
                (activity as SsoMismatchResettingActivity?)?.also {
                    ssoMismatchResetSuccessViewModel.showNewSystemSetup(it)
                }
            }
            SsoMismatchResetSuccessUIEvent.FinishActivity -> {
                NtgrLog.log(TAG, "FinishActivity called()")
                // activity is null once the fragment is detached, and then nothing is finished.
                activity?.also {
                    it.finish()
                }
            }
        }
    }

    companion object {
        /**
         * Tags each NtgrLog line written by handleAction.
         */
        private const val TAG = "SsoMismatchResetSuccessFragment"
    }
}
