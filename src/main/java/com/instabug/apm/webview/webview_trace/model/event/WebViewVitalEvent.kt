/*
 * Models a named vital measurement of kind id 10 as a name and a Double value. It does not
 * terminate the trace by default and carries no trace id.
 */
package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

internal class WebViewVitalEvent : WebViewEvent {

    /**
     * Omitting timeCapture creates a new EventTimeMetricCapture on each call.
     */
    constructor(
        name: String,
        value: Double,
        timeCapture: EventTimeMetricCapture = EventTimeMetricCapture(),
        copyCount: Int = 0
    ) : super(10, timeCapture, false, false, copyCount) {
        this.name = name
        this.value = value
    }

    val name: String
    val value: Double

    override fun copy(shouldTerminate: Boolean?): WebViewVitalEvent =
        WebViewVitalEvent(this, shouldTerminate)

    /**
     * A copy keeps the name and value, takes the termination flag from shouldTerminate unless it
     * is null, and raises copyCount by one.
     */
    constructor(from: WebViewVitalEvent, shouldTerminate: Boolean?)
            : super(from, shouldTerminate) {
        this.name = from.name
        this.value = from.value
    }
}
