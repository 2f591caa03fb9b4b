/*
 * Backs the manual Wi-Fi connection screen by exposing the SSID and passphrase from the onboarding
 * repository as LiveData. Its two click handlers become one-shot events that the UI observes to
 * open Wi-Fi settings or to move on. The screen state holds only a toolbar, built lazily when
 * getStateLd first asks for it, so the title string is read then rather than at construction.
 */
package com.torvilor.nhora.onboarding.cob.wifi.manualconnection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.torvilor.netgearup.R
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ManualConnectWiFiViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    onboardingRepository: OnboardingStoreRepository = OnboardingStoreRepository.getInstance()
) : BaseToolbarNavViewModel<ManualConnectWiFiViewModel.ManualConnectWiFiState>(savedStateHandle) {
    private val _proceedToNextScreen = SingleLiveEvent<Boolean>()
    val proceedToNextScreen: LiveData<Boolean> = _proceedToNextScreen

    private var _onWifiSettingClick=SingleLiveEvent<Boolean>()
    val onWifiSettingClick:LiveData<Boolean> = _onWifiSettingClick

    /**
     * A missing customization info, wifi info or SSID shows as an empty string rather than null.
     */
    val ssid: LiveData<String> = onboardingRepository.firstAsLiveData().map {
        it.customizationInfo?.wifiInfo?.ssid ?: ""
    }
    /**
     * Uses the same empty-string fallback as ssid, applied to the passphrase.
     */
    val passphrase = onboardingRepository.firstAsLiveData().map {
        it.customizationInfo?.wifiInfo?.passphrase ?: ""
    }

    init {
        // Logs the screen as started once per ViewModel instance, keyed by the analytics key
        // derived from screenName.
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            this["Result"] = "started"
        }
    }

    /**
     * Because of lazy, the title and backVisible are read on first access only, and later calls
     * reuse the same state object.
     */
    private val initialState: ManualConnectWiFiState by lazy {
        // The back action hands screenName to onBackClicked each time it is pressed.
        val toolbarState = ToolbarState(
            title = resourceProvider.getString(R.string.manual_connect_header_bar_title),
            toolbarBackButtonVisible = backVisible,
            onToolbarBackButtonPressed = { onBackClicked(screenName) },
            false
        )
        return@lazy ManualConnectWiFiState(toolbarState)
    }

    /**
     * Each call returns a new LiveData that holds the same cached state.
     */
    override fun getStateLd(): LiveData<ManualConnectWiFiState> = MutableLiveData(initialState)

    data class ManualConnectWiFiState(
        val _toolbarState: ToolbarState
    ) : BaseViewModel.State(_toolbarState)

    /**
     * postValue allows calls from any thread; the event is delivered once, so a new observer does
     * not receive it again.
     */
    fun onWifiSettingClicked(){
        _onWifiSettingClick.postValue(true)
    }

    fun onConnectedClicked(){
        // Uses the same threading and one-shot delivery as onWifiSettingClicked, but fires
        // proceedToNextScreen.
        _proceedToNextScreen.postValue(true)
    }

}
