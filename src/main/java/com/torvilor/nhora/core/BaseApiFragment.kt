/*
 * Fragment base class that subscribes to its view model's event stream once the view exists and
 * turns each event into UI: a blocking error dialog, the activity's troubleshooting screen, or a
 * call back into the view model to retry or show a regular screen. The dialog's two buttons hand
 * navigation to the screen router instead of the view model.
 */
package com.torvilor.nhora.core

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.torvilor.netgearup.R
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.legacybridge.LegacyScreen
import com.torvilor.nhora.network.ChpErrorCodes
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent

/**
 * 1. [BaseApiFragment] extend this class instead of [BaseViewBindingFragment] to get [BaseApiViewModel.onEvent] callbacks
 * 2. Fragments that add their own observers in [BaseApiFragment.onViewCreated] must call it as super.
 */
abstract class BaseApiFragment<VM : BaseApiViewModel, DB: ViewDataBinding> : BaseViewBindingFragment<VM, DB>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // subscribes again and a destroyed view receives no events.
        viewModel.onEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BaseApiViewModel.Event.NetworkError -> showErrorDialog(event)
                is BaseApiViewModel.Event.ShowTroubleshootingScreen -> {
                    (requireActivity() as V3BaseActivity).showTroubleshootingScreen(event.screenName, event.previousScreen, event.errorCode, null)
                }

                is BaseApiViewModel.Event.Retry -> {
                    // Retry and regular-screen events are only relayed back; the base view model's
                    // versions are empty, so a subclass that doesn't override them ignores these
                    // events.
                    viewModel.retry(event.resumePoint)
                }
                is BaseApiViewModel.Event.ShowRegularScreen -> {
                    viewModel.showRegularScreen(event.screen, event.resumePoint)
                }
            }
        }
    }

    /**
     * Non-cancelable, so the user must pick one of the two buttons; the message lists the raw
     * fields plus the code's ChpErrorCodes.from mapping, and null fields print as "null".
     */
    private fun showErrorDialog(error: BaseApiViewModel.Event.NetworkError) {
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle("Network Error")
            .setMessage(
                """
                    Api: ${error.apiPath}
                    Code: ${error.code} ${ChpErrorCodes.from(error.code)}
                    Status: ${error.status}
                    Message: ${error.message}
                    Extras: ${error.extras}
                    """.trimIndent()
            )
            .setPositiveButton(R.string.retry) { _, _ -> navigateToCheckListActivity() }
            .setNegativeButton(R.string.manual) { _, _ -> navigateToSetupDetection() }
            .show()
    }

    /**
     * Continues the router's flow from the locationPermission step with a CONTINUE action.
     */
    private fun navigateToCheckListActivity() {
        ScreenRouterService.dispatchAction("locationPermission", ActionEvent.CONTINUE)
    }

    private fun navigateToSetupDetection() {
        ScreenRouterService.dispatchLegacy(LegacyScreen.SETUP_DETECTION.value)}
}
