/*
 * Logs every event's name, type and payload, with no filtering by type, so tracked events can be
 * inspected.
 */
package com.torvilor.nhora.analytics

import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.util.CommonExt

class DebugAnalyticsProvider : Analytics.AnalyticsProvider {
    private val TAG = CommonExt.tagName(this)

    override fun track(event: Event) {
        NtgrLogger.ntgrLog(TAG, "Event:" + event.name + " Type:" + event.type + " Payload:" + event.payload)
    }
}
