/*
 * Turns an array of captured network timing events, indexed by the slot constants in the
 * companion, into a JSON array string of latency spans. The DNS, connect, TLS, request,
 * server-processing and response spans are appended in that order. Each span takes its start and
 * end from ordered lists of candidate slots, using the first one that was captured, and is left
 * out when no start exists. A span is marked failed when it has no end or when its end is the
 * cancellation event.
 */
package com.instabug.library.apm_okhttp_event_listener

import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.map.Mapper
import org.json.JSONArray
import org.json.JSONObject

internal class NetworkLatencySpansMapper : Mapper<Array<EventTimeMetricCapture?>, String?> {

    override fun map(from: Array<EventTimeMetricCapture?>): String? {
        // Only whether some slot is non-null matters here: the body returns on the first one, so
        // an empty or all-null array yields null.
        for (event in from) {
            if (event == null) {
                continue
            }
            // spans are mapped once at least one event was captured

            val spasJson = JSONArray()

            // If any span step throws, the error is reported as non-fatal and the spans appended
            // before it are still returned.
            runCatching {
                putDnsLookupSpan(spasJson, from)
                putHandshakeSpan(spasJson, from)
                putTLSSpan(spasJson, from)
                putRequestSpan(spasJson, from)
                putServerProcessingSpan(spasJson, from)
                putResponseSpan(spasJson, from)
            }.onFailure {
                IBGDiagnostics.reportNonFatal(it, "Failed to map network latency spans due to an error: ${it.message}")
            }

            return spasJson.toString()
        }
        return null
    }

    private fun getOrFallBack(
        events: Array<EventTimeMetricCapture?>,
        subsequentIdx: Array<Int>
    ): EventTimeMetricCapture? {
        // Slots are tried in the given order. For example, if DNS_END is empty and CANCELLED was
        // captured, the DNS span ends at the cancellation event.
        subsequentIdx.forEach { idx -> events[idx]?.let { event -> return event } }
        return null
    }

    private fun getSpanAsJson(
        events: Array<EventTimeMetricCapture?>,
        name: String,
        startEvent: Array<Int>,
        endEvent: Array<Int>,
    ): JSONObject? = getSpanAsJson(
        events,
        name,
        getOrFallBack(events, startEvent),
        getOrFallBack(events, endEvent)
    )

    private fun getSpanAsJson(
        events: Array<EventTimeMetricCapture?>,
        name: String,
        startEvent: EventTimeMetricCapture?,
        endEvent: EventTimeMetricCapture?,
    ): JSONObject? {
        // A span with no start event is dropped, and putSpan appends nothing for null.
        startEvent ?: return null
        return JSONObject().apply {
            put("n", name)
            put("st_mus", startEvent.timeStampMicro)

            // Duration is end minus start in microseconds: a start of 1000 and an end of 1500 give
            // dur_mus 500. With no end at all, the span gets zero duration and is marked failed.
            endEvent?.let { ev ->
                put("dur_mus", ev.microTime - startEvent.microTime)
                markStageFailed(events, ev, this)
            } ?: run {
                put("dur_mus", 0)
                put("fail", true)
            }
        }
    }

    private fun markStageFailed(
        events: Array<EventTimeMetricCapture?>,
        endEvent: EventTimeMetricCapture,
        spanJson: JSONObject
    ): Boolean {
        // The end counts as failed when its nanoTime equals that of the cancellation slot, which
        // always holds when the fallback picked CANCELLED itself.
        val cancel = events.getOrNull(CANCELLED)
        return (cancel?.nanoTime == endEvent.nanoTime).also {
            if (it) {
                spanJson.put("fail", true)
            }
        }
    }

    /**
     * A request fails when its body started, never ended, and a cancellation was captured.
     */
    private fun getRequestFailed(events: Array<EventTimeMetricCapture?>): Boolean {
        val reqBodyStart = events.getOrNull(REQ_BODY_START)
        val reqBodyEnd = events.getOrNull(REQ_BODY_END)
        val cancelled = events.getOrNull(CANCELLED)
        return (reqBodyStart != null && reqBodyEnd == null && cancelled != null)
    }

