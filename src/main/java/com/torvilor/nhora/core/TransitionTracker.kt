package com.torvilor.nhora.core

import androidx.annotation.VisibleForTesting
import org.apache.commons.lang3.ObjectUtils
import org.joda.time.Duration
import org.joda.time.Instant

/** Keeps track of transitions to the app's user interface. */
interface TransitionTracker {

    /**
     * Declaration order matters: complete() takes the later of two states via ObjectUtils.max, so
     * DSYNC outranks CACHED, which outranks INITIAL.
     */
    enum class DataState(val asString: String) {
        /** The initial state. */
        INITIAL("initial"),
        /** The device cache. Nothing has been sync from the device yet.*/
        CACHED("cached"),
        /** Actual device data.  */
        DSYNC("dsync");
    }

    /**
     * @property type pending transition type to track, once all data available, custom results are reported via analytics
     * @property startIdentifier identifier of start scope for verifying
     *  matched start/end screen transitions
     */
    data class PendingTransition(val startTime: Instant, val type: TransitionType, val startIdentifier: String, val state: DataState) {
        /**
         * Payload without timing, used before the transition completes.
         */
        fun toPayload(): Map<String, Any> = mapOf(
                "Source" to startIdentifier,
                "Type" to state.asString)

        fun complete(endIdentifier: String, endTime: Instant, state: DataState): Map<String, Any> {
            // Elapsed time from begin to end in milliseconds; begin at 1000 ms and end at 1350 ms
            // gives "350".
            val millis = Duration(startTime, endTime).millis
            // Reports the most advanced data state seen at begin or end, so CACHED at begin and
            // DSYNC at end reports "dsync".
            val finalState = ObjectUtils.max(this.state, state)
            return mutableMapOf(
                    "Source" to startIdentifier,
                    "CSTime" to "$millis",
                    "Type" to finalState.asString
            ).also {
                // Only screen transitions record the end identifier as the result; custom ones
                // omit it.
                if (type is TransitionType.Screen) {
                    it["Result"] = endIdentifier
                }
            }
        }
    }

    /** Types of transition to track. */
    sealed class TransitionType(val asString: String) {
        object Screen : TransitionType("ScreenResponseTime")
        /**
         * Data class, so two Custom values with the same allowRepeats compare equal and count as
         * the same type.
         */
        data class Custom(val allowRepeats: Boolean = false) : TransitionType("CustomResponseTime")
    }

    companion object {
        /**
         * Writable so tests can put in their own tracker; get() only creates one when this is
         * null.
         */
        @VisibleForTesting
        @Volatile
        var INSTANCE: TransitionTracker? = null

        @JvmStatic
        fun get(): TransitionTracker {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // each creating an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: TransitionTrackerImpl(
                        DispatcherWrapper.getInstance()
                ).also { INSTANCE = it }
            }
        }
    }

    /**
     * Signals that transitions are beginning. Marks the beginning of the time a
     * transition will be pending for.
     *
     * @param identifier transition scope identifier for the start transition.
     *        the same identifier should be used with [end] for correct response
     *        time calculation
     */
    fun begin(identifier: String)

    /** Signal a beginning which differs from the issued ending. */
    fun begin()

    /**
     * Marks the end of the time a transition has been pending for.
     * If [begin] has not been called prior to calling this method, it is a
     * no-op
     *
     * @param identifier transition scope identifier for the end transition.
     *        the same identifier should be used with [begin] for correct
     *        response time calculation.
     */
    fun end(identifier: String)

    /** Signals the beginning of a transition. */
    fun begin(identifier: String, type: TransitionType, state: DataState)

    /** Signals the end of a transition. */
    fun end(identifier: String, type: TransitionType, state: DataState)

    /**
     * Prevents the next call to [end] from doing anything. All following calls
     * will work as expected.
     */
    fun ignoreNextEndTransition()

    /** Removes the input pending transition from the backlog. */
    fun cancelPendingTransition(type: TransitionType)

    /**
     * A null identifier is allowed.
     */
    fun cancelPendingTransition(type: TransitionType, identifier: String?)
}
