/*
 * Models a load-URL event of kind id 0 that holds a trace id and an optional URL. Unlike the other
 * trace-id events, it asks for a new trace, and it terminates the current one only when
 * shouldTerminate is set.
 */
package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

internal class WebViewLoadUrlEvent: WebViewEvent, WebViewTraceInitiationEvent {
    /**
     * A null url is stored as given and carried into every copy.
     */
    constructor(
        traceId: TraceID,
        url: String?,
        timeCapture: EventTimeMetricCapture,
        shouldTerminate: Boolean = false,
        copyCount: Int = 0
    ) : super(0, timeCapture, shouldTerminate, false, copyCount) {
        this.traceId = traceId
        this.url = url
    }

    override fun copy(shouldTerminate: Boolean?): WebViewLoadUrlEvent =
        WebViewLoadUrlEvent(this, shouldTerminate)

    /**
     * Copies share the trace id and url. Copying an event with copyCount 2 and a null flag gives
     * copyCount 3 with termination unchanged.
     */
    constructor(from: WebViewLoadUrlEvent, shouldTerminate: Boolean?)
            : super(from, shouldTerminate) {
        traceId = from.traceId
        url = from.url
    }

    override val traceId: TraceID

    val url: String?

    override val shouldInitiateNewTrace: Boolean
        get() = true
}
