/*
 * Backs the Android 10+ join flow, where automatic connection is switched off and the user joins
 * the network by hand. It registers Wi-Fi suggestions built from the stored onboarding model and
 * signals the fragment through manualConnect to open the settings panel. It then judges the
 * outcome in doneManualConnect after the fragment returns.
 */
package com.torvilor.nhora.onboarding.cob.wifi

import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.SavedStateHandle
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.permission.PermissionProvider
import com.torvilor.nhora.util.ActionLiveData
import com.torvilor.nhora.util.NetworkUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

@HiltViewModel
class JoinWiFiAndroid10ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    private val permissionProvider: PermissionProvider,
    private val onboardingRepository: OnboardingStoreRepository = OnboardingStoreRepository.getInstance()
) :
    BaseJoinWiFiViewModel(savedStateHandle, resourceProvider, permissionProvider) {

    override val autoConnectSupported: Boolean
        get() = false

    private val _manualConnect = ActionLiveData<Boolean>()
    val manualConnect: ActionLiveData<Boolean> = _manualConnect

    override fun autoConnect(network: Ssid) {
    }

    override fun goToWiFiSettingPanel() {
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun addNetworkSuggestion(wifiManager: WifiManager) {
        // Only the first value the flow emits is used, and no suggestion is added if the flow ends
        // without one or the model lacks wifi info, ssid or passphrase.
        val model = onboardingRepository.modelFlow.firstOrNull()
        model?.customizationInfo?.wifiInfo?.let {
            val ssid = it.ssid
            val passphrase = it.passphrase
            if (ssid != null && passphrase != null) {
                // Suggest every SSID variation plus the plain SSID
                val networkVariations = NetworkUtils.NETWORK_VARIATIONS.toMutableList()
                networkVariations.add("")
                // Each variant becomes its own WPA2 suggestion added in a separate call, so two
                // entries in NETWORK_VARIATIONS register three suggestions.
                networkVariations.forEach { variant ->
                    val suggestion = WifiNetworkSuggestion.Builder()
                        .setSsid(ssid + variant)
                        .setWpa2Passphrase(passphrase)
                        .setIsAppInteractionRequired(true)
                        .build()

                    wifiManager.addNetworkSuggestions(listOf(suggestion))
                }
            }
        }
    }


    override fun manualConnect() {
        // postValue allows the event to be raised from any thread, and the fragment answers it by
        // showing the settings panel.
        _manualConnect.postValue(true)
    }

    fun doneManualConnect() {
        // Success needs both fine location permission and ssidMatch from the base class, and
        // missing either one reports a failure.
        if (permissionProvider.hasAccessFineLocationPermission() && ssidMatch) {
            onConnectSuccess()
        } else {
            onConnectFailed()
        }
    }
}
