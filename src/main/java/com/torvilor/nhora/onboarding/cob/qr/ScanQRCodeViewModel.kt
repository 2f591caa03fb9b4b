/*
 * Drives the QR scan step of onboarding. It takes the scanner's parse result and sends devices
 * that COB does not support to manual setup. For a usable code it saves the data, then races a
 * serial-number check request against a five-second timer to decide when to continue. Whichever
 * arrives first sets isResponseReceived, so the other is ignored, and a satellite answer raises a
 * dialog instead of continuing. Bad codes and rejected devices feed two counters that pick dialog
 * text and, after repeated failures, a manual-setup dialog, all delivered through ActionLiveData
 * fields, the loader flag and the toolbar state.
 */
package com.torvilor.nhora.onboarding.cob.qr

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.mergeLiveDataSources
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.core.utils.timerLiveData
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.network.NetworkManager
import com.torvilor.nhora.network.NetworkManager.RequestStatus
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData
import com.torvilor.nhora.util.tagName
import com.torvilor.nhora.util.Result
import com.torvilor.nhora.util.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ScanQRCodeViewModel @Inject constructor(savedStateHandle: SavedStateHandle,
                                               private val resourceProvider: ResourceProvider,
): BaseToolbarNavViewModel<BaseViewModel.State>(savedStateHandle) {
    /**
     * Network-status stream of the latest check request, rebuilt on every usable scan.
     */
    private var checkAPI: LiveData<CheckAPIEvent>? = null
    /**
     * Merged network-and-timer stream; its map only runs while observed, so the forever observer
     * added in callCheckAPI is what delivers events to onNetworkEvent and onTimerEvent.
     */
    var checkApiCallLiveData: LiveData<Boolean>? = null
    /**
     * Counts scans that lacked an SSID or serial number; each one posts the new count to
     * showRetryDialog.
     */
    var counter = 0
    /**
     * Counts invalid-product and satellite results; nothing here resets it, so it keeps growing
     * across scans for the life of the view model.
     */
    var invalidQRScanCounter = 0
    var isDialogVisible = false
    /**
     * Set once the check settles or the timer fires; it keeps the delayed loader hidden and stops
     * the later of the two events from acting.
     */
    private var isResponseReceived = false
    private val TAG = tagName()
    private val onboardingRepository = OnboardingStoreRepository.getInstance()
    val events = SingleLiveEvent<ScanQRCodeEvent>()
    /**
     * The third counted failure posts to showManualDialog instead of the specific dialog.
     */
    val MAX_FAIL_COUNT = 3
    var showRetryDialog = ActionLiveData<Int>()
    var showManualDialog = ActionLiveData<Boolean>()
    var showAppStoreDialog = ActionLiveData<Int>()
    var showSatelliteDetectedDialog = ActionLiveData<Int>()
    var setOverLayBorderColor = ActionLiveData<Int>()
    val showButton = ProductTypeUtils.isNighthawk()
    /**
     * Only logs; its job is to keep checkApiCallLiveData active.
     */
    private var observer: Observer<Boolean> = Observer { _ ->
        NtgrLogger.ntgrLog(TAG, "Observe check API calls")
    }
    sealed class CheckAPIEvent {
        data class NetworkStatusEvent(val requestStatus: NetworkManager.RequestStatus): CheckAPIEvent()
        object TimerStatusEvent: CheckAPIEvent()
    }
    val isLoaderVisible: ObservableBoolean by lazy { ObservableBoolean(false) }

    sealed class ScanQRCodeEvent {
        object HelpScanQRCode : ScanQRCodeEvent()
    }

    /**
     * Built on first access; the toolbar shows the scan title and passes back and help presses to
     * onBackClicked and onHelpClicked with this screen's name.
     */
    private val _state: MutableLiveData<State> by lazy {
        MutableLiveData(
            State(
                ToolbarState(
                    title = resourceProvider.getString(R.string.setup_qr_code_scan),
                    toolbarBackButtonVisible = backVisible,
                    onToolbarBackButtonPressed = { onBackClicked(screenName) },
                    toolbarHelpButtonVisible = true,
                    onToolbarHelpButtonPressed = { onHelpClicked(screenName) })
            )
        )
    }
    /**
     * Records the "started" analytics result and posts the primary border colour before any scan
     * arrives.
     */
    init {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
        resetOverLayBorderColor()
    }
    override fun getStateLd(): LiveData<State> = _state

    override fun onCleared() {
        checkApiCallLiveData?.removeObserver(observer)
        super.onCleared()
    }

    private val minimumTimeOut = 5L
    private val loaderTimeOut = 500L
    /**
     * Example: with a scan at t=0, a reply at t=2s wins and is handled by onNetworkEvent; with no
     * reply, TimerStatusEvent at t=5s continues to hardware setup.
     */
    private fun callCheckAPI(serialNumber: String) {
        checkAPI = NetworkManager.run { NetworkManager.startRequest(NetworkManager.check(serialNumber)).requestStatusLiveData.map { CheckAPIEvent.NetworkStatusEvent(it) } }
        val timerLiveData = timerLiveData(minimumTimeOut, TimeUnit.SECONDS).map { CheckAPIEvent.TimerStatusEvent }
        checkAPI?.let {
            // Moves on to hardware setup once the check API answers or the minimum timeout passes without an answer
            checkApiCallLiveData?.removeObserver(observer)
            checkApiCallLiveData = mergeLiveDataSources(it, timerLiveData).map {
                if(it is CheckAPIEvent.NetworkStatusEvent){
                    onNetworkEvent(it)
                } else if(it is CheckAPIEvent.TimerStatusEvent) {
                    onTimerEvent()
                }
                // The mapped value is always false; only the side effects of the branches matter.
                false
            }
            // observeForever has no lifecycle owner, so onCleared must remove the observer. A
            // later scan removes the observer from the previous checkApiCallLiveData before replacing it.
            checkApiCallLiveData?.observeForever(observer)
        }
    }

    private fun handleQrCode(info: QRCodeInfo) {
        // A SKU that COB does not support goes to the legacy flow before SSID or serial are
        // checked.
        if (verifyLteRouterExtender(info)) {
            gotoLegacyOnboarding()
        } else if(!info.ssid.isNullOrEmpty() && !info.serialNumber.isNullOrEmpty()) {
            setOverLayBorderColor.postValue(R.color.accent_green)
            saveDataModel(info)
            info.serialNumber?.let { serial ->
                isResponseReceived = false
                // The loader appears only if no answer came within 500 ms, so fast replies never
                // show it.
                val loading = timerLiveData(loaderTimeOut, TimeUnit.MILLISECONDS).map { true }
                loading.observeOnce {
                    if(!isResponseReceived)
                        isLoaderVisible.set(true)
                }
                callCheckAPI(serial)
            }
        } else {
            showError()
        }
    }

    fun gotoLegacyOnboarding() {
        ScreenRouterService.dispatchAction(screenName, ActionEvent.SETUP_MANUALLY)
    }

    /**
     * With no argument it marks the dialog as visible; the error paths pass false.
     */
    fun setDialogVisibility(isVisible: Boolean = true){
        isDialogVisible = isVisible
    }

    private fun gotoHardwareSetup() {
        isLoaderVisible.set(false)
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

    /**
     * Stores null as the QR data when scanning starts, clearing any earlier scan.
     */
    fun started() {
        saveDataModel(null)
    }

    /**
     * Only INVALID_PRODUCT_TYPE failures reach the UI; other parse errors are dropped here.
     */
    fun checkInfo(result: Result<QRCodeParser.QrCodeParseError, QRCodeInfo>) {
        if (result is Result.Success) {
            handleQrCode(result.value)
        } else if (result is Result.Failure) {
            if(result.value == QRCodeParser.QrCodeParseError.INVALID_PRODUCT_TYPE){
                showErrorDialog(showAppStoreDialog)
            }
        }
    }

    /**
     * True only when a SKU is present, the app component and router status model exist, and
     * isDeviceSupportsCob returns false; any missing piece gives false.
     */
    private fun verifyLteRouterExtender(info: QRCodeInfo): Boolean {
        info.sku?.let { sku ->
            return (NetgearUpApp.getContext() as NetgearUpApp?)?.let {
                it.component?.routerStatusModel?.let { routerStatusModel ->
                    !routerStatusModel.isDeviceSupportsCob(sku, it.configModel)
                }
            } == true
        }
        return false
    }

    fun resetOverLayBorderColor() {
        setOverLayBorderColor.postValue(R.color.colorPrimary)
    }

    private fun saveDataModel(info: QRCodeInfo?): Unit {
        // Runs on the IO dispatcher. With null only the repository is updated; otherwise the
        // serial, or an empty string, is written to the shared router status model and a "success"
        // result is tracked.
        viewModelScope.launch(Dispatchers.IO) {
            onboardingRepository.updateQrCode(info)
            info?.let {
                NtgrEventManager.getRouterStatusModel().serialNumber = it.serialNumber.orEmpty()
                AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
                    put("Result", "success")
                }
            }
        }
    }

    /**
     * Counts 1 and 2 pick escalating titles; null, 0 and anything above 2 fall to the last branch,
     * e.g. a third showError call posts 3 and gets lets_try_different_way. getDescription and
     * getButtonText follow the same count mapping.
     */
    fun getTitle(count: Int?): Int {
        return when (count) {
            1 -> {
                R.string.some_thing_went_wrong
            }
            2 -> {
                R.string.lets_try_one_more
            }
            else -> {
                R.string.lets_try_different_way
            }
        }
    }

    fun getDescription(count: Int?): Int {
        return when (count) {
            1 -> {
                R.string.please_make_sure
            }
            2 -> {
                R.string.please_make_sure_your_camera
            }
            else -> {
                R.string.something_not_working
            }
        }
    }

    fun getButtonText(count: Int?): Int {
        return when (count) {
            1 -> {
                R.string.retry
            }
            2 -> {
                R.string.try_again
            }
            else -> {
                R.string.sp_continue
            }
        }
    }

    private fun onNetworkEvent(statusEvent: CheckAPIEvent.NetworkStatusEvent) {
        // After the first settled status or the timer, later statuses are ignored.
        if (isResponseReceived) return
        when (statusEvent.requestStatus) {
            is RequestStatus.Succeeded -> {
                isResponseReceived = true
                // A Succeeded reply whose deviceType equals SATELLITE's value raises the satellite
                // dialog and does not continue; any other or missing value continues.
                val deviceType: Any? = (statusEvent.requestStatus as RequestStatus.Succeeded).data["deviceType"]
                if (deviceType != null && deviceType == DeviceType.SATELLITE.value) {
                    showErrorDialog(showSatelliteDetectedDialog)
                } else {
                    onNetworkSucceeded()
                }
            }
            is RequestStatus.Canceled,
            is RequestStatus.Unknown,
            is RequestStatus.Failed -> {
                isResponseReceived = true
                onNetworkFailed()
            }

            // In-flight statuses leave isResponseReceived false, so the timer can still take over.
            RequestStatus.Running,
            RequestStatus.Pending -> {
                isLoaderVisible.set(false)
            }
            else -> {

            }
        }
    }

    private fun showError() {
        isLoaderVisible.set(false)
        setOverLayBorderColor.postValue(R.color.accent_red)
        setDialogVisibility(false)
        // Pre-increment, so the first bad scan posts 1, matching the count keys in getTitle.
        ++counter
        showRetryDialog.postValue(counter)
    }

    private fun showErrorDialog(actionLD: ActionLiveData<Int>) {
        setView()
        setDialogVisibility(false)
        // Example: the first two counted failures post 1 and 2 to actionLD; the third posts true
        // to showManualDialog.
        ++invalidQRScanCounter
        if(invalidQRScanCounter >= MAX_FAIL_COUNT){
            showManualDialog.postValue(true)
        } else {
            actionLD.postValue(invalidQRScanCounter)
        }
    }

    private fun setView() {
        isLoaderVisible.set(false)
        setOverLayBorderColor.postValue(R.color.accent_red)
    }

    private fun onNetworkSucceeded() {
          isLoaderVisible.set(false)
          gotoHardwareSetup()
    }

    /**
     * Acts only if no settled status arrived first; after a satellite dialog it does nothing.
     */
    private fun onTimerEvent() {
        if(!isResponseReceived) {
            isResponseReceived = true
            gotoHardwareSetup()
        }
    }

    private fun onNetworkFailed() {
        isLoaderVisible.set(false)
        gotoHardwareSetup()
    }

    /**
     * Values are compared against the deviceType entry of a successful check reply; only SATELLITE
     * is checked.
     */
    private enum class DeviceType(val value: String){
        ROUTER("B"),
        SATELLITE("S"),
        UNKNOWN("U")
    }
}
