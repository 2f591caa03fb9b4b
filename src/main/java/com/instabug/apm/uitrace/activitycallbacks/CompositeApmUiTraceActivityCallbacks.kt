/*
 * Passes each activity lifecycle event to the callbacks registered through add, in turn, so one
 * composite can stand in for many APMUiTraceActivityCallbacks listeners. Registrations live in a
 * synchronized, weakly keyed set. Each dispatch method holds that set's lock for the whole loop,
 * so add and remove calls from other threads wait until the current event has been handed to the
 * members.
 */
package com.instabug.apm.uitrace.activitycallbacks

import android.app.Activity
import android.os.Bundle
import com.instabug.apm.model.EventTimeMetricCapture
import java.util.Collections
import java.util.WeakHashMap

internal class CompositeApmUiTraceActivityCallbacks :
    APMUiTraceActivityCallbacks {

    /**
     * The WeakHashMap holds keys weakly, so a callback registered only here can be garbage
     * collected and quietly drop out; keep a strong reference elsewhere for as long as it must
     * receive events. Iteration follows hash-map order, not registration order. The synchronized
     * wrapper guards only single calls, which is why every dispatch below also locks on this set
     * while iterating.
     */
    private val callbacks = Collections.synchronizedSet(
        Collections.newSetFromMap(WeakHashMap<APMUiTraceActivityCallbacks, Boolean>())
    )

    /**
     * Returns false and changes nothing when an equal callback is already registered, so a
     * listener does not receive the same event twice.
     */
    fun add(callback: APMUiTraceActivityCallbacks): Boolean = callbacks.add(callback)

    /**
     * Returns false when the callback was never registered or has already been collected.
     */
    fun remove(callback: APMUiTraceActivityCallbacks): Boolean = callbacks.remove(callback)

    /**
     * Forwards the creation event with its timing capture and microsecond timestamp unchanged.
     * Every override below follows the same pattern: lock the set, then call the same method on
     * each member.
     */
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture,
        timeStampMicro: Long
    ) = synchronized(callbacks) {
        // An exception thrown by one callback leaves forEach, so callbacks later in the iteration
        // do not receive this event.
        callbacks.forEach {
            it.onActivityCreated(activity, savedInstanceState, timeMetric, timeStampMicro)
        }
    }

    override fun onActivityPreCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture,
        timeStampMicro: Long
    ) = synchronized(callbacks) {
        callbacks.forEach {
            it.onActivityPreCreated(activity, savedInstanceState, timeMetric, timeStampMicro)
        }
    }

    override fun onActivityPostCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture
    ) = synchronized(callbacks) {
        callbacks.forEach {
            it.onActivityPostCreated(activity, savedInstanceState, timeMetric)
        }
    }

    override fun onActivityStarted(activity: Activity, timeMetric: EventTimeMetricCapture) =
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityStarted(activity, timeMetric)
            }
        }

    override fun onActivityPreStarted(activity: Activity, timeMetric: EventTimeMetricCapture) =
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityPreStarted(activity, timeMetric)
            }
        }

    override fun onActivityPostStarted(activity: Activity, timeMetric: EventTimeMetricCapture) =
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityPostStarted(activity, timeMetric)
            }
        }

    override fun onActivityResumed(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
        timeStampMicro: Long
    ) = synchronized(callbacks) {
        callbacks.forEach {
            it.onActivityResumed(activity, timeMetric, timeStampMicro)
        }
    }

    override fun onActivityPreResumed(activity: Activity, timeMetric: EventTimeMetricCapture) =
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityPreResumed(activity, timeMetric)
            }
        }

    override fun onActivityPostResumed(activity: Activity, timeMetric: EventTimeMetricCapture) =
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityPostResumed(activity, timeMetric)
            }
        }

    override fun onActivityPaused(activity: Activity, timeMetric: EventTimeMetricCapture) =
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityPaused(activity, timeMetric)
            }
        }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivitySaveInstanceState(activity, outState)
            }
        }

    /**
     * Only the activity and its configuration-change flag are forwarded here; this event carries
     * no time capture.
     */
    override fun onActivityStopped(activity: Activity, isChangingConfigurations: Boolean) =
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityStopped(activity, isChangingConfigurations)
            }
        }

    /**
     * With an empty set the loop does nothing, so events that arrive before any add are dropped
     * rather than queued.
     */
    override fun onActivityDestroyed(activity: Activity) = synchronized(callbacks) {
        callbacks.forEach {
            it.onActivityDestroyed(activity)
        }
    }
}
