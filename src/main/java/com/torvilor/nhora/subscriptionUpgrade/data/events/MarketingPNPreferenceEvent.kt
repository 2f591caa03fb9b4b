/*
 * Builds an analytics event named by EVENT_NAME whose parameters are the caller's result, the
 * router serial number, the Xid and a fixed source.
 */
package com.torvilor.nhora.subscriptionUpgrade.data.events

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.cam.CamWrapper

class MarketingPNPreferenceEvent(result: String): Event(EVENT_NAME, {
        val baseMap = NtgrEventManager.getRouterStatusModel()
        this["Result"] = result
        this["SerialNumber"] = baseMap.serialNumber
        this["Xid"] = CamWrapper.get().xid
        /**
         * Source is always VALUE_SOURCE, whatever result is passed.
         */
        this["Source"] = VALUE_SOURCE
}) {
    companion object {
        const val TAG = "MarketingPNPreferenceEvent"
        const val EVENT_NAME = "Screen_MarketingPNPreferencePopup"

        const val VALUE_SOURCE = "airship"
    }

}
