/*
 * Drives the final onboarding screen where the phone joins the Wi-Fi network configured during
 * setup. On creation it takes one snapshot of the stored onboarding model to fill the serial
 * number and the custom SSID and passphrase. The screen then feeds in the connected SSID and
 * supplicant events, and isConnected compares the connected SSID against the custom one. When the
 * connection succeeds, the connection is recorded, a feature flag is checked, and the flow either
 * emits a survey request or routes to the dashboard, which records the setup flags.
 */
package com.torvilor.nhora.onboarding.cob.wifi

import android.net.wifi.SupplicantState
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.mergeLiveDataSources
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper
import com.torvilor.netgearup.core.utils.scan
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.JoinWifiEvent
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.NetworkUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class JoinWiFiShareViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        private val onboardingRepository: OnboardingStoreRepository = OnboardingStoreRepository.getInstance(),
    ) : BaseViewModel() {
        private val TAG = "JoinWiFiShareViewModel"

        /**
         * This is the live data of the SSID that the user wants to edit.
         */
        private val _ssidToEdit = MutableLiveData<Ssid>()
        val ssidToEdit: LiveData<Ssid> = _ssidToEdit

        /**
         * This is the live data of the SSID that the user wants to connect to.
         */
        private val _ssidToConnect = MutableLiveData<Ssid>()
        val ssidToConnect: LiveData<Ssid> = _ssidToConnect

        /**
         * Emits the latest supplicant state together with its error code.
         */
        private val _networkChanged = MutableLiveData<Pair<SupplicantState, Int>>()
        val networkChanged: LiveData<Pair<SupplicantState, Int>> = _networkChanged

        /**
         * Emits the serial number for which the onboarding survey should be shown.
         */
        private val _showSurvey = MutableLiveData<String?>()
        val showSurvey: LiveData<String?> = _showSurvey

        private val _joinWiFi = MutableLiveData<Boolean>()
        val joinWiFi: LiveData<Boolean> = _joinWiFi

        /**
         * Starts with a placeholder so isConnected has a connected value to compare before
         * updateSsid first posts; updateSsid turns a null SSID into an empty string, not into this
         * placeholder.
         */
        val connectedSsid: MutableLiveData<String> = MutableLiveData(UNKNOWN_SSID)
        val customSsid = MutableLiveData<String>()
        /**
         * isConnected's lambda ignores both of its arguments and rereads both current values, so
         * each emission from either source recomputes the match from scratch.
         */
        val customPassword = MutableLiveData<String>()

        /**
         * Emits whether the connected SSID matches the custom SSID.
         */
        val isConnected =
            mergeLiveDataSources(customSsid, connectedSsid)
                .scan(false) { _, _ ->
                    NetworkUtils.isConnected(
                        connectedSsid.value,
                        customSsid.value,
                    )
                }

        /**
         * Stays empty until readCachedData finishes, and also when the model has no QR info; while
         * it is blank, onConnectSuccess and goToDashboard skip their repository writes.
         */
        var serialNumber: String = ""

        /**
         * Read from the "target" saved-state argument, falling back to an empty string;
         * goToDashboard dispatches its dashboard action under this name.
         */
        val screenName: String = savedStateHandle.get<String>("target") ?: ""

        init {
            viewModelScope.launch {
                readCachedData()
            }
        }

        private suspend fun readCachedData() {
            // first() takes a single snapshot, so later changes to the stored model do not reach
            // these fields.
            val onboardingModel = onboardingRepository.modelFlow.first()
            serialNumber = onboardingModel.qrCodeInfo?.serialNumber ?: ""
            // Posts null when the model has no customization or Wi-Fi info, which leaves
            // isConnected comparing against null.
            customSsid.postValue(onboardingModel.customizationInfo?.wifiInfo?.ssid)
            customPassword.postValue(onboardingModel.customizationInfo?.wifiInfo?.passphrase)
        }

        /**
         * Sets the SSID that the user wants to edit.
         */
        fun setSsidToEdit(ssid: Ssid) {
            _ssidToEdit.postValue(ssid)
        }

        /**
         * Sets the SSID that the user wants to connect to.
         */
        fun setSsidToConnect(ssid: Ssid) {
            _ssidToConnect.postValue(ssid)
        }

        /**
         * Checks if the device is running Android 10 or above.
         *
         * @return `true` if the device is running Android 10 or above, `false` otherwise.
         */
        fun isAndroid10OrAbove(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        }

        /**
         * The flag is looked up for this device's Android ID and handled once; true emits the
         * serial number for the survey, false routes to the dashboard, and null does neither.
         */
        fun showSurveyDialog() {
            observeOnce(
                OptimizelyViewModelHelper.instance.getFeatureEnabled("app_onboarding_survey", GlobalModeSetting.getAndroidID()),
            ) {
                it?.let {
                    NtgrLog.log(TAG, "App Onboarding Survey $it")
                    if (it) {
                        _showSurvey.postValue(serialNumber)
                    } else {
                        goToDashboard()
                    }
                }
            }
        }

        /**
         * Invoked when connecting to the Wi-Fi network succeeded.
         */
        fun onConnectSuccess() {
            // The write runs in a coroutine, so showSurveyDialog starts without waiting for it to
            // finish.
            viewModelScope.launch {
                if (serialNumber.isNotBlank()) {
                    routerRepo.setHasConnected(serialNumber, true)
                }
            }
            showSurveyDialog()
        }

        fun onNetworksChanged(
            supplicantState: SupplicantState?,
            supplicantError: Int,
        ) {
            // Null states are dropped, so networkChanged always pairs a real state with its error
            // code.
            if (supplicantState != null) {
                _networkChanged.postValue(Pair(supplicantState, supplicantError))
            }
        }

        fun goToDashboard() {
            // These writes run asynchronously, while the dashboard action below is dispatched at
            // once without waiting for them.
            viewModelScope.launch {
                if (serialNumber.isNotBlank()) {
                    routerRepo.setWasSetupFromCob(serialNumber, true)
                }
                onboardingRepository.updateCompletedSetupID()
            }
            ScreenRouterService.dispatchAction(screenName, ActionEvent.DASHBOARD)
        }

        fun updateSsid(ssid: String?) {
            (ssid ?: "").let {
                NtgrLog.log(TAG, "connectedSsid = $it, customSsid = ${customSsid.value}")
                // Each post re-triggers the isConnected comparison against the custom SSID.
                connectedSsid.postValue(it)
            }
        }

        fun setJoinWiFi(joinWiFi: Boolean) {
            _joinWiFi.postValue(joinWiFi)
        }

        fun updateAnalytics(data: HashMap<String, String>) {
            // Takes one emission of the stored model and tracks its SSID and serial number
            // together with the caller's data.
            observeOnce(onboardingRepository.modelFlow.asLiveData()) {
                AnalyticsImpl.getInstance().track(JoinWifiEvent(it.customizationInfo?.wifiInfo?.ssid, it.qrCodeInfo?.serialNumber, data))
            }
        }

        companion object {

            /**
             * Shown as the connected SSID until the screen reports a real one.
             */
            private const val UNKNOWN_SSID = "<unknown ssid>"
        }
    }
