/*
 * Sends GLASSBOX or ALL events through GlassboxWrapper, then logs them. This happens only while
 * the EU data opt flag is on and Glassbox has started. User properties for the event name are
 * added under eventData when the event asks for them.
 */
package com.torvilor.nhora.analytics

import com.clarisite.mobile.Glassbox
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.glassbox.GlassboxWrapper
import com.torvilor.nhora.util.CommonExt

class GlassboxAnalyticsProvider : Analytics.AnalyticsProvider {
    private val TAG = CommonExt.tagName(this)
    override fun track(event: Event) {
        if ((event.type == NtgrEventManager.EventType.GLASSBOX ||
                    event.type == NtgrEventManager.EventType.ALL) &&
            NtgrEventManager.isEuDataOptEnabled && Glassbox.isStarted()) {
            // Copies the payload so that adding eventData does not change the Event that other
            // providers see.
            val payload = HashMap<String?, Any?>(event.payload)
            if (event.includeUserProperties) {
                val userData = NtgrEventManager.getUserProp(event.name)
                payload["eventData"] = userData
            }
            GlassboxWrapper.get().glassboxSendEvent(event.name, payload)
            NtgrLogger.ntgrLog(
                TAG, "***Sending Event(GLASSBOX): " +
                        event.name + " ***Payload: " + payload
            )
        }
    }
}
