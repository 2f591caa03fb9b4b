/*
 * Passes each tracked event to every registered provider, in the order they were added, and offers
 * a lazy process-wide singleton. A name, type and map-builder lambda are first turned into an
 * Event.
 */
package com.torvilor.nhora.analytics

import com.torvilor.netgearup.core.control.NtgrEventManager
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlin.jvm.Volatile

class AnalyticsImpl @Inject constructor() : Analytics {

    companion object {
        const val ROUTER_ONBOARD_EVENT_NAME = "ROUTER_ONBOARD"
        const val TERMS_EVENT_NAME = "T&C_ACCEPTED"

        @Volatile
        var INSTANCE: Analytics? = null

        @JvmStatic
        fun getInstance(): Analytics =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: AnalyticsImpl().also { INSTANCE = it }
            }

        /** The same instance as [getInstance], for the Kotlin callers that read it as a property. */
        val instance: Analytics
            @JvmName("instance") get() = getInstance()
    }

    private var priorityProviders = listOf<Analytics.AnalyticsProvider>()

    override fun addProvider(provider: Analytics.AnalyticsProvider) {
        // Replaces the list with a new copy instead of changing it in place, so a loop already
        // running in track keeps iterating its own list.
        priorityProviders = priorityProviders.toMutableList().apply { add(provider) }
    }

    override fun track(event: Event) {
        for (provider in priorityProviders) {
            provider.track(event)
        }
    }

    override fun track(
        event: String,
        eventType: NtgrEventManager.EventType,
        payload: MutableMap<String, Any>.() -> Unit
    ) {
        val map = HashMap<String, Any>()
        payload.invoke(map)
        track(Event(event, map, eventType))
    }
}
