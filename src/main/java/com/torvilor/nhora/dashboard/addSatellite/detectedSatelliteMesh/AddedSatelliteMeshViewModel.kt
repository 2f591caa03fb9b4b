/*
 * Drives the screen shown after satellite detection, letting the user search again, finish setup
 * later, or apply the detected satellites as mesh candidates. Button taps go through
 * onPrimaryBtnClicked and onSecondaryBtnClicked, whose meanings swap depending on whether
 * detectedSatellite is zero. Applying sends the MAC list to DeviceAPIController, and results come
 * back through the callback handler registered in start, so start must run before
 * callSetCandidateToSatelliteApi. After a successful apply, a router not yet in mesh mode gets its
 * feature list refreshed, then the flow either reconnects over restarted Wi-Fi or records timer
 * state and opens the dashboard. cleanUp unregisters the handler from both goToDashboard and
 * onCleared.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh

import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.handler.BaseHandler
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.FeatureList
import com.torvilor.netgearup.core.remote.RemoteHelper
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.NetworkUtils
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.storage.local.SatelliteSearchingPreferences
import com.torvilor.nhora.storage.local.SoftBundleSatStatusPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle

@HiltViewModel
class AddedSatelliteMeshViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    routerStatusModel: RouterStatusModel,
    private val checkWiFiRestartRequiredUseCase: CheckWiFiRestartRequiredUseCase,
    private val deviceAPIController: DeviceAPIController,
    private val navController: NavController,
    private val configModel: ConfigModel,
    private val localStorageModel: LocalStorageModel,
    val baseHandler: BaseHandler
) : BaseDetectedSatelliteMeshViewModel(savedStateHandle, resourceProvider, routerStatusModel,navController),
    DeviceAPIController.SetSatelliteCandidateCallbackHandler {

    /**
     * Copied once from satelliteList at construction. A null list becomes empty, so the candidate
     * request then carries an empty list instead of failing.
     */
    private var satellitesMacAddressArray: List<String> = satelliteList ?: emptyList()

    companion object {
        private const val TAG = "AddedSatelliteMeshViewModel"
        // The same key is used to register in start and to unregister in cleanUp. The two calls
        // must match for the handler to be removed.
        const val SET_SATELLITE_CANDIDATE_HANDLER_CALLBACK_KEY =
            "com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh.AddedSatelliteMeshViewModel"
    }

    override fun start() {
        super.start()
        deviceAPIController.registerSetSatelliteCandidateCallbackHandler(
            this,
            SET_SATELLITE_CANDIDATE_HANDLER_CALLBACK_KEY
        )
    }

    /**
     * With zero satellites the primary button searches again. Otherwise it applies them through
     * continueToDashboard, which in that case calls addSatellite.
     */
    override fun onPrimaryBtnClicked() {
        NtgrLog.log(TAG,"onPrimaryBtnClicked detectedSatellite = ${detectedSatellite}")
        if (detectedSatellite == 0) {
            searchAgain()
        } else {
            continueToDashboard()
        }
    }

    /**
     * This mirrors the primary button. With zero satellites it goes to continueToDashboard, which
     * records "ADD_SETUP_LATER". Otherwise it searches again.
     */
    override fun onSecondaryBtnClicked() {
        NtgrLog.log(TAG, "onSecondaryBtnClicked")
        if (detectedSatellite == 0) {
            continueToDashboard()
        } else {
            searchAgain()
        }
    }

    /**
     * Receives the result of setCandidateToSatellite. On success it records the "ADD_APPLY" tap
     * under the router's serial number and clears the onboarding soft-bundle flag before branching
     * on mesh mode.
     */
    override fun setSatelliteCandidateResult(success: Boolean, responseCode: String) {
        NtgrLog.log(TAG, "setSatelliteCandidateResult success = $success")
        if (success) {
            viewModelScope.launch {
                SoftBundleSatStatusPreferences.getInstance()
                    .saveSoftBundleDetectingSatCtaTapped(
                        "ADD_APPLY",
                        routerStatusModel.serialNumber
                    )
                navController.resetIsFromOnBoardingSoftBundleFlag()
                // In mesh mode it resets the finished-timer value to 0, stores the current time as
                // the connecting start, and opens the dashboard. Otherwise it requests the feature
                // list, and the flow continues in getSupportFeatureListXMLResults.
                if (ProductTypeUtils.isRouterInMeshMode(routerStatusModel)) {
                    SoftBundleSatStatusPreferences.getInstance()
                        .saveSatConnectingTimerFinished(0, routerStatusModel.serialNumber)
                    SatelliteSearchingPreferences.getInstance()
                        .saveSatConnectingTimeForSoftBundle(System.currentTimeMillis())
                    goToDashboard()
                } else {
                    deviceAPIController.sendGetSupportFeatureListXML()
                }
            }
        } else {
            _navigationEvent.postValue(ShowErrorDialog)
        }
    }

    override fun getSupportFeatureListXMLResults(
        success: Boolean,
        featureList: FeatureList
    ) {
        if (success) {
            NtgrLog.log(TAG, "getSupportFeatureListXMLResults = ${featureList.smartConnect}")
            // The restart check runs before the coroutine is launched, so the branch below uses
            // the state at callback time.
            val isWiFiRestarted = checkWiFiRestartRequiredUseCase.invoke()
            val feature = FeatureListHelper.buildFeatureListObject(
                featureList,
                localStorageModel,
                routerStatusModel,
                configModel
            )
            // If buildFeatureListObject yields null, the router keeps its previous featureList.
            if (feature != null) {
                routerStatusModel.featureList = feature
            }
            viewModelScope.launch {
                // This branch does not call goToDashboard, so the callback handler stays
                // registered until onCleared.
                if (isWiFiRestarted) {
                    baseHandler.showUIAndConnectToRouter(true)
                } else {
                    SoftBundleSatStatusPreferences.getInstance()
                        .saveSatConnectingTimerFinished(0, routerStatusModel.serialNumber)
                    SatelliteSearchingPreferences.getInstance()
                        .saveSatConnectingTimeForSoftBundle(System.currentTimeMillis())
                    goToDashboard()
                }
            }
        } else {
            _navigationEvent.postValue(ShowErrorDialog)
        }
    }

    /**
     * cleanUp runs before the base navigation, so the handler is unregistered first. onCleared
     * later unregisters the same key again.
     */
    override fun goToDashboard() {
        cleanUp()
        super.goToDashboard()
    }

    override fun onCleared() {
        cleanUp()
        super.onCleared()
    }

    fun callSetCandidateToSatelliteApi() {
        // Whether the phone's current SSID belongs to the router is stored in RemoteHelper before
        // the candidate request is sent.
        val isRouterWifi =
            RemoteHelper.isRouterWifi(routerStatusModel, NetworkUtils.getCurrentSsid())
        RemoteHelper.setIsRouterWifi(isRouterWifi)
        viewModelScope.launch {
            // The spinner is posted before the request. The outcome arrives in
            // setSatelliteCandidateResult, which posts ShowErrorDialog on failure.
            _navigationEvent.postValue(ShowSpinnerProgress)
            deviceAPIController.setCandidateToSatellite(satellitesMacAddressArray, false)
        }
    }

    private fun cleanUp() {
        deviceAPIController.unregisterSetSatelliteCandidateCallbackHandler(
            SET_SATELLITE_CANDIDATE_HANDLER_CALLBACK_KEY
        )
    }

    private fun searchAgain() {
        NtgrLog.log(TAG, "onSearchAgainClicked")
        _navigationEvent.postValue(SearchAgain)
    }

    private fun continueToDashboard() {
        NtgrLog.log(TAG, "onContinueClicked")
        // Both buttons can reach this method, so detectedSatellite decides here between setting up
        // later and adding.
        if (detectedSatellite == 0) noSatelliteFound()
        else addSatellite()
    }

    private fun noSatelliteFound() {
        viewModelScope.launch {
            SoftBundleSatStatusPreferences.getInstance()
                .saveSoftBundleDetectingSatCtaTapped(
                    "ADD_SETUP_LATER",
                    routerStatusModel.serialNumber
                )
            navController.resetIsFromOnBoardingSoftBundleFlag()
            goToDashboard()
        }
    }

    private fun addSatellite() {
        // When a Wi-Fi restart is required, only the warning dialog is posted and no request is
        // sent. The use case is invoked a second time just for the log line.
        if (checkWiFiRestartRequiredUseCase.invoke()) {
            _navigationEvent.postValue(ShowWiFiRestartWarningDialog)
            NtgrLog.log(TAG,"onPrimaryCtaClicked isWiFiRestartRequired = ${checkWiFiRestartRequiredUseCase.invoke()}")
        } else {
            callSetCandidateToSatelliteApi()
        }
    }

    /**
     * Events for this screen are posted to _navigationEvent. They extend
     * DetectedSatelliteMeshEvent, so they share the base view model's event stream.
     */
    sealed class AddedSatelliteMeshEvent : DetectedSatelliteMeshEvent

    data object ShowWiFiRestartWarningDialog : AddedSatelliteMeshEvent()
    data object ShowSpinnerProgress : AddedSatelliteMeshEvent()
    data object ShowErrorDialog : AddedSatelliteMeshEvent()
    data object SearchAgain: AddedSatelliteMeshEvent()
}
