/*
 * Subscribes once to the app state event bus, through a distinctBy view keyed by each event's
 * class, and passes every received event to the registered listeners on the given executor. Each
 * listener gets the new event paired with the previously stored one, and after that the new event
 * becomes the stored current state. The listener set is locked for add, remove and the dispatch
 * loop.
 */
package com.instabug.apm.appStateDispacher

import com.instabug.library.core.eventbus.AppStateEvent
import com.instabug.library.core.eventbus.AppStateEventBus
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable
import com.instabug.library.core.eventbus.eventpublisher.Subscriber
import com.instabug.library.core.eventbus.instabugeventbus.operators.DistinctBy
import com.instabug.library.core.eventbus.instabugeventbus.operators.distinctBy
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor
import kotlin.reflect.KClass

class AppStateEventDispatcher(private val executor: Executor) {
    private val appStateEventBus: DistinctBy<AppStateEvent, KClass<out AppStateEvent>> =
        AppStateEventBus.distinctBy { it::class }

    /**
     * Backed by a WeakHashMap, so a listener that nothing else references can be collected and
     * leave the set without removeListener. Iterating a synchronizedSet must hold the set's own
     * lock, which the dispatch loop does.
     */
    private val listeners: MutableSet<AppStateEventListener> =
        Collections.synchronizedSet(
            Collections.newSetFromMap<AppStateEventListener>(
                WeakHashMap<AppStateEventListener, Boolean>()
            )
        )

    private var appStateEventDisposable: IBGDisposable? = null

    /**
     * Reads and writes lock the dispatcher itself. The value stays null until the first dispatched
     * event has been handed to every listener.
     */
    var currentAppStateEvent: AppStateEvent? = null
        get() = synchronized(this) {
            field
        }
        private set(value) {
            synchronized(this) {
                field = value
            }
        }

    /**
     * Listeners read currentAppStateEvent as the previous state before it is overwritten at the
     * end of the task. For a background event after a foreground one, they receive (Background,
     * Foreground), and the stored state then becomes Background.
     */
    private fun dispatchAndUpdateCurrentState(event: AppStateEvent?) {
        executor.execute {
            synchronized(listeners) {
                listeners.forEach {
                    it.invoke(
                        CombinedAppStateEvents(
                            currentAppStateEvent = event,
                            previousAppStateEvent = currentAppStateEvent,
                        )
                    )
                }
            }
            currentAppStateEvent = event
        }
    }

    fun plusAssign(listener: AppStateEventListener) {
        addListener(listener)
    }

    fun minusAssign(listener: AppStateEventListener) {
        removeListener(listener)
    }

    fun addListener(listener: AppStateEventListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AppStateEventListener) {
        listeners.remove(listener)
    }

    fun start() {
        with(appStateEventBus) {
            // Guarded by the stored disposable, so calling start again adds no second
            // subscription.
            if (appStateEventDisposable == null)
                appStateEventDisposable = subscribe(Subscriber(::dispatchAndUpdateCurrentState))
        }
    }
}
