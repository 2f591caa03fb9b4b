/*
 * Builds a GLASSBOX-typed event under a caller-chosen name, carrying Result, Xid, SerialNumber and
 * From.
 */
package com.torvilor.nhora.armor.data.events

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.cam.CamWrapper

class ArmorReportEvent(
    name: String,
    result: String,
    serialNumber: String,
    from: String
): Event(
    name = name,
    type = NtgrEventManager.EventType.GLASSBOX
) {
    /**
     * Writes into the inherited payload map after the superclass constructor, since no payload
     * argument is passed.
     */
    init {
        payload["Result"] = result
        payload["Xid"] = CamWrapper.get().xid
        payload["SerialNumber"] = serialNumber
        payload["From"] = from
    }
}
