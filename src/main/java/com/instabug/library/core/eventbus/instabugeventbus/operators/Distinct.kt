package com.instabug.library.core.eventbus.instabugeventbus.operators

import com.instabug.library.core.eventbus.instabugeventbus.AbstractOperatorEventBus
import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus

/**
 * Given a InstabugEventBus you can subscribe to only destinct events then
 */
internal class Distinct<T>(source: InstabugEventBus<T>) : AbstractOperatorEventBus<T, T>(source) {

    private var lastEvent: T? = null

    /**
     * A null event is never posted, and lastEvent is only updated when a different event passes
     * through.
     */
    override fun handleEvent(event: T?) {
        event
            // drop the event if it equals the last posted one
            .takeIf { event != lastEvent }
            // then pass the event to next operator
            ?.also { lastEvent = it }
            ?.let { post(it) }
    }
}
