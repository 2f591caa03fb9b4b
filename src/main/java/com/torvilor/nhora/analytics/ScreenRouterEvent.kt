/*
 * Builds a GLASSBOX "DebugLog" event whose payload holds a fixed Type plus the given event, value
 * and result.
 */
package com.torvilor.nhora.analytics

import com.torvilor.netgearup.core.control.NtgrEventManager

class ScreenRouterEvent (event: String, value: String, result: String): Event("DebugLog", type = NtgrEventManager.EventType.GLASSBOX) {
    init {
        payload["Type"] = "ScreenRouterEvent"
        payload["Event"] = event
        payload["Value"] = value
        payload["Result"] = result
    }
}
