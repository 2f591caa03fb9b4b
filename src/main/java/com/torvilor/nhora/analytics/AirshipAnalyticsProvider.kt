/*
 * Forwards analytics events to Airship as custom events and logs each one sent. Every payload
 * value becomes a string property. The opt-out event is always sent; other events pass only when
 * their type and the EU data opt flag allow it.
 */
package com.torvilor.nhora.analytics

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.util.CommonExt
import com.urbanairship.analytics.CustomEvent

class AirshipAnalyticsProvider : Analytics.AnalyticsProvider {
    private val TAG = CommonExt.tagName(this)
    override fun track(event: Event) {
        // The opt-out check short-circuits. For example, an ALL event is dropped while
        // isEuDataOptEnabled is false, but DashboardDataOptOutUser is still sent.
        if (isOptOutEvent(event) || isAirshipEventEnabled(event)) {
            val customEvent = CustomEvent.Builder(event.name)
            for ((key, value) in event.payload) {
                customEvent.addProperty(key, value.toString())
            }
            customEvent.build().track()
            NtgrLogger.ntgrLog(
                TAG, "***Sending Event(AIRSHIP): " + event.name +
                        " ***Payload: " + event.payload
            )
        }
    }

    private fun isOptOutEvent(event: Event): Boolean {
        return "DashboardDataOptOutUser" == event.name
    }

    private fun isAirshipEventEnabled(event: Event): Boolean {
        return (event.type == NtgrEventManager.EventType.AIRSHIP ||
                event.type == NtgrEventManager.EventType.ALL) && NtgrEventManager.isEuDataOptEnabled
    }
}
