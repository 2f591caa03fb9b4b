/*
 * Builds the fixed screen state for the detected-satellite step from a satellite count. The count
 * comes from the satelliteList saved-state argument, or from the router's current satellites when
 * that argument is absent. A count of zero chooses one set of strings and any other count chooses
 * the other. State is exposed as LiveData and navigation events through navigationEvent, while
 * subclasses supply the two button handlers.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData

abstract class BaseDetectedSatelliteMeshViewModel(
    savedStateHandle: SavedStateHandle, resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel, private val navController: NavController
) : BaseToolbarNavViewModel<BaseDetectedSatelliteMeshViewModel.DetectedSatelliteState>(savedStateHandle) {

    companion object {
        private const val TAG = "DetectedSatelliteMeshViewModel"

        const val SATELLITE_ACTION_NONE = "NONE"
        const val SATELLITE_ACTION_ADD_APPLY = "ADD_APPLY"
        const val SATELLITE_ACTION_ADD_SETUP_LATER = "ADD_SETUP_LATER"
        const val SATELLITE_ACTION_DISCOVER_SEARCH_AGAIN = "DISCOVER_SEARCH_AGAIN"
        const val SATELLITE_ACTION_DISCOVER_SETUP_LATER = "DISCOVER_SETUP_LATER"
    }

    /**
     * This is null when the argument is missing. An empty saved list is not null, so it still
     * yields a count of zero instead of falling back.
     */
    val satelliteList = savedStateHandle.get<List<String>>("satelliteList")
    /**
     * For example, a saved list of 2 gives 2, and no saved list with 3 current satellites gives 3.
     */
    val detectedSatellite = satelliteList?.size ?: routerStatusModel.currentSatellites.size

    /**
     * Every text is fixed once at construction. With 0 the screen uses cannot_detect_satellites, a
     * search_again primary button and a set_up_later secondary button. Any other count uses
     * detected_satellites, continue_label and search_again.
     */
    private val initialState = DetectedSatelliteState(
        ToolbarState(toolbarBackButtonVisible = false, toolbarHelpButtonVisible = false),
        detectedSatelliteText = detectedSatellite.toString(),
        title = resourceProvider.getString(when (detectedSatellite) {
            0 -> R.string.cannot_detect_satellites
            else -> R.string.detected_satellites
        }),
        description = resourceProvider.getString(when (detectedSatellite) {
            0 -> R.string.no_satellites_found_message
            else -> R.string.satellite_count_instructions
        }),
        primaryBtnText = resourceProvider.getString(when (detectedSatellite) {
            0 -> R.string.search_again
            else -> R.string.continue_label
        }),
        secondaryBtnText = resourceProvider.getString(when (detectedSatellite) {
            0 -> R.string.set_up_later
            else -> R.string.search_again
        })
    )


    /**
     * Seeded with initialState; no code in this class sets a new value afterwards.
     */
    private val _state = MutableLiveData(initialState)
    override fun getStateLd(): LiveData<DetectedSatelliteState> =
        _state

    /**
     * This is the mutable source that subclasses can emit navigation events into. Observers read
     * the same object through the read-only navigationEvent.
     */
    val _navigationEvent = ActionLiveData<DetectedSatelliteMeshEvent>()
    val navigationEvent: LiveData<DetectedSatelliteMeshEvent> = _navigationEvent

    init {
        NtgrLog.log(TAG, "detectedSatellite = $detectedSatellite")
    }

    /**
     * Subclasses may override this. The progress dialog is cancelled first, then the overview is
     * shown for the router's deviceClass.
     */
    open fun goToDashboard() {
        NtgrLog.log(TAG, "goToDashboard")
        navController.cancelProgressDialog()
        navController.showOverview(routerStatusModel.deviceClass)
    }

    abstract fun onPrimaryBtnClicked()

    abstract fun onSecondaryBtnClicked()

    /**
     * Marker type with no members; concrete navigation events implement it.
     */
    interface DetectedSatelliteMeshEvent

    /**
     * _toolbarState is passed to BaseViewModel.State as the screen's toolbar state.
     */
    data class DetectedSatelliteState(
        val _toolbarState: ToolbarState,
        val detectedSatelliteText: String,
        val title: String,
        val description: String,
        val primaryBtnText: String,
        val secondaryBtnText: String,
    ) : BaseViewModel.State(_toolbarState)
}
