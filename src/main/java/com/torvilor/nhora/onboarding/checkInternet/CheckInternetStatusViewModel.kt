/*
 * Runs the onboarding screen that checks first the router's WAN (ethernet) connection type and
 * then its internet connection, publishing each step as a new immutable UI state. startChecking
 * either asks the DeviceAPIController to detect the WAN type or, when the ethernet check has
 * already passed, goes straight to the internet status request. Results arrive through the
 * InternetStatusCallbackHandler methods, which this object is registered for in
 * registerCallBackHandler and unregistered from in onCleared. A DHCP result starts the internet
 * check, while other WAN types and internet failures lead, after timed pauses, to a
 * ScreenRouterService action. Success is passed to the Orbi or router wizard controller with this
 * object as the finish callback, and finishCheckInternetStatus ends the flow through
 * finishActivity.
 */
package com.torvilor.nhora.onboarding.checkInternet

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.router.control.RouterWizardController
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.internet.InternetCheckResult
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.InternetCheckFailErrorType
import com.torvilor.nhora.network.NetworkError
import com.torvilor.nhora.network.NetworkErrorCodes
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.storage.local.PPPOEConfigPreferences
import com.torvilor.nhora.ui.ToolbarState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt-injected view model that serves both as the finish callback handed to the wizard
 * controllers and as the device API result handler.
 */
