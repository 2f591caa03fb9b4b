/*
 * Times screen and custom transitions by pairing a begin call, which stores a start instant, with
 * a later end call that turns it into a payload and sends it to analytics. Both calls take their
 * timestamp on the caller's thread, then hand the state change to a single-threaded coroutine
 * scope. Completed payloads move to a second scope on the IO dispatcher, which either holds them
 * in pendingReports or sends any held ones and then the new one. Mismatched calls, such as a begin
 * over an existing pending entry or an end with nothing pending, are tracked as separate analytics
 * events.
 */
package com.torvilor.nhora.core

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.FirebaseEvent
import com.torvilor.nhora.util.tagName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTimeConstants
import org.joda.time.Instant
import java.util.LinkedList

class TransitionTrackerImpl(val dispatcherWrapper: DispatcherWrapper) : TransitionTracker {
    private val logTag = this.tagName()

    /**
     * Set by every Screen end that is not ignored, and read by the no-argument begin to restart
     * timing for that screen; while it is still empty, that begin is dropped.
     */
    private var lastScreenName = ""
    private var pendingScreenTransition: TransitionTracker.PendingTransition? = null
    /**
     * When false, begin and end record nothing and instead clear the pending screen and custom
     * state.
     */
    var trackingEnabled = true
    /**
     * Together with featureEnabled, decides in report whether a payload is sent now or held in
     * pendingReports.
     */
    private val reportingEnabled = true

    private val featureEnabled = true
    private var pendingCustomTransitions: MutableMap<String, TransitionTracker.PendingTransition> =
        mutableMapOf()
    /**
     * Identifiers of custom transitions that have ended; begin will not start one of these again
     * unless its type allows repeats.
     */
    private var completedCustomTransitions: MutableList<String> = mutableListOf()
    /**
     * Set by ignoreNextEndTransition and cleared only by the next Screen end; it is read and
     * written on the caller's thread, not on trackQueue.
     */
    private var ignoreNextEndCall = false

    /**
     * Touched only inside reportQueue tasks, which are chained through reportJob, so the list is
     * never changed by two tasks at once.
     */
    private val pendingReports = LinkedList<Map<String, Any>>()

    /**
     * The cast throws at construction unless dispatcherWrapper.default is a CoroutineDispatcher;
     * limitedParallelism(1) lets at most one task of this scope run at a time.
     */
    private val trackQueue: CoroutineScope =
        CoroutineScope((dispatcherWrapper.default as CoroutineDispatcher).limitedParallelism(1))
    /**
     * Last task launched on trackQueue; each new task joins it and then stores its own Job here.
     */
    private var trackJob: Job? = null

    /**
     * The IO dispatcher runs tasks in parallel, so report order relies only on the reportJob
     * chaining.
     */
    private val reportQueue: CoroutineScope = CoroutineScope(dispatcherWrapper.io)
    private var reportJob: Job? = null

    override fun begin(
        identifier: String,
        type: TransitionTracker.TransitionType,
        state: TransitionTracker.DataState
    ) {
        // Taken before the queue hop, so time spent waiting in trackQueue is not added to the
        // measured duration.
        val now = Instant.now()
        val transition = TransitionTracker.PendingTransition(now, type, identifier, state)
        if (!trackingEnabled) {
            flush(Target.SCREEN, Target.CUSTOM)
            return
        }
        // Every mutation of the pending state runs on trackQueue, which runs one task at a time,
        // and first joins the previous trackJob, so operations apply in call order and begin and
        // end never race on the same maps.
        trackQueue.launch {
            trackJob?.join()
            trackJob = this.coroutineContext[Job]
            when (type) {
                TransitionTracker.TransitionType.Screen -> {
                    NtgrLog.log(logTag, "Saving transition as pending ${transition.toPayload()}")
                    // A pending screen transition is replaced, not kept: begin("A") then
                    // begin("B") with no end tracks an error with existing A and new B, and B
                    // becomes pending.
                    pendingScreenTransition?.also {
                        reportStartError(type, it, transition)
                    }
                    pendingScreenTransition = transition
                }
                is TransitionTracker.TransitionType.Custom -> {
                    pendingCustomTransitions[identifier]?.also {
                        reportStartError(type, it, transition)
                    }
                    // A non-repeating id that already ended gets no pending entry, so its next end
                    // tracks an end error instead of a payload.
                    if (type.allowRepeats || !completedCustomTransitions.contains(identifier)) {
                        NtgrLog.log(
                            logTag,
                            "Saving transition as pending ${transition.toPayload()}"
                        )
                        pendingCustomTransitions[identifier] = transition
                    }
                }
            }
        }
    }

