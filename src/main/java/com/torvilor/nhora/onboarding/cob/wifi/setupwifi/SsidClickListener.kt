/*
 * Callback that receives the Ssid of a tapped row in the Wi-Fi list.
 */
package com.torvilor.nhora.onboarding.cob.wifi.setupwifi

import com.torvilor.nhora.onboarding.cob.wifi.Ssid

interface SsidClickListener{
    fun onLinkedImageClicked(ssid:Ssid)
}
