/*
 * Models a load-data event of kind id 2 that carries a trace id. It asks to terminate the current
 * trace by default and never asks for a new trace.
 */
package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

internal class WebViewLoadDataEvent : WebViewEvent, WebViewTraceInitiationEvent {
    constructor(traceId: TraceID, timeCapture: EventTimeMetricCapture, copyCount: Int = 0)
            : super(2, timeCapture, true, false, copyCount) {
        this.traceId = traceId
    }

    override fun copy(shouldTerminate: Boolean?): WebViewLoadDataEvent =
        WebViewLoadDataEvent(this, shouldTerminate)

    /**
     * Copying keeps the trace id. A null shouldTerminate keeps the source's flag, and copyCount
     * becomes the source's plus one.
     */
    constructor(from: WebViewLoadDataEvent, shouldTerminate: Boolean?)
            : super(from, shouldTerminate) {
        traceId = from.traceId
    }

    override val shouldInitiateNewTrace: Boolean
        get() = false

    override val traceId: TraceID
}
