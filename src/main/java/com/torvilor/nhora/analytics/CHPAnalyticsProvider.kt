/*
 * Sends each event's name to CHP, with the user properties fetched for that name; payload and type
 * are ignored.
 */
package com.torvilor.nhora.analytics

import com.torvilor.netgearup.core.control.NtgrEventManager

class CHPAnalyticsProvider : Analytics.AnalyticsProvider {
    override fun track(event: Event) {
        NtgrEventManager.sendCHPEvents(event.name, NtgrEventManager.getUserProp(event.name))
    }

}
