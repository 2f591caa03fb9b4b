/*
 * Shows the SSO mismatch "reset unsuccessful" screen in Compose and turns the view model's one-off
 * events into routing actions. The view model supplies both the state the screen draws and an
 * event flow. Button callbacks go to the view model, which emits events that handleAction maps to
 * a dashboard action before closing the host activity.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark
import com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful.compose_views.SsoMismatchResetUnsuccessfulScreen
import com.torvilor.commonaccount.core.contentView
import com.torvilor.nhora.ui.util.observeAsEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SsoMismatchResetUnsuccessfulFragment :
  Hilt_SsoMismatchResetUnsuccessfulFragment() {

  /**
   * Scoped to this fragment and created lazily on first access, so the content lambda and
   * setObservers share one instance.
   */
  private val ssoMismatchResetUnsuccessfulViewModel by viewModels<SsoMismatchResetUnsuccessfulViewModel>()

  /**
   * The composition is disposed when the view lifecycle is destroyed, not when the fragment itself
   * is, so it follows view recreation.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): ComposeView? = contentView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
    // Setup UI
    NetgearThemeDark {
      (activity as? V3BaseActivity)?.apply {
        // Runs only when the host is a V3BaseActivity; the status bar overlay takes the theme's
        // background color.
        updateStatusBarOverlayColor(MaterialTheme.colorScheme.background.toArgb())
      }

      // Collection pauses while the lifecycle is below STARTED, and each new state triggers
      // recomposition.
      val uiState by ssoMismatchResetUnsuccessfulViewModel.uiState.collectAsStateWithLifecycle()

      SsoMismatchResetUnsuccessfulScreen(
        uiState = uiState,
        onBackClick = ssoMismatchResetUnsuccessfulViewModel::onBackButtonClick,
        handleTryAgainClick = ssoMismatchResetUnsuccessfulViewModel::handleTryAgainClick,
      )
    }

    // Setup Observers
    setObservers()
  }

  /**
   * To observe the latest updates from the ViewModel
   *
   * SsoMismatchResetUnsuccessfulUIEvent holds a set of all UI Actions/Events/Callbacks triggered
   * from the VM
   * This is an effective way to send UI action callbacks whilst cancelling those whenever the UI
   * detaches/destroys.
   */
  fun setObservers() {
    observeAsEvent(ssoMismatchResetUnsuccessfulViewModel.eventFlow) { event ->
      handleAction(event)
    }
  }

  private fun handleAction(event: SsoMismatchResetUnsuccessfulUIEvent) {
    // Both branches dispatch to the dashboard and then finish the activity. They differ only in
    // the action: try again sends the router-resetting action, back sends the mismatch-info
    // action.
    when (event) {
      SsoMismatchResetUnsuccessfulUIEvent.HandleTryAgainClick -> {
        NtgrLog.log(TAG, "HandleTryAgainClick called()")

        ScreenRouterService.dispatchAction(
          screenName = ScreenRoutingScreenName.DASHBOARD.value,
          ActionEvent.SSO_MISMATCH_RESETTING_ROUTER,
        )
        // Skipped if the fragment is no longer attached, since activity is then null.
        activity?.finish()
      }

      SsoMismatchResetUnsuccessfulUIEvent.HandleBackClick -> {
        NtgrLog.log(TAG, "HandleBackClick called()")

        ScreenRouterService.dispatchAction(
          screenName = ScreenRoutingScreenName.DASHBOARD.value,
          ActionEvent.SSO_MISMATCH_INFO,
        )
        activity?.finish()
      }
    }
  }

  companion object {
    private const val TAG = "SsoMismatchResetUnsuccessfulFragment"
  }
}
