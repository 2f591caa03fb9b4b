/*
 * Fans out Compose screen lifecycle events (composition, measuring and layout, rendering,
 * disposal) to registered listeners. Each public event method passes its id and screen name to
 * dispatchEvent. dispatchEvent stamps the time, then hands delivery to one background thread, so
 * listeners get events in call order, timed at the call rather than at delivery. Listeners are
 * kept in a synchronized set that callers and the executor share.
 */
package com.instabug.apm.compose

import com.instabug.apm.model.EventTimeMetricCapture
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.Executors

internal object ComposeEventDispatcher {

    /**
     * Iterating must hold this set's lock, as dispatchEvent does. Adding the same listener twice
     * keeps only one entry.
     */
    private val listeners = Collections.synchronizedSet(HashSet<ComposeEventListener>())
    /**
     * The thread is created on first dispatch and runs tasks one at a time, in submission order.
     */
    private val executor: Executor by lazy { Executors.newSingleThreadExecutor() }

    /**
     * Lets callers write dispatcher += listener, and -= below to remove one.
     */
    inline operator fun plusAssign(listener: ComposeEventListener) {
        addListener(listener)
    }

    inline operator fun minusAssign(listener: ComposeEventListener) {
        removeListener(listener)
    }

    fun addListener(listener: ComposeEventListener) {
        listeners += listener
    }

    fun removeListener(listener: ComposeEventListener) {
        listeners -= listener
    }

    fun onCompositionStarted(
        id: Int,
        screenName: String,
        showAsScreen: Boolean
    ) {
        // This needs its own lambda because the listener call also takes showAsScreen, which the
        // shared event signature lacks.
        dispatchEvent(id, screenName) { listener, _, _, eventTimeMetricCapture ->
            listener.onCompositionStarted(
                id,
                screenName,
                eventTimeMetricCapture,
                showAsScreen
            )
        }
    }

    fun onCompositionEnded(
        id: Int,
        screenName: String
    ) {
        dispatchEvent(id, screenName, ComposeEventListener::onCompositionEnded)
    }

    fun onMeasuringAndLayoutStarted(
        id: Int,
        screenName: String
    ) {
        dispatchEvent(id, screenName, ComposeEventListener::onMeasuringAndLayoutStarted)
    }

    fun onMeasuringAndLayoutEnded(
        id: Int,
        screenName: String
    ) {
        dispatchEvent(id, screenName, ComposeEventListener::onMeasuringAndLayoutEnded)
    }

    fun onRenderingStarted(
        id: Int,
        screenName: String
    ) {
        dispatchEvent(id, screenName, ComposeEventListener::onRenderingStarted)
    }

    fun onRenderingEnded(
        id: Int,
        screenName: String
    ) {
        dispatchEvent(id, screenName, ComposeEventListener::onRenderingEnded)
    }

    fun onDispose(
        id: Int,
        screenName: String
    ) {
        dispatchEvent(id, screenName, ComposeEventListener::onDispose)
    }

    // Captures the event time on the calling thread, then notifies all listeners on the executor
    private inline fun dispatchEvent(
        id: Int,
        screenName: String,
        crossinline event: (
            ComposeEventListener,
            id: Int,
            screenName: String,
            eventTimeMetricCapture: EventTimeMetricCapture
        ) -> Unit,
    ) {
        val eventTimeMetricCapture = EventTimeMetricCapture()
        executor.execute {
            // Listeners are called while the set's lock is held, which avoids
            // ConcurrentModificationException. A listener added or removed meanwhile waits until
            // this event has reached all current listeners.
            synchronized(listeners) {
                listeners.forEach {
                    event(it, id, screenName, eventTimeMetricCapture)
                }
            }
        }
    }
}
