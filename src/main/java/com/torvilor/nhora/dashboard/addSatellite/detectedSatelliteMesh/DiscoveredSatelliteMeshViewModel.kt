/*
 * Turns the two buttons on the post-scan screen into either a new search or deferred setup,
 * depending on whether detectedSatellite is zero. Each choice first records which action was
 * tapped, keyed by the router serial number, and then posts a navigation event asking the screen
 * to show the matching dialog.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.storage.local.SoftBundleSatStatusPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DiscoveredSatelliteMeshViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    routerStatusModel: RouterStatusModel,
    navController: NavController
) : BaseDetectedSatelliteMeshViewModel(
    savedStateHandle,
    resourceProvider,
    routerStatusModel,
    navController,
) {

    companion object {
        private const val TAG = "DiscoveredSatelliteMeshViewModel"
    }

    override fun onPrimaryBtnClicked() {
        NtgrLog.log(TAG, "onPrimaryBtnClicked")

        // With no satellites found, the primary button retries the search; otherwise it continues
        // and the retry moves to the secondary button.
        if (detectedSatellite == 0) {
            searchAgain()
        } else {
            continueToDashboard()
        }
    }

    override fun onSecondaryBtnClicked() {
        NtgrLog.log(TAG, "onSecondaryBtnClicked")

        // This mirrors onPrimaryBtnClicked, so for any detectedSatellite value the two buttons
        // lead to different actions.
        if (detectedSatellite == 0) {
            continueToDashboard()
        } else {
            searchAgain()
        }
    }

    private fun searchAgain() {
        NtgrLog.log(TAG, "onSearchAgainClicked")
        viewModelScope.launch {
            SoftBundleSatStatusPreferences.getInstance().saveSoftBundleDetectingSatCtaTapped(
                "DISCOVER_SEARCH_AGAIN",
                routerStatusModel.serialNumber
            )

            // The post follows the save in the same coroutine, so the tap is stored before
            // observers see the dialog event.
            _navigationEvent.postValue(ShowDiscoveringSatelliteDialog)
        }
    }

    private fun continueToDashboard() {
        NtgrLog.log(TAG, "onContinueClicked")
        viewModelScope.launch {
            SoftBundleSatStatusPreferences.getInstance().saveSoftBundleDetectingSatCtaTapped(
                "DISCOVER_SETUP_LATER",
                routerStatusModel.serialNumber
            )

            _navigationEvent.postValue(ShowInstallingLaterDialog)
        }
    }

    /**
     * These events extend the base event type so they can be sent through the inherited
     * _navigationEvent.
     */
    sealed class DiscoveredSatelliteMeshEvent : BaseDetectedSatelliteMeshViewModel.DetectedSatelliteMeshEvent

    data object ShowDiscoveringSatelliteDialog : DiscoveredSatelliteMeshEvent()

    data object ShowInstallingLaterDialog : DiscoveredSatelliteMeshEvent()
}
