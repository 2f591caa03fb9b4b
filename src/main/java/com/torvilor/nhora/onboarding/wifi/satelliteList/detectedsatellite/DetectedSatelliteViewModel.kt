/*
 * Drives a screen that compares how many satellites were found with how many are expected. Both
 * counts are read once at construction and folded into a single immutable state, which getStateLd
 * exposes. The primary button takes one of two paths. It either raises a try-again signal and
 * closes the screen, or it tells the wizard controller that the satellite step is done.
 * Set-up-later records an analytics event and then takes the same advance path.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DetectedSatelliteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    routerStatusModel: RouterStatusModel,
    private val orbiWizardController: OrbiWizardController,
    private val analytics: Analytics
) : BaseToolbarNavViewModel<DetectedSatelliteViewModel.DetectedSatelliteState>(savedStateHandle) {

    companion object {
        private const val TAG = "DetectedSatelliteViewModel"
    }

    // Get the number of detected satellites from RouterStatusModel
    private val detectedSatellite: Int = routerStatusModel.currentSatellites.size

    // Total satellites = max(detected, orbi wizard count)
    private val totalSatellites: Int = maxOf(routerStatusModel.currentSatellites.size, orbiWizardController.currentOrbiType)

    /**
     * Built once from the two counts. For example, 1 detected and currentOrbiType 2 gives a total
     * of 2, so 1 < 2 picks the search_again text and shows try-again. With 3 detected and
     * currentOrbiType 2, the total is 3, which picks continue_label instead.
     */
    private val initialState = DetectedSatelliteState(
        _toolbarState = ToolbarState(
            toolbarBackButtonVisible = true,
            onToolbarBackButtonPressed = { onBackClicked(screenName) },
            toolbarHelpButtonVisible = true,
            onToolbarHelpButtonPressed = { onHelpClicked(screenName) }
        ),
        detectedSatellite = detectedSatellite,
        totalSatellites = totalSatellites,
        primaryButtonText = if (detectedSatellite < totalSatellites) {
            resourceProvider.getString(R.string.search_again)
        } else {
            resourceProvider.getString(R.string.continue_label)
        },
        isTryAgainVisible = detectedSatellite < totalSatellites
    )

    data class DetectedSatelliteState(
        val _toolbarState: ToolbarState,
        val detectedSatellite: Int,
        val totalSatellites: Int,
        val primaryButtonText: String,
        val isTryAgainVisible: Boolean
    ) : BaseViewModel.State(_toolbarState)

    /**
     * Holds only initialState and nothing here posts a new value, so the screen keeps the counts
     * read at construction.
     */
    private val _state: MutableLiveData<DetectedSatelliteState> = MutableLiveData(initialState)

    override fun getStateLd(): LiveData<DetectedSatelliteState> = _state

    private val _tryAgainSignal: ActionLiveData<Boolean> = ActionLiveData()
    val tryAgainSignal: LiveData<Boolean> = _tryAgainSignal

    init {
        NtgrLog.log(TAG, "detectedSatellite = $detectedSatellite, totalSatellites = $totalSatellites")
    }

    fun onPrimaryButtonClicked() {

        // The transition begins before the branch, so both the try-again and the advance paths
        // start it.
        TransitionTracker.get().begin("Screen_DetectingSat")
        // This is the same fixed comparison that chose the button text, so the action always
        // matches the label shown.
        if (detectedSatellite < totalSatellites) {
            // Try Again only when detected satellites are less than total satellites
            onTryAgainClicked()
        } else {
            // Move to next screen (Continue or SetUp Later)
            advanceToNextScreen()
        }
    }

    fun onSetUpLaterClicked() {
        NtgrLog.log(TAG, "onSetUpLaterClicked")
        // Records the set-up-later choice under this screen's analytics key before handing off to
        // the advance path.
        analytics.track(
        event = ScreenName(screenName).analyticsKey,
        payload = {
            put("Result", "cta_setup_later")
        }
    )
        advanceToNextScreen()
    }

    private fun advanceToNextScreen() {
        NtgrLog.log(TAG, "advanceToNextScreen")
        // Completion of the satellite step is handed to the wizard controller, and this method
        // does no navigation of its own.
        orbiWizardController.getSatelliteStepCompleted()
    }

    private fun onTryAgainClicked() {
        NtgrLog.log(TAG, "onTryAgainClicked")
        // Emit the "Try Again" signal
        _tryAgainSignal.value = true
        // The try-again signal is already set when the CLOSE action is dispatched for this screen.
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CLOSE)

    }
}