    override fun begin(identifier: String) {
        begin(identifier, TransitionTracker.TransitionType.Screen, TransitionTracker.DataState.INITIAL)
    }

    /**
     * Restarts timing for the screen that most recently ended.
     */
    override fun begin() {
        if (lastScreenName.isEmpty()) {
            NtgrLog.log(logTag, "Dropping off begin call because lastScreenName is empty")
            return
        }
        begin(lastScreenName)
    }

    override fun end(
        identifier: String,
        type: TransitionTracker.TransitionType,
        state: TransitionTracker.DataState
    ) {
        val endTime = Instant.now()
        if (!trackingEnabled) {
            flush(Target.SCREEN, Target.CUSTOM)
            return
        }
        // The check runs before lastScreenName is set, so an ignored end changes nothing and
        // leaves the pending screen transition in place.
        if (ignoreNextEndCall && type is TransitionTracker.TransitionType.Screen) {
            ignoreNextEndCall = false
            NtgrLog.log(logTag, "Dropping off end call for $identifier")
            return
        }

        // Set on the caller's thread even when no pending transition exists, so a later begin()
        // still uses this name.
        if (type == TransitionTracker.TransitionType.Screen) lastScreenName = identifier

        trackQueue.launch {
            trackJob?.join()
            trackJob = this.coroutineContext[Job]
            val transition = when (type) {
                // The end identifier is not compared with the start identifier; any pending screen
                // transition is completed under the name passed to end.
                TransitionTracker.TransitionType.Screen -> pendingScreenTransition?.also {
                    NtgrLog.log(logTag, "Using pending transition")
                    pendingScreenTransition = null
                } ?: run {
                    reportEndError(identifier, type, state)
                    null
                }
                is TransitionTracker.TransitionType.Custom -> pendingCustomTransitions.remove(identifier)
                    ?.also {
                        // Recorded so that a custom type without allowRepeats cannot begin again
                        // under this id.
                        completedCustomTransitions.add(identifier)
                    } ?: run {
                    reportEndError(identifier, type, state)
                    null
                }
            }
            transition?.also {
                // Only handed to reportQueue; this tracking task does not wait for the send.
                report(it.complete(identifier, endTime, state))
            }
        }
    }

    private fun reportStartError(
        type: TransitionTracker.TransitionType,
        transition: TransitionTracker.PendingTransition,
        newTransition: TransitionTracker.PendingTransition
    ) {
        AnalyticsImpl.instance.track(
            FirebaseEvent(
                name = "TransitionTracker",
                params = mutableMapOf(
                    "action" to "begin",
                    "type" to type.asString,
                    "existing" to transition.toPayload(),
                    "new" to newTransition.toPayload()
                )
            )
        )
    }

    private fun reportEndError(
        identifier: String,
        type: TransitionTracker.TransitionType,
        state: TransitionTracker.DataState
    ) {
        AnalyticsImpl.instance.track(
            FirebaseEvent(
                name = "TransitionTracker",
                params = mutableMapOf(
                    "action" to "end",
                    "screen" to identifier,
                    "state" to state.asString,
                    "type" to type.asString
                )
            )
        )
    }

    override fun end(identifier: String) {
        end(identifier, TransitionTracker.TransitionType.Screen, TransitionTracker.DataState.INITIAL)
    }

