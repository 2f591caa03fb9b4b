/*
 * Builds a one-time screen state for placing satellites (toolbar, body text, a multiple-satellite
 * flag and device images) from router status and per-serial local storage, then reacts to the two
 * call-to-action taps. Two values fixed at construction drive almost every branch: whether the
 * screen was opened from the dashboard and whether the router supports Nighthawk mesh. Each tap
 * starts a transition timer, sends an analytics event, stores the tapped action against the router
 * serial and then routes. The routing outcome is a screen-router action, an activity launch, or
 * one of three LiveData signals that the view observes.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.storage.local.SatelliteSearchingPreferences
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PositionSatViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val localStorageModel: LocalStorageModel,
    private val routerStatusModel: RouterStatusModel,
    private val orbiWizardController: OrbiWizardController,
    private val navController: NavController,
    private val analytics: Analytics
): BaseToolbarNavViewModel<PositionSatViewModel.PositionSatState>(savedStateHandle) {
    companion object {
        private const val TAG = "PositionSatViewModel"
        /**
         * Count used for mesh routers in place of the stored count, so multipleSatellites is
         * always true for them, since 2 > 1.
         */
        private const val NH_MESH_MAX_SATELLITE_COUNT = 2
    }

    /**
     * A missing argument defaults to true: the back button is shown, a non-mesh primary tap opens
     * the detecting activity, and a secondary tap skips the survey.
     */
    private val isFromDashboard = savedStateHandle.get<Boolean>("isFromDashboard") ?: true
    /**
     * Read once, so later changes to the router's feature list do not affect this instance.
     */
    private val isNighthawkMeshSupported =
        FeatureListHelper.isNighthawkMeshSupported(routerStatusModel.featureList.supportNHMesh)

    /**
     * Set to true by the secondary tap and by the dashboard branch of the primary tap.
     */
    private val _onCTAClicked = MutableLiveData<Boolean>()
    val ctaClicked: LiveData<Boolean> = _onCTAClicked

    private val _onBackClicked = MutableLiveData<Boolean>()
    val onBackClicked: LiveData<Boolean> = _onBackClicked;

    /**
     * Posted only from the last branch of the primary tap, when the router is neither mesh-capable
     * nor opened from the dashboard.
     */
    private val _showDiscoverSatelliteDialog = MutableLiveData<Boolean>()
    val showDiscoverSatelliteDialog: LiveData<Boolean> = _showDiscoverSatelliteDialog

    /**
     * Lazy, so the getters run on first access through getStateLd rather than during construction.
     * The help button is hidden for mesh routers. All three devices share one image and are always
     * visible.
     */
    private val initialState: PositionSatState by lazy {
        PositionSatState(
            _toolbarState = ToolbarState(
                title = resourceProvider.getString(R.string.app_name),
                toolbarBackButtonVisible = isFromDashboard,
                onToolbarBackButtonPressed = {
                    onBackClicked(screenName)

                },
                toolbarHelpButtonVisible = (!isNighthawkMeshSupported),
                onToolbarHelpButtonPressed = {
                    onHelpClicked(screenName)
                },
                false
            ),
            descriptionText = getDescriptionText(),
            multipleSatellites = getNumOfSatellites() > 1,
            devicesInfo = DevicesInfo(
                router = DeviceInfo(
                    deviceImage = getDeviceImage(),
                    deviceName = resourceProvider.getString(R.string.router),
                    visible = true
                ),
                satellite1 = DeviceInfo(
                    deviceImage = getDeviceImage(),
                    deviceName = resourceProvider.getString(R.string.satellite),
                    visible = true
                ),
                satellite2 = DeviceInfo(
                    deviceImage = getDeviceImage(),
                    deviceName = resourceProvider.getString(R.string.satellite),
                    visible = true
                )
            )
        )
    }

    /**
     * Runs once per ViewModel instance, so recreating the view with the same instance does not
     * resend the event.
     */
    init {
        sendGBScreenEvent("started")
    }

    /**
     * Each call returns a new LiveData holding the same cached state, and this class never changes
     * that state afterwards.
     */
    override fun getStateLd(): LiveData<PositionSatState> =
        MutableLiveData(initialState)

    fun onPrimaryCtaClicked() {
        TransitionTracker.get().begin(ScreenName(screenName).responsivenessKey)
        NtgrLog.log(TAG,"screenName = ${screenName}")
        sendGBScreenEvent("cta_already_plugged_in")
        localStorageModel.saveSatDeferralCtaTapped(
            "cta_already_plugged_in",
            routerStatusModel.serialNumber
        )
        // Mesh support is checked first. For example, a mesh router opened from the dashboard
        // dispatches POWER_UP_SATELLITE_MESH and sets no LiveData.
        when {
            isNighthawkMeshSupported -> {
                ScreenRouterService.dispatchAction(
                    screenName,
                    ActionEvent.POWER_UP_SATELLITE_MESH
                )
            }

            isFromDashboard -> {
                _onCTAClicked.value = true
                navController.openDetectingSatellitesActivity("SAT_DEF_POS_SAT_PLUGGED_IN_CTA")
            }
            else -> {
                // The timestamp is saved in a coroutine while the dialog is posted straight away,
                // so the dialog can appear before the save finishes.
                viewModelScope.launch {
                    SatelliteSearchingPreferences.getInstance().apply {
                        saveSatelliteAlreadyPluggedInPressed(System.currentTimeMillis())
                    }
                }
                _showDiscoverSatelliteDialog.postValue(true)
            }
        }
    }

    /**
     * The event key is derived from the screen name, and every event carries the result string
     * plus the router serial.
     */
    private fun sendGBScreenEvent(result: String) {
        analytics.track(event = ScreenName(screenName).analyticsKey) {
            put("Result", result)
            put("SerialNumber", routerStatusModel.serialNumber)
        }
    }

    fun onSecondaryCtaClicked() {
        TransitionTracker.get().begin(ScreenName(screenName).responsivenessKey)
        sendGBScreenEvent("cta_setup_later")
        localStorageModel.saveSatDeferralCtaTapped(
            "cta_setup_later",
            routerStatusModel.serialNumber
        )
        // The onboarding survey is shown only outside the dashboard flow; ctaClicked is set in
        // both cases.
        if (!isFromDashboard) {
            orbiWizardController.showOnboardingSurvey()
        }
        // Uses value rather than postValue, so this method must be called on the main thread.
        _onCTAClicked.value = true
    }

    private fun getDescriptionText(): String {
        return if (isNighthawkMeshSupported) {
            resourceProvider.getString(R.string.sat_def_pos_sat_body)
        } else {
            resourceProvider.getString(R.string.sat_def_pos_sat_body_minute)
        }
    }

    /**
     * Non-mesh routers use the count stored for their serial. For example, a stored 1 makes
     * multipleSatellites false.
     */
    private fun getNumOfSatellites(): Int {
        return if (isNighthawkMeshSupported) {
            NH_MESH_MAX_SATELLITE_COUNT
        } else {
            localStorageModel.getNoOfSatellites(routerStatusModel.serialNumber)
        }
    }

    // Prefers the scanned model, falling back to the reported model
    private fun getDeviceImage(): Int = routerStatusModel.getRouterHeroImage(
        if (!routerStatusModel.scannedModel.isNullOrEmpty()) {
            routerStatusModel.scannedModel
        } else {
            routerStatusModel.model
        }
    )

    /**
     * Hands the toolbar state to the base State, so the toolbar is read through the base type.
     */
    data class PositionSatState(
        val _toolbarState: ToolbarState,
        val descriptionText: String,
        val multipleSatellites: Boolean,
        val devicesInfo: DevicesInfo
    ) : BaseViewModel.State(_toolbarState)
}
