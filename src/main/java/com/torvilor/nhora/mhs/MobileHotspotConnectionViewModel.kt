/*
 * Drives a screen that waits for the phone to join a mobile hotspot and shows progress, visibility
 * flags and a heading through LiveData. startAutoConnect resets the shared router status model,
 * copies the scanned credentials into each band's pending fields, stops device API and wizard
 * work, then runs a 60 second timer alongside the connectivity controller's auto-connect. On
 * success the timer is cancelled and updateData switches the UI to the connected state. A timer
 * finish, timeout, failure or access denial pauses auto-connect, cancels the timer and hands off
 * to a troubleshooting or authentication screen. Router info returned by the connect call is
 * copied into the router status model.
 */
package com.torvilor.nhora.mhs

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler
import com.torvilor.netgearup.core.control.ConnectivityController
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.DetectionResponse
import com.torvilor.netgearup.core.utils.RouterVersionHelper
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs

@HiltViewModel
class MobileHotspotConnectionViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle,
    val routerStatusModel: RouterStatusModel,
    val deviceAPIController: DeviceAPIController,
    val navController: NavController,
    val connectivityController: ConnectivityController,
    val applicationLifecycleHandler: ApplicationLifecycleHandler,
    val billingSdkHandler: BillingSdkHandler
) : BaseToolbarNavViewModel<MobileHotspotConnectionViewModel.MobileHotspotConnectionState>(savedStateHandle) {
    /**
     * Declared lateinit, so cancelWaitingTimer checks isInitialized first, because reading it
     * before the first timer starts would throw UninitializedPropertyAccessException.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Holds elapsed seconds from 0 to 60 for the progress display and has no value until the first
     * tick.
     */
    val progressValue = MutableLiveData<Int>()
    val subHeaderVisibility = MutableLiveData(View.VISIBLE)
    val setupCompleteVisibility = MutableLiveData(View.INVISIBLE)
    /**
     * Set to true on timeout, failure and access denial, and set back to false once connected.
     */
    var autoConnectPaused = MutableLiveData(false)
    var setupCompleteClicked = MutableLiveData(false)
    /**
     * The back listener is a lambda, so onBackClicked and screenName are evaluated only when the
     * button is clicked, not when this state is built.
     */
    private val connectionInitialState = MutableLiveData(
        MobileHotspotConnectionState(
            ToolbarState(
                "",
                false,
                View.OnClickListener { onBackClicked(screenName) },
                false,
                null,
                true
            ),
            textHeading = resourceProvider.getString(R.string.connecting_to_your_mobile_hotspot),
        )
    )


    /**
     * Returns the same LiveData instance that updateData later fills with a copied state.
     */
    override fun getStateLd(): LiveData<MobileHotspotConnectionState> {
        return connectionInitialState
    }

    // Counts up the elapsed seconds of a 60 second wait and reports a timeout when it runs out.
    fun waitingTimerForConnection() {
        NtgrLog.log(CLASS_NAME, "waitingTimerForConnection")
        // An earlier timer still running is cancelled before the reference is replaced, so only
        // one timer is live at a time.
        cancelWaitingTimer()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is turned into elapsed seconds with integer division. For
                // example, 45000 ms left gives (60000 - 45000) / 1000 = 15.
                progressValue.value = abs((60000 - millisUntilFinished).toInt() / 1000)
            }

            override fun onFinish() {
                NtgrLog.log(CLASS_NAME, "waitingTimerForConnection: onFinish")
                // Sets the full 60 explicitly, because the last tick comes before the countdown
                // ends and does not report 60.
                progressValue.postValue(60)
                detectionTimeOut()

            }
        }.start()
    }


    fun startAutoConnect() {
        NtgrLog.log(CLASS_NAME, "startAutoConnect")
        // The model is cleared before the pending fields are refilled from the scanned SSID and
        // passphrase.
        routerStatusModel.clear()
        updatePendingFields()
        navController.finishErrorActivity()
        connectivityController.setAutoConnectType(ConnectivityController.AutoConnectType.QR_CODE)
        // Device API callbacks, its update task and the wizard controller registration are all
        // dropped before the new connection attempt begins.
        deviceAPIController.unRegisterAllCallbackHandlers()
        deviceAPIController.stopUpdateTask()
        applicationLifecycleHandler.unRegisterWizardController()
        // The timer is started before the connect call. Either this timer finishing or the
        // controller's onTimeOut leads to detectionTimeOut.
        waitingTimerForConnection()
        connectivityController.startAutoConnect(
            "Mobile_Hotspot", object : ConnectivityController.AutoConnectCallback {
                override fun onSuccess() {
                    NtgrLog.log(CLASS_NAME, "startAutoConnect: onSuccess")
                    // Cancelling here stops onFinish from later opening the timeout screen on top
                    // of the connected state.
                    cancelWaitingTimer()
                    updateData()
                }

                override fun onTimeOut() {
                    NtgrLog.log(CLASS_NAME, "startAutoConnect: onTimeOut")
                    detectionTimeOut()
                }

                override fun onFailure(detectionResponseError: DetectionResponse.DetectionError) {
                    NtgrLog.log(
                        CLASS_NAME,
                        "startAutoConnect: onFailure detectionResponseError $detectionResponseError"
                    )
                    autoConnectPaused.value = true
                    // Passes the controller's specific error, while detectionTimeOut always passes
                    // a fixed timeout error and 0L.
                    connectivityController.showTroubleshootingManualConnectScreen(
                        detectionResponseError
                    )
                    cancelWaitingTimer()
                }

                override fun onDelayComplete() {
                    NtgrLog.log(CLASS_NAME, "startAutoConnect: onDelayComplete")
                }

                override fun accessDenied(responseCode: String) {
                    NtgrLog.log(
                        CLASS_NAME,
                        "startAutoConnect: accessDenied responseCode = $responseCode"
                    )
                    autoConnectPaused.value = true
                    cancelWaitingTimer()
                    // The false argument reports a failed authentication, along with the response
                    // code from the controller.
                    navController.handleAuthicationResults(false, "ConnectivityController", responseCode)
                }

                override fun onJoinNetwork() {
                    NtgrLog.log(CLASS_NAME, "startAutoConnect: onJoinNetwork")
                }
            }
        ) { routerInfoResult ->
            NtgrLog.log(CLASS_NAME, "routerGetInfoResults: routerInfoResult = $routerInfoResult")
            // This trailing lambda receives the router info. The firmware version has its region
            // stripped and is stored in both firmwareVersion and firmware.
            routerStatusModel.modelName = routerInfoResult.modelName
            routerStatusModel.description = routerInfoResult.description
            routerStatusModel.serialNumber = routerInfoResult.serialNumber
            routerStatusModel.firmwareVersion =
                RouterVersionHelper.removeFWRegion(routerInfoResult.firmwareVersion)
            routerStatusModel.firmware =
                RouterVersionHelper.removeFWRegion(routerInfoResult.firmwareVersion)
            routerStatusModel.smartAgentversion = routerInfoResult.smartAgentVersion
            routerStatusModel.firewallVersion = routerInfoResult.firewallVersion
            routerStatusModel.vpnVersion = routerInfoResult.vpnVersion
            routerStatusModel.otherSoftwareVersion = routerInfoResult.otherSoftwareVersion
            routerStatusModel.hardwareVersion = routerInfoResult.hardwareVersion
            routerStatusModel.otherHardwareVersion = routerInfoResult.otherHardwareVersion
            routerStatusModel.firstUseDate = routerInfoResult.firstUseDate
            routerStatusModel.deviceName = routerInfoResult.deviceName
            routerStatusModel.deviceMode = routerInfoResult.deviceMode
        }

    }

    /**
     * The 2.4 GHz band is written without a null check. The 5 GHz and 6 GHz bands are updated only
     * when the model has them.
     */
    private fun updatePendingFields() {

        routerStatusModel.band2GStatus.pendingNewSsid = routerStatusModel.scannedSsid
        routerStatusModel.band2GStatus.pendingNewPassPhrase = routerStatusModel.scannedPassphrase

        if (routerStatusModel.band5GStatus != null) {
            routerStatusModel.band5GStatus?.pendingNewSsid = routerStatusModel.scannedSsid
            routerStatusModel.band5GStatus?.pendingNewPassPhrase = routerStatusModel.scannedPassphrase
        }

        if (routerStatusModel.band6GStatus != null) {
            routerStatusModel.band6GStatus?.pendingNewSsid = routerStatusModel.scannedSsid
            routerStatusModel.band6GStatus?.pendingNewPassPhrase = routerStatusModel.scannedPassphrase
        }
    }


    /**
     * Called from the timer's onFinish and from the controller's onTimeOut. It uses setValue,
     * which LiveData only allows on the main thread.
     */
    fun detectionTimeOut() {
        NtgrLog.log(CLASS_NAME, "detectionTimeOut")
        autoConnectPaused.value = true
        cancelWaitingTimer()
        connectivityController.showTroubleshootingManualConnectScreen(
            DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT,
            0L
        )
    }

    fun updateData() {
        NtgrLog.log(CLASS_NAME, "updateData")
        autoConnectPaused.value = false
        // Progress and the heading are posted, while the visibility flags are set directly, so the
        // posted values are applied after the direct ones.
        progressValue.postValue(60)
        subHeaderVisibility.value = View.INVISIBLE
        setupCompleteVisibility.value = View.VISIBLE
        // Keeps the existing toolbar state and replaces only the heading with the connected text.
        connectionInitialState.value?.copy(
            textHeading = resourceProvider.getString(R.string.connected_to_your_mobile_hotspot)
        ).also {
            connectionInitialState.postValue(it)
        }


    }

    fun cancelWaitingTimer() {
        NtgrLog.log(
            CLASS_NAME,
            "cancelWaitingTimer countDownTimer.isInitialized ${this::countDownTimer.isInitialized}"
        )
        // Skips cancelling when no timer has been created yet, for example if the ViewModel is
        // cleared before startAutoConnect runs.
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    override fun onCleared() {
        // Cancelling here stops further ticks and prevents onFinish from running after the
        // ViewModel is cleared.
        cancelWaitingTimer()
        super.onCleared()
    }


    fun onPrimaryCtaClicked() {
        // Uses postValue, so the click can be reported from any thread.
        setupCompleteClicked.postValue(true)
    }

    /**
     * The toolbar state is passed to the base State, and textHeading holds the heading that
     * updateData swaps for the connected text.
     */
    data class MobileHotspotConnectionState(
        val _toolbarState: ToolbarState,
        val textHeading: String,
    ) : BaseViewModel.State(_toolbarState)

    companion object {
        private const val CLASS_NAME = "MobileHotspotConnectionViewModel"
    }


}
