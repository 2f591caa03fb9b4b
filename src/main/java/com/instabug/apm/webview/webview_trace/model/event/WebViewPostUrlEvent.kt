/*
 * Models a post-URL event of kind id 1 that holds a trace id. It terminates the current trace
 * unless a copy overrides the flag, and it never starts a new trace.
 */
package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

internal class WebViewPostUrlEvent : WebViewEvent, WebViewTraceInitiationEvent {
    constructor(traceId: TraceID, timeCapture: EventTimeMetricCapture, copyCount: Int = 0)
            : super(1, timeCapture, true, false, copyCount) {
        this.traceId = traceId
    }

    override fun copy(shouldTerminate: Boolean?): WebViewPostUrlEvent =
        WebViewPostUrlEvent(this, shouldTerminate)

    /**
     * Only the trace id is set here. The kind id, time capture and time-based flag come from the
     * base copy constructor.
     */
    constructor(from: WebViewPostUrlEvent, shouldTerminate: Boolean?)
            : super(from, shouldTerminate) {
        traceId = from.traceId
    }

    override val shouldInitiateNewTrace: Boolean
        get() = false

    override val traceId: TraceID
}
