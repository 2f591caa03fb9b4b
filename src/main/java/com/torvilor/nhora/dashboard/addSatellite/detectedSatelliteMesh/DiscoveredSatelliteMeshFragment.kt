/*
 * Turns navigation events from the detected-satellite view model into one of two alert dialogs,
 * each with one button whose callback stores the user's choice in local preferences and then asks
 * the view model to go to the dashboard. setObservers picks the dialog for each event, and each
 * callback runs its writes in a coroutine before navigating. The records are keyed by the router
 * serial number from the injected RouterStatusModel.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.storage.local.SatelliteSearchingPreferences
import com.torvilor.nhora.storage.local.SoftBundleSatStatusPreferences
import com.torvilor.nhora.ui.util.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscoveredSatelliteMeshFragment : Hilt_DiscoveredSatelliteMeshFragment() {
    @Inject
    lateinit var navController: NavController

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    /**
     * viewModels resolves through this fragment's ViewModelStore, so repeated calls return the
     * same instance rather than creating a new one.
     */
    override fun getNewViewModel(): DiscoveredSatelliteMeshViewModel = viewModels<DiscoveredSatelliteMeshViewModel>().value

    override fun setObservers() {
        (viewModel as BaseDetectedSatelliteMeshViewModel).navigationEvent.observe(viewLifecycleOwner) {
            NtgrLog.log(TAG, "navigationEvent: $it")
            // Only these two events open a dialog; any other value is logged and otherwise
            // ignored, since this when has no else branch.
            when (it) {
                DiscoveredSatelliteMeshViewModel.ShowDiscoveringSatelliteDialog -> {
                    showDiscoveringSatellitesDialog()
                }

                DiscoveredSatelliteMeshViewModel.ShowInstallingLaterDialog -> {
                    showInstallingLaterDialog()
                }
            }
        }
    }

    private fun showDiscoveringSatellitesDialog() {
        NtgrLog.log(TAG, " showDiscoveringSatellitesDialog()")
        val title = resources.getString(R.string.sat_deferral_popup_title)

        val message = resources.getString(
            R.string.detecting_satellite_popup_body_text,
            resources.getQuantityString(R.plurals.sat_minutes, 2, 2)
        )
        val negativeButtonText = resources.getString(R.string.sat_deferral_popup_cta_text)

        showAlertDialog(title, message, negativeButtonText, {
            // The coroutine is bound to the view lifecycle, so destroying the view before it
            // finishes cancels the remaining writes and the navigation.
            viewLifecycleOwner.lifecycleScope.launch {
                // The start time, the tapped-button tag and a timer value of 0 are written in this
                // order, all before goToDashboard; the last two are keyed by the router serial.
                SatelliteSearchingPreferences.getInstance()
                    .saveSatConnectingTimeForSoftBundle(System.currentTimeMillis())
                SoftBundleSatStatusPreferences.getInstance()
                    .saveSoftBundleDetectingSatCtaTapped(
                        "DISCOVER_SEARCH_AGAIN",
                        routerStatusModel.getSerialNumber()
                    )
                SoftBundleSatStatusPreferences.getInstance()
                    .saveSatConnectingTimerFinished(0, routerStatusModel.getSerialNumber())

                navController.resetIsFromOnBoardingSoftBundleFlag()
                newViewModel.goToDashboard()
            }
        })
    }

    private fun showInstallingLaterDialog() {
        NtgrLog.log(TAG, " showInstallingLaterDialog()")
        val title = resources.getString(R.string.installing_later_popup_title_text)

        val message = resources.getString(R.string.installing_later_popup_body_text)
        val negativeButtonText = resources.getString(R.string.sat_deferral_popup_cta_text)

        showAlertDialog(title, message, negativeButtonText, {
            viewLifecycleOwner.lifecycleScope.launch {
                // This path stores only the tapped-button tag and leaves the connecting time, the
                // timer and the navController flag untouched.
                SoftBundleSatStatusPreferences.getInstance()
                    .saveSoftBundleDetectingSatCtaTapped(
                        "DISCOVER_SETUP_LATER",
                        routerStatusModel.getSerialNumber()
                    )
                newViewModel.goToDashboard()
            }
        })
    }

    companion object {
        private const val TAG = "DiscoveredSatelliteMeshFragment"
    }
}
