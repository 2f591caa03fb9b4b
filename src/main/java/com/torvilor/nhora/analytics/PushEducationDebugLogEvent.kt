/*
 * Builds a GLASSBOX-typed DebugLog event that records a push-education result, plus the stored
 * screen timestamp, resurface count and denied count.
 */
package com.torvilor.nhora.analytics

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.LocalStorageModel

class PushEducationDebugLogEvent(
    result: String,
    localStorageModel: LocalStorageModel
) : Event(
    name = "DebugLog",
    type = NtgrEventManager.EventType.GLASSBOX
) {
    init {
        payload["Type"] = "PushEducationDebugLog"
        payload["Result"] = result
        payload["timestamp"] = localStorageModel.showPushEduScreenTimeStamp
        // The counts are stored as strings, for example a count of 3 becomes "3".
        payload["resurfaceCount"] =
            localStorageModel.pushEduScreenResurfaceCount.toString()
        payload["deniedCount"] =
            localStorageModel.pushDeniedCount.toString()
    }
}