    /**
     * With an identifier, removes just that pending entry; with null, clears every pending entry
     * of that kind through flush.
     */
    override fun cancelPendingTransition(type: TransitionTracker.TransitionType, identifier: String?) {
        when (type) {
            TransitionTracker.TransitionType.Screen -> cancelPendingScreenTransition(identifier)
            is TransitionTracker.TransitionType.Custom -> cancelPendingCustomTransition(identifier)
        }
    }

    override fun cancelPendingTransition(type: TransitionTracker.TransitionType) {
        cancelPendingTransition(type, null)
    }

    private fun cancelPendingScreenTransition(identifier: String?) {
        identifier?.also {
            trackQueue.launch {
                trackJob?.join()
                trackJob = this.coroutineContext[Job]
                // Clears only when the pending screen transition was begun under this identifier;
                // otherwise the call does nothing.
                if (it == pendingScreenTransition?.startIdentifier) {
                    pendingScreenTransition = null
                }
            }
        } ?: run {
            flush(Target.SCREEN)
        }
    }

    private fun cancelPendingCustomTransition(identifier: String?) {
        identifier?.also {
            trackQueue.launch {
                trackJob?.join()
                trackJob = this.coroutineContext[Job]
                pendingCustomTransitions.remove(it)
            }
        } ?: run {
            flush(Target.CUSTOM)
        }
    }

    override fun ignoreNextEndTransition() {
        ignoreNextEndCall = true
    }

    enum class Target {
        SCREEN,
        CUSTOM,
        QUEUE
    }

    /**
     * SCREEN and CUSTOM are cleared in one trackQueue task, ordered after earlier begin and end
     * tasks; QUEUE is cleared on reportQueue. completedCustomTransitions is never cleared here.
     */
    private fun flush(vararg targets: Target) {
        trackQueue.launch {
            trackJob?.join()
            trackJob = this.coroutineContext[Job]
            if (targets.contains(Target.SCREEN)) {
                NtgrLog.log(logTag, "Clearing pending screen transition")
                pendingScreenTransition = null
            }
            if (targets.contains(Target.CUSTOM)) {
                NtgrLog.log(logTag, "Clearing pending custom transitions")
                pendingCustomTransitions.clear()
            }
        }
        if (targets.contains(Target.QUEUE)) {
            reportQueue.launch {
                reportJob?.join()
                reportJob = this.coroutineContext[Job]
                NtgrLog.log(logTag, "Clearing pending payload list")
                pendingReports.clear()
            }
        }
    }

    private fun report(payload: Map<String, Any>) {
        reportQueue.launch {
            reportJob?.join()
            reportJob = this.coroutineContext[Job]
            log(payload)
            // In these builds the payload is logged but neither sent nor held.
            if (ProductTypeUtils.isDebug() && ProductTypeUtils.isProd()) {
                NtgrLog.log(logTag, "Skipping report because of build type")
                return@launch
            }
            // Held payloads are sent oldest first before the current one, so analytics receives
            // them in completion order.
            if (!reportingEnabled || !featureEnabled) {
                NtgrLog.log(logTag, "Adding payload to pending list for later")
                pendingReports.addLast(payload)
            } else {
                NtgrLog.log(logTag, "Sending pending payload list")
                while (pendingReports.isNotEmpty()) {
                    sendTransition(pendingReports.removeFirst())
                }
                NtgrLog.log(logTag, "Sending current payload")
                sendTransition(payload)
            }
        }
    }

    private fun log(payload: Map<String, Any>) {
        val source = payload["Source"]
        val result = payload["Result"]
        // CSTime must be a String holding milliseconds: "1530" logs as 1.53s. The cast throws if
        // the key is missing or not a String, which ends the report task before anything is sent.
        val time = payload["CSTime"] as String
        val log = "Transition: %s -> %s: %.2fs (%s)".format(
            source,
            result,
            time.toDouble() / DateTimeConstants.MILLIS_PER_SECOND,
            payload["Type"]
        )
        NtgrLog.log(logTag, log)
    }

    private fun sendTransition(payload: Map<String, Any>) {
        // Each payload becomes one TransitionEvent passed to the shared analytics instance.
        AnalyticsImpl.instance.track(TransitionEvent(payload))
    }
}
