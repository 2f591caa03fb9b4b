/*
 * Records the timing of each stage of an OkHttp call in a per-call array and, when the call ends,
 * copies those timings into the call's APM network log. Every listener callback hands its work to
 * networkLogExecutor. Any Throwable from that work is reported as a non-fatal and not rethrown.
 * callStart must come first: it opens the repository log and creates the 16-slot array, but only
 * while network spans are enabled. A later capture does nothing for a call that has no array. Each
 * stage writes its own fixed slot, and the start stages also claim slot 0. callEnd and callFailed
 * copy the start time, end time and mapped spans into the log, then drop the array.
 */
package com.instabug.library.apm_okhttp_event_listener

import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.networking.ApmNetworkInterceptorHelper
import com.instabug.library.apm_network_log_repository.APMNetworkLogRepository
import com.instabug.library.apmokhttplogger.model.OkHttpAPMNetworkLog
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.map.Mapper
import java.util.WeakHashMap
import okhttp3.Call

/**
 * networkLogExecutor decides where each queued capture runs. networkLatencySpansMapper turns the
 * whole slot array into the string stored as latencySpansJsonString.
 */
internal class NetworkLatencyEventCaptorImpl(
    private val networkLogExecutor: (command: Runnable) -> Unit,
    private val networkLatencySpansMapper: Mapper<Array<EventTimeMetricCapture?>, String>,
    private val networkLogRepository: APMNetworkLogRepository
) : NetworkLatencyEventCaptor {

    /**
     * Calls are held as weak keys, so the map can drop an entry once its call is no longer
     * referenced elsewhere. Slot layout written by the callbacks: 0 start, 1–2 DNS, 3–6 connect
     * (4–5 secure), 7–10 request headers and body, 11–14 response headers and body, 15 failure.
     */
    private val eventTimesMap = WeakHashMap<Call, Array<EventTimeMetricCapture?>>()

    private fun captureEventTimeMetric(
        call: Call,
        eventIndex: Int,
        eventTimeMetric: EventTimeMetricCapture
    ): Array<EventTimeMetricCapture?>? {
        // Locking on the call serialises this read-modify-write with the other synchronized steps
        // for the same call, while different calls do not block each other.
        return synchronized(call) {
            getEventTimesArray(call)?.apply {
                // Clearing first makes a repeated stage restart the timeline from that slot. For
                // example, a second connectStart finds slot 3 filled, so it nulls slots 3 to 15,
                // including any failure, writes the new metric and leaves slots 0 to 2 intact.
                clearRedirectDataIfPossible(eventIndex, call)
                set(eventIndex, eventTimeMetric)
            }
        }
    }

    /**
     * Only an empty slot is written, so the first caller wins. Returns null without writing when
     * the call has no array.
     */
    private fun captureNonOverrideEventTimeMetric(
        call: Call,
        eventIndex: Int,
        eventTimeMetric: EventTimeMetricCapture
    ): Array<EventTimeMetricCapture?>? {
        return synchronized(call) {
            getEventTimesArray(call)?.apply {
                if (get(eventIndex) == null) set(eventIndex, eventTimeMetric)
            }
        }
    }

    /**
     * Lets callFailed keep a failure that onStageFailed already put in slot 15 instead of
     * overwriting it.
     */
    private fun captureRequestFailedIfPossible(
        call: Call,
        eventTimeMetric: EventTimeMetricCapture
    ): Array<EventTimeMetricCapture?>? {
        return captureNonOverrideEventTimeMetric(
            call,
            15,
            eventTimeMetric
        )
    }

    /**
     * Slot 0 takes the metric of whichever of dnsStart, connectStart, requestHeadersStart or
     * requestBodyStart runs first. The clearing step never reaches slot 0 because every caller
     * writes index 1 or higher.
     */
    private fun captureRequestStartedIfPossible(
        call: Call,
        eventTimeMetric: EventTimeMetricCapture
    ): Array<EventTimeMetricCapture?>? =
        captureNonOverrideEventTimeMetric(
            call,
            0,
            eventTimeMetric
        )

    /**
     * The monitor is re-entrant, so taking it again while captureEventTimeMetric already holds it
     * cannot deadlock.
     */
    private fun Array<EventTimeMetricCapture?>.clearRedirectDataIfPossible(eventIndex: Int, call: Call) {
        synchronized(call) {
            // The first write to a slot clears nothing; only refilling a slot triggers the reset.
            if (this[eventIndex] != null) {
                for (i in eventIndex..lastIndex) {
                    this[i] = null
                }
            }
        }
    }

    /**
     * Fills the log in place and leaves the array unchanged. It must run before end removes the
     * array.
     */
    private fun collectCapturedData(
        internalNetworkLog: OkHttpAPMNetworkLog,
        call: Call,
        eventTimesArray: Array<EventTimeMetricCapture?>
    ) {
        synchronized(call) {
            val callStart = eventTimesArray[0]

            // If slot 0 was never set, both start fields become 0.
            internalNetworkLog.startTime = callStart?.timeStampMicro ?: 0L
            internalNetworkLog.startTimeNanos = callStart?.nanoTime ?: 0L

            // The end time is the largest nanoTime, with empty slots counted as 0. Slots holding
            // 100, 250 and 180 give 250, and an all-empty array gives 0. The trailing elvis never
            // applies because the array always has 16 elements.
            internalNetworkLog.endTimeNanos = eventTimesArray.maxOfOrNull { it?.nanoTime ?: 0L } ?: 0L

            internalNetworkLog.latencySpansJsonString = networkLatencySpansMapper.map(eventTimesArray)

        }
    }

    /**
     * Replaces any array already stored for the call, so a repeated callStart discards earlier
     * captures.
     */
    private fun createEventTimesArray(call: Call) {
        // One slot per captured event listener stage
        eventTimesMap[call] = arrayOfNulls<EventTimeMetricCapture>(16)
    }

    /**
     * Returns the removed array, or null when the call has no array. In that case the repository
     * is not told to end the call either.
     */
    private fun end(call: Call): Array<EventTimeMetricCapture?>? {
        return synchronized(call) {
            val eventTimesArray = eventTimesMap[call]
            if (eventTimesArray != null) {
                // Timings are copied only if spans are still enabled when the call ends and the
                // repository holds a log for the call. Otherwise the log is ended without them.
                if (ApmNetworkInterceptorHelper.isNetworkSpansEnabled()) {
                    val internalNetworkLog = networkLogRepository[call]
                    if (internalNetworkLog != null) {
                        collectCapturedData(internalNetworkLog, call, eventTimesArray)
                    }
                }

                // Both steps run under the call's lock, so no capture for this call can slip in
                // between ending the log and removing its array.
                networkLogRepository.end(call)
                eventTimesMap.remove(call)
            } else null
        }
    }

    private fun getEventTimesArray(call: Call): Array<EventTimeMetricCapture?>? =
        eventTimesMap[call]

    /**
     * The array returned by end is discarded; only its effects on the log and the map matter.
     */
    override fun callEnd(call: Call) {
        networkLogExecutor.invoke {
            try {
                end(call)
            } catch (throwable: Throwable) {
                // The error is reported with its message and swallowed, so a failure ends only
                // this queued task.
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Both steps run in one task, so the failure time is already in slot 15 when end collects the
     * spans.
     */
    override fun callFailed(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureRequestFailedIfPossible(call, eventTimeMetric)
                end(call)
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * This check decides capture for the whole call. With spans disabled no array exists, so every
     * later callback finds nothing and end does nothing.
     */
    override fun callStart(call: Call) {
        networkLogExecutor.invoke {
            try {
                if (ApmNetworkInterceptorHelper.isNetworkSpansEnabled()) {
                    networkLogRepository.start(call)
                    createEventTimesArray(call)
                }
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Slot 6 comes after the secure-connect slots 4 and 5. A further connectStart refills slot 3
     * and wipes this slot too.
     */
    override fun connectEnd(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 6,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Slot 0 is filled first if no earlier start stage did it, so a call whose first reported
     * stage is connectStart still gets a start time.
     */
    override fun connectStart(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureRequestStartedIfPossible(call, eventTimeMetric)
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 3,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Slot 2. A repeated dnsEnd clears slots 2 to 15 before writing.
     */
    override fun dnsEnd(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 2,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * A repeated dnsStart refills slot 1 and so clears every later stage, leaving only slot 0 from
     * the first attempt.
     */
    override fun dnsStart(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureRequestStartedIfPossible(call, eventTimeMetric)
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 1,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Unlike callFailed, this overwrites slot 15. Because 15 is the last slot, the clearing step
     * nulls only that slot before the new value goes in.
     */
    override fun onStageFailed(
        call: Call,
        eventTimeMetric: EventTimeMetricCapture
    ) {
        networkLogExecutor.invoke {
            try {
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 15,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Slot 10 closes the request body span opened in slot 9.
     */
    override fun requestBodyEnd(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 10,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Like the other start stages, this claims slot 0 if it is empty before writing slot 9.
     */
    override fun requestBodyStart(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureRequestStartedIfPossible(call, eventTimeMetric)
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 9,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Slot 8 closes the request headers span opened in slot 7.
     */
    override fun requestHeadersEnd(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 8,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Claims slot 0 if no DNS or connect start has filled it, then writes slot 7.
     */
    override fun requestHeadersStart(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureRequestStartedIfPossible(call, eventTimeMetric)
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 7,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Slot 14 is the last stage slot, so a repeat here clears only slots 14 and 15.
     */
    override fun responseBodyEnd(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 14,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Response stages do not claim slot 0, so a call whose first reported stage is on the response
     * side keeps a start time of 0.
     */
    override fun responseBodyStart(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 13,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Slot 12 closes the response headers span opened in slot 11.
     */
    override fun responseHeadersEnd(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 12,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Slot 11. A repeat clears the response slots and the failure slot but keeps the request
     * timings.
     */
    override fun responseHeadersStart(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 11,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Slot 5 closes the secure-connect span opened in slot 4.
     */
    override fun secureConnectEnd(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 5,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }

    /**
     * Slot 4 sits inside the connect span (slots 3 to 6), and this stage does not claim slot 0.
     */
    override fun secureConnectStart(call: Call, eventTimeMetric: EventTimeMetricCapture) {
        networkLogExecutor.invoke {
            try {
                captureEventTimeMetric(
                    call = call,
                    eventIndex = 4,
                    eventTimeMetric = eventTimeMetric,
                )
            } catch (throwable: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    throwable,
                    "Error occurred while capturing network latency spans: ${throwable.message}"
                )
            }
        }
    }
}
