/*
 * Drives the screen that gets the phone onto the router's Wi-Fi during onboarding, then routes to
 * a survey or a dashboard. start reads the cached SSID, passphrase and serial number from the
 * onboarding repository. A join click then succeeds at once if already connected, or tries an
 * auto-connect under a 40-second timer, or falls back to a manual connect. Subclasses supply the
 * platform connect steps, and updateConnected feeds connection changes back in to end a running
 * timer early.
 */
package com.torvilor.nhora.onboarding.cob.wifi

import android.os.CountDownTimer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.permission.PermissionProvider
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class BaseJoinWiFiViewModel(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val permissionProvider: PermissionProvider,
    private val onboardingRepository: OnboardingStoreRepository = OnboardingStoreRepository.getInstance()
) : BaseToolbarNavViewModel<BaseJoinWiFiViewModel.JoinWiFiState>(savedStateHandle) {
    data class JoinWiFiState(val _toolbarState: ToolbarState) : BaseViewModel.State(_toolbarState)

    private val _goToSurvey = ActionLiveData<Boolean>()
    val gotoSurvey: ActionLiveData<Boolean> = _goToSurvey

    private val _goToDashboard = ActionLiveData<Boolean>()
    val goToDashboard: ActionLiveData<Boolean> = _goToDashboard

    /**
     * Stays null until the coroutine launched by start has read the repository; while it is null,
     * onConnectSuccess and onConnectFailed skip the repository writes but still navigate.
     */
    var serialNumber: String? = null

    /**
     * Written only by updateConnected, so a connection reported before the click sends
     * onJoinWiFiClicked straight to success.
     */
    var ssidMatch = false

    val isCountDownTimerRunning by lazy { ObservableBoolean(false) }
    val isSubTextVisible by lazy { ObservableBoolean(true) }

    val customSsid by lazy { ObservableField<String>() }
    val customPassword by lazy { ObservableField<String>() }

    private val initialState: JoinWiFiState by lazy {
        // Built once on first use; the toolbar back button reports screenName through
        // onBackClicked.
        JoinWiFiState(ToolbarState(resourceProvider.getString(R.string.setup_configure), toolbarBackButtonVisible = backVisible, onToolbarBackButtonPressed = { onBackClicked(screenName) }, toolbarHelpButtonVisible = false))
    }

    abstract val autoConnectSupported: Boolean

    companion object{
        /**
         * The timer ticks every 1 second across a 40-second window, and hangTime is in
         * milliseconds.
         */
        private const val countDownInterval = 1_000L
        private const val autoConnectTime = 40_000L
        private const val hangTime = 15_000
    }

    init {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
        initializeRouterStatusModel()
    }

    // Falls back to the Wi-Fi settings panel if no connection is made before the timer ends
    private val autoConnectTimer = object : CountDownTimer(autoConnectTime, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            isCountDownTimerRunning.set(true)
            // Elapsed time since start: at 30_000 ms left, 10_000 ms have passed, which is not
            // above 15_000, so the sub text stays hidden; at 20_000 ms left, 20_000 ms have passed
            // and it shows.
            val timeLeft = autoConnectTime - millisUntilFinished
            //Show the sub text only once the hang time has passed without connecting
            isSubTextVisible.set(timeLeft > hangTime)
        }

        override fun onFinish() {
            isCountDownTimerRunning.set(false)
            goToWiFiSettingPanel()
        }
    }

    /**
     * Each call returns a new LiveData seeded with the same cached initialState.
     */
    override fun getStateLd(): LiveData<JoinWiFiState> = MutableLiveData(initialState)

    override fun start() {
        viewModelScope.launch {
            readCachedData()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending onFinish from opening the settings panel after the view model is gone.
        autoConnectTimer.cancel()
    }

    private suspend fun readCachedData() {
        // Reads only the first emitted model; a missing customization becomes an empty string
        // rather than null.
        onboardingRepository.modelFlow.first().let {
            serialNumber = it.qrCodeInfo?.serialNumber
            customSsid.set(it.customizationInfo?.wifiInfo?.ssid ?: "")
            customPassword.set(it.customizationInfo?.wifiInfo?.passphrase ?: "")
        }
    }

    fun onJoinWiFiClicked() {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_joinwifi")
        }
        // Short-circuit order matters: tryAutoConnect runs only when auto-connect is supported and
        // fine location permission is granted, and any false result leads to manualConnect.
        if(ssidMatch) {
            onConnectSuccess()
        } else if(!autoConnectSupported || !permissionProvider.hasAccessFineLocationPermission() || !tryAutoConnect()) {
            manualConnect()
        }
    }

    private fun tryAutoConnect(): Boolean {
        // Null fields, as before readCachedData has finished, abort auto-connect; empty strings
        // are not null and go through.
        val ssid = customSsid.get() ?: return false
        val password = customPassword.get() ?: return false
        val network = Ssid()
        network.ssid = ssid
        network.password = password
        // Hidden until the first tick recomputes it from the elapsed time.
        isSubTextVisible.set(false)
        autoConnect(network)
        autoConnectTimer.start()
        return true
    }

    fun onConnectSuccess() {
        viewModelScope.launch {
            // The repository writes run asynchronously; the survey navigation below is posted
            // without waiting for them.
            serialNumber?.let {
                routerRepo.setWasSetupFromCob(it, true)
                routerRepo.setHasConnected(it, true)
            }
        }
        goToSurvey()
    }

    fun onConnectFailed() {
        viewModelScope.launch {
            serialNumber?.let {
                // Failure records the setup origin but, unlike success, does not set the connected
                // flag.
                routerRepo.setWasSetupFromCob(it, true)
            }
        }
        goToDashboard()
    }

    fun goToSurvey() {
        _goToSurvey.postValue(true)
    }

    fun goToDashboard() {
        _goToDashboard.postValue(true)
    }

    abstract fun autoConnect(network: Ssid)
    abstract fun manualConnect()
    abstract fun goToWiFiSettingPanel()

    fun updateConnected(isConnected: Boolean) {
        // Stored even with no timer running, so a later click can use it.
        ssidMatch = isConnected
        // A connection reported while the timer runs finishes the auto-connect flow at once. The
        // timer is cancelled here so it cannot reach onFinish later.
        if(isCountDownTimerRunning.get() && ssidMatch) {
            autoConnectTimer.cancel()
            isCountDownTimerRunning.set(false)
            onConnectSuccess()
        }
    }
}
