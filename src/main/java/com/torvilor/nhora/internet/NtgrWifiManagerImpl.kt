/*
 * Adapts the platform WifiManager to NtgrWifiManager by forwarding its DHCP info and Wi-Fi enabled
 * state unchanged.
 */
package com.torvilor.nhora.internet

import android.net.DhcpInfo
import android.net.wifi.WifiManager
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class NtgrWifiManagerImpl(
  private val wifiManager: WifiManager
) : NtgrWifiManager {
  override fun getDhcpInfo(): DhcpInfo = wifiManager.dhcpInfo

  override fun isWifiEnabled(): Boolean {
    return wifiManager.isWifiEnabled
  }
}
