/*
 * Shows a screen that reacts to navigation events from its view model, each mapped to one UI
 * action in setObservers. One event posts an empty fragment result under "requestKey" and asks the
 * screen router to close the screen. Others open a cancelable warning dialog whose confirm button
 * calls the view model's set-candidate API, a non-cancelable error dialog, or a progress spinner.
 * Any other event is only logged.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.util.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddedSatelliteMeshFragment : Hilt_AddedSatelliteMeshFragment() {

    companion object {
        private const val TAG = "AddedSatelliteMeshFragment"
    }

    @Inject
    lateinit var navController: NavController

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    /**
     * Reading .value at once makes the lazy delegate resolve immediately, returning the
     * fragment-scoped instance kept in the fragment's ViewModelStore.
     */
    override fun getNewViewModel(): AddedSatelliteMeshViewModel = viewModels<AddedSatelliteMeshViewModel>().value

    override fun setObservers() {
        (viewModel as BaseDetectedSatelliteMeshViewModel).navigationEvent.observe(viewLifecycleOwner) {
            NtgrLog.log(TAG, "navigationEvent: $it")
            if(it == AddedSatelliteMeshViewModel.SearchAgain) {
                // The result is sent before CLOSE is dispatched, and its bundle is empty, so only
                // its arrival carries meaning to whoever listens on "requestKey".
                setFragmentResult("requestKey", bundleOf())
                ScreenRouterService.dispatchAction(newViewModel.screenName, ActionEvent.CLOSE)
            } else if(it == AddedSatelliteMeshViewModel.ShowWiFiRestartWarningDialog) {
                showAddSatelliteWarningDialog()
            } else if(it == AddedSatelliteMeshViewModel.ShowErrorDialog) {
                showErrorMessageDialog()
            } else if(it == AddedSatelliteMeshViewModel.ShowSpinnerProgress) {
                showSpinnerProgress()
            }
        }
    }

    private fun showAddSatelliteWarningDialog() {
        NtgrLog.log(TAG, "showAddSatelliteWarningDialog()")

            showAlertDialog(
                resources.getString(R.string.add_satellite_warning_dialog_title),
                resources.getString(R.string.add_satellite_warning_dialog_body),
                resources.getString(R.string.sat_deferral_popup_cta_text),
                {
                    // Only the positive button triggers the API call; dismissing the dialog some
                    // other way calls nothing.
                    newViewModel.callSetCandidateToSatelliteApi()
                },
                cancelable = true,
                   )
    }

    private fun showErrorMessageDialog() {
        // The OK action is empty and the dialog is not cancelable, so the user can only
        // acknowledge it.
        showAlertDialog(
            description = resources.getString(R.string.try_again_msg),
            positiveButtonCopy = resources.getString(R.string.ok),
            okAction = {},
            cancelable = false)
    }

    private fun showSpinnerProgress() {
        // The spinner is shown over the hosting activity; nothing in this class hides it again.
        navController.showProgressDialog(requireActivity(), "")
    }
}
