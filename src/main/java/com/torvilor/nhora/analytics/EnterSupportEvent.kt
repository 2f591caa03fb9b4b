/*
 * Builds the Enter_Support event and stores the five given strings in its payload under
 * capitalized keys.
 */
package com.torvilor.nhora.analytics

import com.torvilor.netgearup.core.control.NtgrEventManager

class EnterSupportEvent(
    eventType: NtgrEventManager.EventType,
    source: String,
    type: String,
    result: String,
    reason: String,
    response: String
) : Event(
    name = "Enter_Support",
    type = eventType,
) {
    /**
     * Runs after Event's constructor, so it fills the new default map.
     */
    init {
        payload["Source"] = source
        payload["Type"] = type
        payload["Result"] = result
        payload["Reason"] = reason
        payload["Response"] = response
    }
}
