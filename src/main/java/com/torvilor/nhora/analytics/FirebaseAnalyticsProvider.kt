/*
 * Logs only events whose type is exactly FIREBASE, converting the payload to a Bundle; ALL events
 * are skipped.
 */
package com.torvilor.nhora.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.util.toBundle

class FirebaseAnalyticsProvider(private val fbAnalytics: FirebaseAnalytics) : Analytics.AnalyticsProvider {
    override fun track(event: Event) {
        if (event.type == NtgrEventManager.EventType.FIREBASE) {
            fbAnalytics.logEvent(event.name, event.payload.toBundle());
        }
    }
}
