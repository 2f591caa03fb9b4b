/*
 * Builds an analytics event of the GLASSBOX type for the armor report, filling its payload with
 * the result, the XID, the serial number and the source screen.
 */
package com.torvilor.nhora.armor.armor_report

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.cam.CamWrapper

const val ARMOR_SUMMARY_REPORT_UNAVAILABLE_POPUP = "ArmorSummaryReportUnavailablePopUp"

class ArmorReportEvent(name: String, result:String, serialNumber :String,from :String) : Event(
    name,
    eventType = NtgrEventManager.EventType.GLASSBOX
) {
    /**
     * The payload is filled once, at construction.
     */
    init {
        with(payload) {
            put(KEY_RESULT, result)
            // The XID is read when the event is built, not when it is sent.
            put(KEY_XID, CamWrapper.get().getXID())
            put(KEY_SERIAL_NUMBER, serialNumber)
            put(KEY_FROM, from)

        }
    }

    companion object {
        private const val KEY_RESULT = "Result"
        private const val KEY_XID = "Xid"
        private const val KEY_SERIAL_NUMBER = "SerialNumber"
        private const val KEY_FROM ="From"

    }
}