    private fun getResponseFailed(events: Array<EventTimeMetricCapture?>): Boolean {
        val resBodyStart = events.getOrNull(RES_BODY_START)
        val resBodyEnd = events.getOrNull(RES_BODY_END)
        val cancelled = events.getOrNull(CANCELLED)
        return resBodyStart != null && resBodyEnd == null && cancelled != null
    }

    private fun putDnsLookupSpan(
        jsonArray: JSONArray,
        events: Array<EventTimeMetricCapture?>
    ): JSONArray? = putSpan(jsonArray, events, "dns_lkp", arrayOf(DNS_START), arrayOf(DNS_END, CANCELLED))

    private fun putHandshakeSpan(
        jsonArray: JSONArray,
        events: Array<EventTimeMetricCapture?>
    ): JSONArray? = putSpan(
        jsonArray,
        events,
        "cnct_hs",
        arrayOf(CNCT_START),
        arrayOf(CONNECTED, CONNECT_FAIL, CANCELLED)
    )

    private fun putTLSSpan(
        jsonArray: JSONArray,
        events: Array<EventTimeMetricCapture?>
    ): JSONArray? = putSpan(
        jsonArray,
        events,
        "tls",
        arrayOf(CONNECTED),
        arrayOf(TLS_END, CANCELLED)
    )

    /**
     * On a failed request the end is forced to the cancellation. Otherwise it prefers body end,
     * then headers end, then cancellation.
     */
    private fun putRequestSpan(
        jsonArray: JSONArray,
        events: Array<EventTimeMetricCapture?>
    ): JSONArray? = putSpan(
        jsonArray, events, "u_rq",
        arrayOf(REQ_HEADERS_START),
        if (getRequestFailed(events)) arrayOf(CANCELLED) else arrayOf(REQ_BODY_END, REQ_HEADERS_END, CANCELLED)
    )

    private fun putResponseSpan(
        jsonArray: JSONArray,
        events: Array<EventTimeMetricCapture?>
    ): JSONArray? = putSpan(
        jsonArray, events, "d_rt",
        arrayOf(RES_HEADERS_START),
        if (getResponseFailed(events)) arrayOf(CANCELLED) else arrayOf(RES_BODY_END, RES_HEADERS_END, CANCELLED)
    )

    /**
     * Server processing runs from the end of the request to the first response headers. On a
     * failed request the empty start list makes getOrFallBack return null, so no span is added.
     */
    private fun putServerProcessingSpan(
        jsonArray: JSONArray,
        events: Array<EventTimeMetricCapture?>
    ): JSONArray? = putSpan(
        jsonArray, events, "srv_prc",
        if (getRequestFailed(events))
            emptyArray()
        else arrayOf(REQ_BODY_END, REQ_HEADERS_END),
        arrayOf(RES_HEADERS_START, CANCELLED)
    )

    /**
     * Returns the same array after appending, or null when the span was dropped. The callers here
     * ignore the result.
     */
    private fun putSpan(
        jsonArray: JSONArray,
        events: Array<EventTimeMetricCapture?>,
        tag: String,
        startEventIdx: Array<Int>,
        endEventIdx: Array<Int>,
    ): JSONArray? = getSpanAsJson(events, tag, startEventIdx, endEventIdx)?.let {
        jsonArray.put(it)
    }

    /**
     * Slot positions in the events array. Slot 0 is never read here.
     */
    private companion object {
        const val DNS_START = 1
        const val DNS_END = 2
        const val CNCT_START = 3
        const val CONNECTED = 4
        const val CONNECT_FAIL = 6
        const val TLS_END = 5
        const val REQ_HEADERS_START = 7
        const val REQ_HEADERS_END = 8
        const val REQ_BODY_START = 9
        const val REQ_BODY_END = 10
        const val RES_HEADERS_START = 11
        const val RES_HEADERS_END = 12
        const val RES_BODY_START = 13
        const val RES_BODY_END = 14
        const val CANCELLED = 15
    }
}
