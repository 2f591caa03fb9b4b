/*
 * Builds a GLASSBOX "Wifi_AddNetwork" event whose payload holds only the given result.
 */
package com.torvilor.nhora.analytics

import com.torvilor.netgearup.core.control.NtgrEventManager

class WifiAddNetworkEvent(result: String) : Event("Wifi_AddNetwork", type = NtgrEventManager.EventType.GLASSBOX){
    init {
        payload["Result"] = result
    }
}
