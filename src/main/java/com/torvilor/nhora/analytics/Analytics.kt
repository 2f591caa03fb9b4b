package com.torvilor.nhora.analytics

import com.torvilor.netgearup.core.control.NtgrEventManager

/**
 * Fans tracked events out to registered providers; each provider decides for itself whether an
 * event applies to it.
 */
interface Analytics {
    /**
     * Add a new [Analytics] provider for events to be send to
     * @param provider The [AnalyticsProvider]
     */
    fun addProvider(provider: AnalyticsProvider)

    /**
     * Tracks an [Event]
     * @param event The [Event] to be tracked
     */
    fun track(event: Event)

    /**
     * Tracks an event by creating a [Event] with the name and payload provided
     * @param event The name of the [Event]
     * @param eventType The type of Event [NtgrEventManager.EventType] . Default value [NtgrEventManager.EventType.ALL]
     * @param payload The payload that will be sent with the [Event]
     */
    fun track(
        event: String,
        eventType: NtgrEventManager.EventType = NtgrEventManager.EventType.ALL,
        payload: MutableMap<String, Any>.() -> Unit,
    )

    /**
     * An [Analytics] Provider that will receive [Event] analytics to be sent
     * to the provider source
     */
    fun interface AnalyticsProvider {
        // Receives every tracked event regardless of type; filtering by type is the provider's
        // job.
        fun track(event: Event)
    }
}
