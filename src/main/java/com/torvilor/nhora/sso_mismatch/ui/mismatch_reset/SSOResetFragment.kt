/*
 * Shows the SSO mismatch reset screen as a dark-themed Compose view and turns its clicks into
 * screen-routing actions. Button clicks go to SSOResetViewModel. Back and reset presses come back
 * through its eventFlow, which setObservers watches. handleAction then either routes to the
 * dashboard and finishes the activity, or sets openDialog to show a confirmation dialog. That
 * dialog logs a cancel or confirm event, and on confirm it dispatches a router-reset action and
 * finishes the activity.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.clarisite.mobile.R as ClarisiteR
import com.torvilor.netgearup.R
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark
import com.torvilor.nhora.sso_mismatch.ui.mismatch_reset.compose_view.SSOResetScreen
import com.torvilor.nhora.ui.components.dialogs.AlertDialogConfirmAndDismiss
import com.torvilor.commonaccount.core.contentView
import com.torvilor.nhora.ui.util.observeAsEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SSOResetFragment : Hilt_SSOResetFragment() {

    private val ssoResetViewModel: SSOResetViewModel by viewModels()

    /**
     * Assigned only inside the composition. onResetPressClicked writes it, so it relies on the
     * composition having run first. Setting it to true recomposes and shows the dialog.
     */
    lateinit var openDialog: MutableState<Boolean>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView? = contentView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
        NetgearThemeDark {
            (activity as? V3BaseActivity)?.updateStatusBarOverlayColor(MaterialTheme.colorScheme.background.toArgb())

            SSOResetScreen(
                onBackClick = ssoResetViewModel::onBackButtonClick,
                onGoBackClick = ssoResetViewModel::onGoBackButtonClick,
                onRestClick = ssoResetViewModel::onResetButtonClick
            )

            // remember returns the same MutableState on recomposition, so reassigning the field
            // here does not hide a dialog that is already shown.
            openDialog = remember { mutableStateOf(false) }
            // Dialogs
            if (openDialog.value) {
                //Dialog - Reset confirmation
                val title =
                    stringResource(
                        id = R.string.reset_sso_mismatch_dialog_title,
                        stringResource(
                            ClarisiteR.string.app_name
                        )
                    )
                // Both the title and the confirm text insert the app name from ClarisiteR into
                // their format strings.
                val confirmText =
                    stringResource(
                        id = R.string.reset_sso_mismatch_dialog_confirm_text,
                        stringResource(
                            ClarisiteR.string.app_name
                        )
                    )

                // negativeClick only hides the dialog and logs. The trailing lambda is the confirm
                // action. Both log the same event name and differ only in result.
                AlertDialogConfirmAndDismiss(
                    title = title,
                    description = R.string.reset_sso_mismatch_dialog_description,
                    positiveText = confirmText,
                    negativeText = R.string.cancel,
                    negativeClick = {
                        openDialog.value = false
                        ssoResetViewModel.sendSSOMismatchEvent(
                            eventName = "Screen_ResolveSSOMismatch_Reset",
                            result = "cta_confirm_cancel",
                            includeXcloudId = true
                        )
                    }
                ) {
                    ssoResetViewModel.sendSSOMismatchEvent(
                        eventName = "Screen_ResolveSSOMismatch_Reset",
                        result = "cta_confirm_reset",
                        includeXcloudId = true
                    )

                    //case RESET
                    ScreenRouterService.dispatchAction(
                        ScreenRoutingScreenName.DASHBOARD.value,
                        ActionEvent.SSO_MISMATCH_RESETTING_ROUTER
                    )
                    // Closes the host activity after dispatching. The safe call makes this do
                    // nothing once the fragment is detached.
                    activity?.finish()
                }
            }
        }
        // Registers the event observer from within the contentView block, after the screen content
        // is declared.
        setObservers()
    }


    fun setObservers() {
        this.observeAsEvent(flow = ssoResetViewModel.eventFlow) { action ->
            handleAction(action)
        }
    }

    /**
     * Maps each view-model event to its UI reaction.
     */
    private fun handleAction(event: SSOResetUIEvent) {
        when (event) {
            SSOResetUIEvent.OnBackPressedEvent -> onBackPressClicked()
            SSOResetUIEvent.OnResetPressedEvent -> onResetPressClicked()
        }
    }

    /**
     * Back routes the dashboard to the SSO_MISMATCH_INFO action rather than the resetting one,
     * then closes the activity.
     */
    private fun onBackPressClicked() {
        ScreenRouterService.dispatchAction(
            ScreenRoutingScreenName.DASHBOARD.value,
            ActionEvent.SSO_MISMATCH_INFO
        )
        activity?.finish()
    }

    private fun onResetPressClicked() {
        openDialog.value = true
    }


}
