/*
 * Models a load-data-with-URL event of kind id 3 that holds a trace id. It terminates the current
 * trace unless a copy overrides that, and it does not start a new trace.
 */
package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

internal class WebViewLoadDataWithUrlEvent: WebViewEvent, WebViewTraceInitiationEvent {
    constructor(traceId: TraceID, timeCapture: EventTimeMetricCapture, copyCount: Int = 0)
            : super(3, timeCapture, true, false, copyCount) {
        this.traceId = traceId
    }

    override fun copy(shouldTerminate: Boolean?): WebViewLoadDataWithUrlEvent =
        WebViewLoadDataWithUrlEvent(this, shouldTerminate)

    /**
     * Passing false here yields a copy that leaves the current trace running. For example, copying
     * an event with copyCount 0 gives copyCount 1.
     */
    constructor(from: WebViewLoadDataWithUrlEvent, shouldTerminate: Boolean?)
            : super(from, shouldTerminate) {
        traceId = from.traceId
    }

    override val shouldInitiateNewTrace: Boolean
        get() = false

    override val traceId: TraceID
}
