/*
 * Drives the QR-code scan step of onboarding by deciding what to do with each scanned QRCodeInfo.
 * LTE model SKUs go to the legacy manual flow, invalid product types and satellite units raise
 * counted error dialogs, and a missing SSID or serial raises a retry dialog. A valid code is
 * saved, then a check request is merged with a 5-second timer, and whichever result comes first
 * continues to hardware setup. The shared isResponseReceived flag links the loader delay, the
 * timer and the network result, and the get* helpers map a dialog count to its strings.
 */
package com.torvilor.nhora.onboarding.qr

import android.app.Application
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.mergeLiveDataSources
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.core.utils.timerLiveData
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.legacybridge.LegacyScreen
import com.torvilor.nhora.network.NetworkManager
import com.torvilor.nhora.onboarding.OnboardingStoreRepository
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.ActionLiveData
import com.torvilor.nhora.util.ResourceProvider
import com.torvilor.nhora.util.SingleLiveEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The arguments map must hold "back_visible" as a Boolean, because the toolbar state casts it when
 * first built. screenName is used both for routing and as the analytics key.
 */
class ScanQRCodeViewModel(
    private val app: Application,
    private val resourceProvider: ResourceProvider,
    private val onboardingRepository: OnboardingStoreRepository,
    private val arguments: Map<String, Any?>,
    private val screenName: String // For now this is also analytic value
) : BaseViewModel() {

    /**
     * Each entry is matched as a case-sensitive prefix of QRCodeInfo.model, so "LBR20" matches but
     * "lbr20" does not.
     */
    companion object {
        // Below Product ID Prefix are the sku of LTE products (CBK , LBK, CBR, CAX, LBR, LAX, EAX )
        private val skuPrefixList = arrayOf("CBK", "LBK", "CBR", "CAX", "LBR", "LAX", "EAX")
    }

    /**
     * Pre-incremented before each retry dialog is posted, so the first retry dialog receives 1.
     */
    var counter = 0
    /**
     * Shared by the app-store and satellite dialogs. It is never reset here, so the two error
     * kinds count toward the same limit.
     */
    var invalidQRScanCounter = 0
    /**
     * Set to true by both error paths and only cleared when a caller passes false to
     * setDialogVisibility.
     */
    var isDialogVisible = false

    val MAX_FAIL_COUNT = 3
    private val TAG = ScanQRCodeViewModel::class.java.simpleName

    // Events
    var showRetryDialog = ActionLiveData<Int>()
    var showManualDialog = ActionLiveData<Boolean>()
    var showAppStoreDialog = ActionLiveData<Int>()
    var showSatelliteDetectedDialog = ActionLiveData<Int>()
    var setOverLayBorderColor = ActionLiveData<Int>()
    val showButton = ProductTypeUtils.isNighthawk()
    private var checkAPI : LiveData<CheckAPIEvent>? = null
    var checkApiCallLiveData: LiveData<Boolean>? = null
    /**
     * Detaches the observer from any earlier merged source first, so a repeated scan does not keep
     * an old request and timer alive. The mapped LiveData only runs its lambda while it has an
     * active observer, so observeForever is what actually drives the network and timer handlers.
     */
    private fun callCheckAPI(serial: String) {
        checkApiCallLiveData?.removeObserver(observer)
        val request = NetworkManager.startRequest(NetworkManager.check(serial))
        checkAPI = request.requestStatusLiveData.map { CheckAPIEvent.NetworkStatusEvent(it) }
        // Timer so the flow continues even without a check response
        val timer = timerLiveData(minimumTimeOut, TimeUnit.SECONDS).map { CheckAPIEvent.TimerStatusEvent }
        checkAPI?.let { api ->
            checkApiCallLiveData = mergeLiveDataSources(api, timer).map {
                when (it) {
                    is CheckAPIEvent.NetworkStatusEvent -> onNetworkEvent(it)
                    is CheckAPIEvent.TimerStatusEvent -> onTimerEvent()
                }
                // The value itself is unused; only the side effects of the when branches matter.
                return@map false
            }
            checkApiCallLiveData?.observeForever(observer)
        }
    }
    /**
     * Initialized at construction, so it exists before callCheckAPI can first run.
     */
    private var observer = Observer<Boolean> {
        //Keeps the check API live data active
        NtgrLogger.ntgrLog(TAG, "Observe check API calls")
    }

    // View Assets
    val isLoaderVisible by lazy {
        ObservableBoolean(false)
    }
    val events = SingleLiveEvent<ScanQRCodeEvent>()
    /**
     * minimumTimeOut is in seconds for the fallback timer, and loaderTimeOut is in milliseconds
     * before the loader may appear.
     */
    private val minimumTimeOut = 5L
    private val loaderTimeOut = 500L

    sealed class CheckAPIEvent {
        data class NetworkStatusEvent(val requestStatus: NetworkManager.RequestStatus) : CheckAPIEvent()
        object TimerStatusEvent:CheckAPIEvent()

    }

    sealed class ScanQRCodeEvent {
        object HelpScanQRCode : ScanQRCodeEvent()
    }

    // handling product type
    private enum class DeviceType(val value : String){
        ROUTER("B"),
        SATELLITE("S"),
        UNKNOWN("U")
    }

    /**
     * Kotlin runs initializers in textual order, so this works only because setOverLayBorderColor
     * is declared above; it starts the overlay at the primary color.
     */
    init {
        resetOverLayBorderColor()
    }

    private var isResponseReceived = false
    /**
     * Built on the first getState call; a missing or non-Boolean "back_visible" throws at that
     * point.
     */
    private val _state by lazy{
        MutableLiveData(
            State(
            ToolbarState(
                title = resourceProvider.getString(R.string.setup_qr_code_scan),
                toolbarBackButtonVisible = arguments["back_visible"] as Boolean,
                onToolbarBackButtonPressed = View.OnClickListener { onBackClicked(screenName) },
                toolbarHelpButtonVisible = true,
                onToolbarHelpButtonPressed = View.OnClickListener {
                    onHelpClicked(screenName, Pair(null, null))
                    events.postValue(ScanQRCodeEvent.HelpScanQRCode)
                }
            )))
    }

    /**
     * Runs on the IO dispatcher, so a stale code is cleared asynchronously; with null, no serial
     * number or analytics is recorded.
     */
    fun started(context: Context) {
        // Clear qr code when fragment start
        saveDataModel(null)
    }

    /**
     * Tracks the "started" analytics event on every call, not just the first.
     */
    fun getState() : MutableLiveData<State>{
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
        return _state
    }

    fun resetOverLayBorderColor() {
        setOverLayBorderColor.postValue(R.color.colorPrimary)
    }

    /**
     * The order of the checks matters. An LTE SKU goes to manual setup even if its product type
     * would be invalid, and the SSID and serial are only checked for supported products.
     */
    fun checkInfo(info: QRCodeInfo, context: Context) {
        // LTE routers and extenders go to manual setup
        if (verifyLteRouterExtender(info)) {
            gotoLegacyOnboarding()
            return
        }
        if(!info.isProductTypeValid())
        {
            showErrorDialog(showAppStoreDialog)
            return
        }
        if (info.ssid.isNullOrEmpty() || info.serialNumber.isNullOrEmpty()) {
            showError()
            return
        }
        //To Set the success overlay rounded rectangle's color to green
        setOverLayBorderColor.postValue(R.color.accent_green)

        // Save QR code Info in Data Model:
        saveDataModel(info)

        //if call to Check API call starts then loader should appear after a minimum timeout
        info.serialNumber?.let { serialNumber ->
            isResponseReceived = false
            // Resets the flag, then waits 500 ms. The loader is shown only if no terminal network
            // status has arrived by then, which avoids a flash for fast responses.
            observeOnce(timerLiveData(loaderTimeOut, TimeUnit.MILLISECONDS).map { true }) {
                if (!isResponseReceived) {
                    //Show loader if timeout occurs and response is not received
                    isLoaderVisible.set(true)
                }
            }
            callCheckAPI(serialNumber)
        }
    }

    fun gotoLegacyOnboarding() {
        ScreenRouterService.dispatchLegacy(LegacyScreen.MANUAL.value)
    }

    /**
     * A null model is never treated as LTE.
     */
    private fun verifyLteRouterExtender(info: QRCodeInfo): Boolean {
        info.model?.let { sku ->
            return skuPrefixList.any {
                sku.startsWith(it, false)
            }
        }
        return false
    }

    fun setDialogVisibility(isVisible:Boolean = true) {
        isDialogVisible = isVisible
    }

    /**
     * Launched on IO. A non-null code also copies its serial number into the shared router status
     * model and tracks a "success" result.
     */
    private fun saveDataModel(info: QRCodeInfo?) {
        viewModelScope.launch (Dispatchers.IO){
            onboardingRepository.updateQrCode(info)
            if (info != null) {
                NtgrEventManager.getRouterStatusModel().serialNumber = info.serialNumber
                AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
                    put("Result", "success")
                }
            }
        }
    }

    /**
     * Succeeded, Failed, Canceled and Unknown all set isResponseReceived, which stops the later
     * timer event from navigating. Only a success whose deviceType equals "S" stops the flow, and
     * any other or missing deviceType continues.
     */
    private fun onNetworkEvent(it: CheckAPIEvent.NetworkStatusEvent) {
        when (it.requestStatus) {
            is NetworkManager.RequestStatus.Succeeded -> {
                isResponseReceived = true
                val data = (it.requestStatus as NetworkManager.RequestStatus.Succeeded).data
                val deviceType = data["deviceType"]
                if (deviceType != null && deviceType == DeviceType.SATELLITE.value) {
                    //show error dialog for satellite
                    showErrorDialog(showSatelliteDetectedDialog)
                    return
                }
                onNetworkSucceeded()
            }
            NetworkManager.RequestStatus.Canceled,
            NetworkManager.RequestStatus.Unknown,
            is NetworkManager.RequestStatus.Failed -> {
                isResponseReceived = true
                onNetworkFailed()
            }
            // Both in-progress statuses hide the loader.
            NetworkManager.RequestStatus.Pending,
            NetworkManager.RequestStatus.Running -> {
                isLoaderVisible.set(false)
            }
            else -> { }
        }
    }

    /**
     * Used for QR data missing an SSID or serial number; it counts separately from
     * invalidQRScanCounter.
     */
    private fun showError()
    {
        isLoaderVisible.set(false)
        // Set overlay border color to Red
        setOverLayBorderColor.postValue(R.color.accent_red)
        // Mark the dialog as visible so no other dialog is shown
        setDialogVisibility()
        showRetryDialog.postValue(++counter)
    }

    private fun setView()
    {
        isLoaderVisible.set(false)
        // Set overlay border color to Red
        setOverLayBorderColor.postValue(R.color.accent_red)
    }

    /**
     * For example, the first call posts 1 and the second posts 2 to the given dialog. The third
     * call posts to showManualDialog instead, as does any later call.
     */
    private fun showErrorDialog(actionLD: ActionLiveData<Int>)
    {
        setView()
        // to avoid showing other dialogs if one dialog is not closed
        setDialogVisibility()
        invalidQRScanCounter++
        // Will increment the counter and then show corresponding dialog for valid error
        if (invalidQRScanCounter >= MAX_FAIL_COUNT) {
            showManualDialog.postValue(true)
        }
        else {
            actionLD.postValue(invalidQRScanCounter)
        }
    }

    /**
     * Counts 1 and 2 get their own strings; null, 0 and anything from 3 up fall to the last
     * option. getDescription and getButtonText follow the same mapping.
     */
    fun getTitle(count : Int?):Int {
        return when(count) {
            1 -> R.string.some_thing_went_wrong
            2 -> R.string.lets_try_one_more
            else -> R.string.lets_try_different_way
        }
    }

    fun getDescription(count : Int?):Int {
        return when(count) {
            1 -> R.string.please_make_sure
            2 -> R.string.please_make_sure_your_camera
            else -> R.string.something_not_working
        }
    }

    fun getButtonText(count : Int?):Int {
        return when(count) {
            1 -> R.string.retry
            2 -> R.string.try_again
            else -> R.string.sp_continue
        }
    }

    private fun onNetworkSucceeded() {
        isLoaderVisible.set(false)
        gotoHardwareSetup()
    }

    /**
     * Fires once the 5-second timer elapses; the flow moves on only if no terminal status has been
     * recorded.
     */
    private fun onTimerEvent(){
        //Continue to hardware setup if no response arrived in time
        if (!isResponseReceived)
            gotoHardwareSetup()
    }

    /**
     * A failed check does not block setup; it only hides the loader before continuing.
     */
    private fun onNetworkFailed() {
        //Network failure without timeout,still goto hardware
        isLoaderVisible.set(false)
        gotoHardwareSetup()
    }

    /**
     * Hides the loader itself, so every caller's path ends with it hidden.
     */
    private fun gotoHardwareSetup() {
        isLoaderVisible.set(false)
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

    /**
     * observeForever is not bound to a lifecycle, so the observer must be removed here to release
     * the merged source.
     */
    override fun onCleared() {
        checkApiCallLiveData?.removeObserver(observer)
        super.onCleared()
    }

}
