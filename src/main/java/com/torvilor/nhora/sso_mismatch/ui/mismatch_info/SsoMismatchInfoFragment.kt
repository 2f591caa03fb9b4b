/*
 * Shows the SSO mismatch info screen in Compose and turns its three button choices into app-level
 * actions. Button clicks go to the view model, which sends events back through its event flow; the
 * fragment observes that flow and handles each event. Login, reset and continue each change state
 * in other app components and then close the host activity.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark
import com.torvilor.nhora.sso_mismatch.ui.mismatch_info.compose_views.SsoMismatchInfoScreen
import com.torvilor.commonaccount.core.contentView
import com.torvilor.nhora.ui.util.observeAsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SsoMismatchInfoFragment : Hilt_SsoMismatchInfoFragment() {
    companion object {
        private const val TAG = "SsoMismatchInfoFragment"
    }

    @Inject
    lateinit var routerStatusModel : RouterStatusModel
    /**
     * Supplies both the screen state and the one-shot events; scoped to this fragment by the
     * viewModels delegate.
     */
    private val ssoMismatchInfoViewModel: SsoMismatchInfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = contentView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
        NetgearThemeDark {
            (activity as? V3BaseActivity)?.updateStatusBarOverlayColor(MaterialTheme.colorScheme.background.toArgb())
            // Collects only while the lifecycle is at least started, so state is not gathered
            // while the screen is in the background.
            val uiState = ssoMismatchInfoViewModel.uiState.collectAsStateWithLifecycle()
            SsoMismatchInfoScreen(
                uiState = uiState.value,
                onLoginButtonClick = ssoMismatchInfoViewModel::onLoginButtonClick,
                onResetButtonClick = ssoMismatchInfoViewModel::onResetButtonClick,
                onContinueButtonClick = ssoMismatchInfoViewModel::onContinueButtonClick
            )
        }
        setObservers()
    }

    fun setObservers() {
        observeAsEvent(ssoMismatchInfoViewModel.eventFlow) {
            handleAction(it)
        }
    }

    /**
     * Every branch closes the host activity, so this screen is always dismissed after any choice.
     */
    private fun handleAction(action : SsoMismatchInfoUiEvent) {
        when (action) {
            SsoMismatchInfoUiEvent.OnLoginButtonClick -> {
                NtgrLog.log(TAG, "OnLoginButtonClick called()")
                // Both flags are set before the login UI is requested, marking the login as coming
                // from this flow and as mandatory.
                routerStatusModel.ssoMismatchDataModel.isComingFromSSOMismatchLoginFlow = true
                CamWrapper.get().CAM.isLoginMandatory = true
                CamWrapper.get().CAM.newShowLoginUI()
                activity?.finish()
            }

            SsoMismatchInfoUiEvent.OnResetButtonClick -> {
                NtgrLog.log(TAG, "OnResetButtonClick called()")
                // Hands the router reset to the dashboard screen through the routing service
                // rather than doing it here.
                ScreenRouterService.dispatchAction(
                    ScreenRoutingScreenName.DASHBOARD.value,
                    ActionEvent.SSO_MISMATCH_RESET_ROUTER
                )
                activity?.finish()
            }

            SsoMismatchInfoUiEvent.OnContinueButtonClick -> {
                // Records the continue choice on the shared data model, where other code can read
                // it after this screen closes.
                routerStatusModel.ssoMismatchDataModel.saveCheckSSOMismatchContinueFlow = true
                NtgrLog.log(TAG, "OnContinueButtonClick called()")
                activity?.finish()
            }
        }
    }
}
