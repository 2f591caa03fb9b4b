/*
 * Joins a chosen Wi-Fi network by writing a WifiConfiguration through WifiManager and then
 * enabling the matching saved entry. autoConnect builds the configuration from the Ssid's name and
 * password and adds it. It then hands off to a lookup over the configured networks that switches
 * the device to that entry. manualConnect and goToWiFiSettingPanel only dispatch routing events
 * for screenName through ScreenRouterService.
 */
package com.torvilor.nhora.onboarding.cob.wifi

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.permission.PermissionProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JoinWiFiAndroid9ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    permissionProvider: PermissionProvider
) : BaseJoinWiFiViewModel(savedStateHandle, resourceProvider, permissionProvider) {
    override val autoConnectSupported = true

    override fun autoConnect(network: Ssid) {
        onNetworkAdded(network)
    }

    override fun manualConnect() {
        goToManualConnect()
    }

    override fun goToWiFiSettingPanel() {
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.CONTINUE
        )
    }

    private fun goToManualConnect() {
        ScreenRouterService.dispatchAction(
            screenName = screenName,
            actionEvent = ActionEvent.SHOW_MANUAL_CONNECT_WIFI
        )
    }

    /**
     * Does nothing for a null network or one flagged with authError.
     */
    private fun connectToSelectedSsid(mWifiManager: WifiManager, selectedSsid: Ssid?) {
        if ((selectedSsid == null) || selectedSsid.authError) return

        for (existingConfig in mWifiManager.configuredNetworks) {
            // Saved SSIDs are stored quoted, so ssid Home matches the entry "\"Home\"".
            if ((existingConfig.SSID) != null && (existingConfig.SSID == "\"" + selectedSsid.ssid + "\"")) {
                mWifiManager.disconnect()
                // Passing true disables the other configured networks so the device joins this
                // one; the loop stops at the first match.
                mWifiManager.enableNetwork(existingConfig.networkId, true)
                mWifiManager.reconnect()
                break
            }
        }
    }

    private fun onNetworkAdded(network: Ssid) {
        val context = NetgearUpApp.getContext().applicationContext
        val mWifiManager =
            context?.getSystemService(Context.WIFI_SERVICE) as WifiManager

        @Suppress("DEPRECATION")
        val conf = WifiConfiguration()
        conf.SSID = "\"" + network.ssid + "\""   // Please note the quotes. String should contain ssid in quotes

        // An empty password marks an open network; otherwise the quoted preSharedKey is read as a
        // passphrase.
        if (network.password == "") {
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        } else {
            conf.preSharedKey = "\"" + network.password + "\""
        }

        mWifiManager.addNetwork(conf)

        // Finds the added entry again by SSID rather than using the id that addNetwork returns.
        connectToSelectedSsid(mWifiManager, network)
    }
}
