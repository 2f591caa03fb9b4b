/*
 * Base fragment that listens to its view model's event stream once the view exists and turns each
 * event into a UI step or a view-model call. Network errors open a non-cancelable dialog whose two
 * buttons dispatch routing actions through ScreenRouterService. Troubleshooting events go to the
 * hosting V3BaseActivity. Retry, regular-screen and ignore-warning events are handed straight back
 * to the view model.
 */
package com.torvilor.nhora.core

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.torvilor.netgearup.R
import com.torvilor.nhora.network.chp.ChpErrorCodes
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent

abstract class BaseTSFragment<VM : BaseTSViewModel, DB : ViewDataBinding>
    : BaseFragment<VM, DB>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed and is registered again when onViewCreated runs for a new view.
        // The activity cast below assumes the host is a V3BaseActivity; any other host throws
        // ClassCastException.
        viewModel.onEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BaseTSViewModel.Event.NetworkError -> showErrorDialog(event)

                is BaseTSViewModel.Event.ShowTroubleshootingScreen -> {
                    (requireActivity() as V3BaseActivity).showTroubleshootingScreen(
                        troubleshootingUI = event.screenName,
                        screenName = event.previousScreen,
                        errorCode = event.errorCode,
                        extraBundle = event.extras,
                    )
                }
                
                is BaseTSViewModel.Event.Retry -> 
                    viewModel.retry(event.resumePoint)
                
                is BaseTSViewModel.Event.ShowRegularScreen -> 
                    viewModel.showRegularScreen(event.screen, event.resumePoint)

                is BaseTSViewModel.Event.IgnoreWarning ->
                    viewModel.ignoreWarning(event.warning)

                null -> {} // no step pending: nothing to show
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must choose Retry or
     * Manual. The message shows the raw code next to the result of ChpErrorCodes.from for that
     * code.
     */
    private fun showErrorDialog(error: BaseTSViewModel.Event.NetworkError) {
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle("Network Error")
            .setMessage(
                "Api: ${error.apiPath}\n" +
                        "Code: ${error.code} ${ChpErrorCodes.from(error.code)}\n" +
                        "Status: ${error.status}\n" +
                        "Message: ${error.message}\n" +
                        "Extras: ${error.extras}"
            )
            .setPositiveButton(R.string.retry) { _, _ -> navigateToCheckListActivity() }
            .setNegativeButton(R.string.manual) { _, _ -> navigateToSetupDetection(error.screenName) }
            .show()
    }

    /**
     * Retry does not repeat the failed call; it dispatches CONTINUE for the fixed
     * "locationPermission" screen.
     */
    private fun navigateToCheckListActivity() {
        ScreenRouterService.dispatchAction(
            screenName = "locationPermission",
            actionEvent = ActionEvent.CONTINUE
        )
    }

    /**
     * Manual dispatches SETUP_DEVICE_DETECTION for the screen name carried by the error event.
     */
    private fun navigateToSetupDetection(screenName: String) {
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.SETUP_DEVICE_DETECTION
        )
    }
}