@HiltViewModel
class CheckInternetStatusViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val orbiWizardController: OrbiWizardController,
    val routerWizardController: RouterWizardController,
    val navController: NavController,
    val deviceAPIController: DeviceAPIController
) : BaseToolbarNavViewModel<CheckInternetStatusViewModel.CheckInternetStatusWifiState>(
    savedStateHandle),
    CheckInternetStatusFinishCallback,
    DeviceAPIController.InternetStatusCallbackHandler {

    /**
     * The same key is used to register and to unregister the handler, so both calls must keep
     * using this one value.
     */
    val INTERNET_STATUS_HANDLER_CALLBACK_KEY = "com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusViewModel"

    /**
     * Set to true only in finishCheckInternetStatus, after the success check mark has been shown
     * for DELAY.
     */
    private val _finishActivity = MutableLiveData<Boolean>()
    val finishActivity: LiveData<Boolean>
        get() = _finishActivity

    /**
     * Initial state has the ethernet spinner running, the internet row hidden and both result
     * images preset to circle_x; the update methods derive every later state by copying the
     * current value.
     */
    private val uiState = MutableLiveData(
        CheckInternetStatusWifiState(
            _toolbarState = ToolbarState(
                resourceProvider.getString(com.clarisite.mobile.R.string.app_name),
                false,
                toolbarHelpButtonVisible = false,
                toolbarTitleImageVisible = true,
                titleImage = R.drawable.ic_header_logo
            ),
            headerText = resourceProvider.getString(R.string.checking_for_internet),
            showEthernetProgressBar = true,
            showInternetProgressBar = false,
            showInternetCheckImage = false,
            showInternetCheckText = false,
            heroImageId = routerStatusModel.routerHeroImage,
            internetCheckResultImage = R.drawable.circle_x,
            ethernetCheckResultImage = R.drawable.circle_x,
            internetCheckText = resourceProvider.getString(R.string.checking_for_internet_connection),
            ethernetCheckText = resourceProvider.getString(R.string.checking_for_ethernet_connection_type)
        )
    )

    /**
     * Starts the ethernet check, or the internet check when the ethernet check is already done
     */
    fun startChecking() {
        NtgrLog.log(CLASS_NAME, "startChecking()")
        // Resets the ethernet row to its checking text and spinner, which also hides the internet
        // row, before either branch runs.
        updateEthernetUI(resourceProvider.getString(R.string.checking_for_ethernet_connection_type), true, R.drawable.circle_x, false, false)

        // The flag is set only for a DHCP result and cleared on a WAN port error, so a retry skips
        // WAN detection only when the last detection passed.
        if(routerStatusModel.isEthernetCheckCompleted) {
            callCheckInternetStatusAPI()
        } else {
            viewModelScope.launch {
                // Clears any stored PPPoE user name before detection starts.
                PPPOEConfigPreferences.getInstance().saveUserName("")
                deviceAPIController.getDetectWANType()
            }
        }
    }

    /**
     * Handles the detected WAN type
     */
    fun handleWanTypeResponse(wanType: String?) {
        NtgrLog.log(CLASS_NAME, "handleWanTypeResponse wanType = $wanType")
        // A null wanType does nothing here: no analytics, no UI change and no navigation.
        wanType?.let {
            sendEthernetCheckAnalyticsEvent(wanType)

            // Only DHCP counts as a passed ethernet check; "PPPoE", "LINK_DOWN" or "UNKNOWN" all
            // take the failure branch.
            if(wanType == CONNECTION_TYPE_DHCP) {
                routerStatusModel.isEthernetCheckCompleted = true
                callCheckInternetStatusAPI()
            } else {
                viewModelScope.launch {
                    // Two pauses of DELAY (1.5 s each): the first keeps the checking state
                    // visible, and the second keeps the "no ethernet connection" text on screen
                    // before navigating, 3 s in total.
                    delay(DELAY)
                    updateEthernetUI(resourceProvider.getString(R.string.desc_no_ethernet_connection), false, R.drawable.circle_x, false, false)
                    delay(DELAY)
                    handleEthernetCheckFailure(wanType)
                }
            }
        }
    }

    /**
     * Sends two events for each detected type, and "Result" is "no" only for LINK_DOWN, so a PPPoE
     * type reports "yes" even though this screen sends it to the failure branch.
     */
    private fun sendEthernetCheckAnalyticsEvent(wanType: String) {
        NtgrLog.log(CLASS_NAME, "sendEthernetCheckAnalyticsEvent wanType = $wanType")
        AnalyticsImpl.getInstance().track("EthernetCheckDuringOnboarding") {
            if(wanType == CONNECTION_TYPE_LINK_DOWN) {
                this["Result"] = "no"
            } else {
                this["Result"] = "yes"
            }
        }

        AnalyticsImpl.getInstance().track("WanTypeCheckDuringOnboarding") {
            this["Result"] = wanType
        }
    }

    /**
     * LINK_DOWN opens the cable check with the isFromCheckInternetStatus flag, PPPoE opens PPPoE
     * setup, and any other type, UNKNOWN included, opens advanced setup.
     */
    private fun handleEthernetCheckFailure(wanType: String) {
        if(wanType == CONNECTION_TYPE_LINK_DOWN) {
            val bundle = Bundle()
            bundle.putBoolean("isFromCheckInternetStatus", true)
            ScreenRouterService.dispatchAction(
                screenName,
                ActionEvent.SHOW_CHECK_ETHERNET_CABLE,
                bundle
            )
        } else if(wanType == CONNECTION_TYPE_PPPoE) {
            ScreenRouterService.dispatchAction(
                screenName,
                ActionEvent.SHOW_PPOE_NETWORK_SETUP
            )
        } else {
            ScreenRouterService.dispatchAction(
                screenName,
                ActionEvent.SHOW_ADVANCE_NETWORK_SETUP
            )
        }
    }

    private fun callCheckInternetStatusAPI() {
        // Marks the ethernet row as passed (check image, spinner off) and reveals the internet row
        // with its spinner before the status request is sent.
        updateEthernetUI(resourceProvider.getString(R.string.checking_for_ethernet_connection_type), false, R.drawable.circle_check, true, true)

        viewModelScope.launch {
            deviceAPIController.getCheckInternetStatus()
        }
    }

    /**
     * Paced like the ethernet failure: 1.5 s, then the failure text and image, then 1.5 s more
     * before analytics and navigation.
     */
    fun handleInternetCheckFailure(error: Error) {
        NtgrLog.log(CLASS_NAME, "handleInternetError() error = ${error.code}")
        viewModelScope.launch {
            delay(DELAY)
            updateInternetUI(resourceProvider.getString(R.string.desc_no_internet_connection), R.drawable.circle_x)
            delay(DELAY)

            // Failures report the numeric code as text and a csTime of 0.
            sendCheckInternetStatusAnalyticsEvent(false, error.code.toString(), 0)

            // Maps the numeric code to a failure category, and the category selects the target
            // screen.
            val errorType = InternetCheckFailErrorType.checkFailErrorType(error.code)
            when (errorType) {
                InternetCheckFailErrorType.CHECK_INTERNET_STATUS_WAN_PORT_ERROR -> {
                    // Clearing the flag makes the next startChecking run WAN detection again
                    // instead of going straight to the internet check.
                    routerStatusModel.isEthernetCheckCompleted = false
                    val bundle = Bundle()
                    bundle.putBoolean("isFromCheckInternetStatus", true)
                    ScreenRouterService.dispatchAction(
                        screenName,
                        ActionEvent.SHOW_CHECK_ETHERNET_CABLE,
                        bundle
                    )
                }

                InternetCheckFailErrorType.CHECK_INTERNET_STATUS_AUTH_FAIL_ERROR -> {
                    val bundle = Bundle()
                    // The flag tells the PPPoE screen that it was opened because authentication
                    // failed.
                    bundle.putBoolean("authenticationFailed", true)
                    ScreenRouterService.dispatchAction(
                        screenName,
                        ActionEvent.SHOW_PPPOE_AUTH_FAIL,
                        bundle
                    )
                }

                InternetCheckFailErrorType.CHECK_INTERNET_STATUS_NO_IP_ERROR,
                InternetCheckFailErrorType.CHECK_INTERNET_STATUS_PING_FAILURE_ERROR -> {
                    val bundle = Bundle()
                    // Both categories share one screen, so the raw code is passed along to tell
                    // them apart.
                    bundle.putInt("internetErrorType", error.code)
                    ScreenRouterService.dispatchAction(
                        screenName,
                        ActionEvent.SHOW_INTERNET_CHECK_FAIL,
                        bundle
                    )
                }

                else -> {
                    // Every other category lands on the generic no-internet screen without extra
                    // arguments.
                    ScreenRouterService.dispatchAction(
                        screenName,
                        ActionEvent.SHOW_NO_INTERNET_CONNECTION)
                }
            }
        }
    }

    /**
     * Builds the next state from the current one; the internet result image is always hidden and
     * the internet text reset to its checking string. postValue applies the change later on the
     * main thread rather than at once.
     */
    private fun updateEthernetUI(ethernetCheckText: String, showEthernetProgressBar: Boolean, ethernetCheckResultImage: Int, showInternetCheckText: Boolean, showInternetProgressBar: Boolean) {
        val val_ = uiState.value
        uiState.postValue(
            val_?.copy(
                _toolbarState = val_._toolbarState,
                headerText = val_.headerText,
                showEthernetProgressBar = showEthernetProgressBar,
                showInternetProgressBar = showInternetProgressBar,
                showInternetCheckImage = false,
                showInternetCheckText = showInternetCheckText,
                heroImageId = val_.heroImageId,
                ethernetCheckResultImage = ethernetCheckResultImage,
                internetCheckResultImage = val_.internetCheckResultImage,
                ethernetCheckText = ethernetCheckText,
                internetCheckText = resourceProvider.getString(R.string.checking_for_internet_connection)
            )
        )
    }

    /**
     * Keeps every ethernet field, stops the internet spinner and shows the given internet result
     * image and text.
     */
    private fun updateInternetUI(internetCheckText: String, internetCheckResultImage: Int) {
        NtgrLog.log(CLASS_NAME, "updateInternetUI")
        val val_ = uiState.value
        uiState.postValue(
            val_?.copy(
                _toolbarState = val_._toolbarState,
                headerText = val_.headerText,
                showEthernetProgressBar = val_.showEthernetProgressBar,
                showInternetProgressBar = false,
                showInternetCheckImage = true,
                showInternetCheckText = val_.showInternetCheckText,
                heroImageId = val_.heroImageId,
                ethernetCheckResultImage = val_.ethernetCheckResultImage,
                internetCheckResultImage = internetCheckResultImage,
                ethernetCheckText = val_.ethernetCheckText,
                internetCheckText = internetCheckText
            )
        )
    }

    /**
     * csTime is used only for analytics; the Orbi or router branch is chosen by
     * ProductTypeUtils.isOrbi().
     */
    private fun handleCheckInternetStatusResponse(csTime: Long) {
        NtgrLog.log(CLASS_NAME, "handleCheckInternetStatusResponse")
        // Success always reports code "0".
        sendCheckInternetStatusAnalyticsEvent(true, "0", csTime)

        if (ProductTypeUtils.isOrbi()) {
            orbiWizardController.internetCheckSuccess(this)
        } else {
            routerWizardController.internetCheckSuccess(this)
        }
    }

    /**
     * The url field carries the constant API name, not an address.
     */
    private fun sendCheckInternetStatusAnalyticsEvent(success: Boolean, code: String, csTime: Long) {
        NtgrLog.log(CLASS_NAME, "sendCheckInternetStatusAnalyticsEvent success = $success code = $code csTime = $csTime")
        AnalyticsImpl.getInstance().track(
            InternetCheckDuringOnboardingEvent(
                InternetCheckResult(
                    success = success,
                    url = CHECK_INTERNET_STATUS_API,
                    code = code,
                    csTime = csTime
                )
            )
        )
    }

    /**
     * Shows the success check mark, waits DELAY, then sets finishActivity with value, which is
     * allowed because viewModelScope runs on the main dispatcher.
     */
    override fun finishCheckInternetStatus() {
        NtgrLog.log(CLASS_NAME, "finishCheckInternetStatus()")
        viewModelScope.launch {
            updateInternetUI(resourceProvider.getString(R.string.checking_for_internet_connection), R.drawable.circle_check)
            delay(DELAY)

            _finishActivity.value = true
        }
    }

    override fun getStateLd(): LiveData<CheckInternetStatusWifiState> {
        return uiState
    }

    /**
     * Registers the call back handler
     */
    fun registerCallBackHandler() {
        NtgrLog.log(CLASS_NAME, "registerCallBackHandler()")
        // Registers this object under INTERNET_STATUS_HANDLER_CALLBACK_KEY; onCleared removes it
        // with the same key.
        deviceAPIController.registerInternetStatusBackHandler(this, INTERNET_STATUS_HANDLER_CALLBACK_KEY)
    }

    override fun detectWanTypeResults(isSuccess: Boolean, responseCode: String, wanType: String) {
        NtgrLog.log(CLASS_NAME, "detectWanTypeResults: success = $isSuccess wanType = $wanType responseCode = $responseCode")
        // Failure with an empty code is treated as the UNKNOWN type, which after the pauses opens
        // advanced setup; a non-empty code goes to the base handleError instead.
        if(isSuccess) handleWanTypeResponse(wanType)
        else if(responseCode.isEmpty()) handleWanTypeResponse(UNKNOWN)
        else handleError(createNetworkErrorObject(responseCode))
    }

    override fun checkInternetStatusResults(
        isSuccess: Boolean,
        responseCode: String,
        wanType: String,
        timeToConnectInternet: Long
    ) {
        NtgrLog.log(CLASS_NAME, "checkInternetStatusResults() success = $isSuccess responseCode = $responseCode wanType = $wanType")
        // Success reports the result, hands off to the wizard controller and clears the stored
        // PPPoE user name.
        if(isSuccess) {
            handleCheckInternetStatusResponse(timeToConnectInternet)
            viewModelScope.launch {
                PPPOEConfigPreferences.getInstance().saveUserName("")
            }
        }
        else if(responseCode.isEmpty()) handleInternetCheckFailure(createNetworkErrorObject(NetworkErrorCodes.UNKNOWN_ERROR.code.toString()))
        else handleError(createNetworkErrorObject(responseCode))
    }

    /**
     * Both numeric fields receive the same parsed code and the message is empty; errorCode must be
     * an integer string, or toInt throws NumberFormatException.
     */
    private fun createNetworkErrorObject(errorCode: String): Error {
        return NetworkError(ErrorType.SOAP_SERVER_ERROR.code, errorCode.toInt(), errorCode.toInt(), "")
    }

    override fun onCleared() {
        NtgrLog.log(CLASS_NAME, "onCleared()")
        // Unregisters before the base cleanup so that the controller no longer holds this handler.
        deviceAPIController.unRegisterInternetStatusCallbackHandler(INTERNET_STATUS_HANDLER_CALLBACK_KEY)
        super.onCleared()
    }

    /**
     * Screen state handed to the base class, which gets the toolbar state; every change is made
     * with copy.
     */
    data class CheckInternetStatusWifiState(
        val _toolbarState: ToolbarState,
        val headerText: String,
        val showEthernetProgressBar: Boolean,
        val showInternetProgressBar: Boolean,
        val showInternetCheckImage: Boolean,
        val showInternetCheckText: Boolean,
        var heroImageId: Int,
        var internetCheckResultImage: Int,
        var ethernetCheckResultImage: Int,
        var internetCheckText: String,
        var ethernetCheckText: String
    ) : BaseViewModel.State(_toolbarState)

    companion object {
        private const val CLASS_NAME = "CheckInternetStatusViewModel"
        private const val CHECK_INTERNET_STATUS_API = "CheckInternetStatusAPI"
        private const val CONNECTION_TYPE_LINK_DOWN = "LINK_DOWN"
        private const val CONNECTION_TYPE_DHCP = "DHCP"
        private const val CONNECTION_TYPE_PPPoE = "PPPoE"
        private const val UNKNOWN = "UNKNOWN"
        /**
         * Length in milliseconds of each pause between UI steps and navigation.
         */
        private const val DELAY = 1500L
    }
}
