package com.torvilor.nhora.arincentive

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.cam.CamWrapper

/**
 * Event class for telling Glassbox about events related to ARmor incentive
 * @param serialNumber Router serial number
 */
class ArmorARIncentiveEvent(name: String, result: String,
                            response: String, serialNumber: String, type: String?, reason: String?) :
    Event(name, type = NtgrEventManager.EventType.GLASSBOX) {
    /**
     * Type and Reason are added only when non-null, so a null argument leaves the key out of the
     * payload instead of storing an empty value.
     */
    init {
        payload.run {
            put("Result", result)
            put("Response", response)
            // Xid is read when the event is built, not when the caller passes arguments.
            put("Xid", CamWrapper.get().xid)
            put("SerialNumber", serialNumber)
            type?.let { put("Type", it) }
            reason?.let { put("Reason", it) }
        }
    }
}
