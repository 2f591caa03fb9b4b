/*
 * Models the end of a URL override, of kind id 5, recording whether it was user triggered and
 * whether it was forced. A user-triggered end terminates the current trace even though its base
 * termination flag starts false.
 */
package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

internal class WebViewOverrideUrlEndEvent : WebViewEvent {

    constructor(
        isUserTriggered: Boolean,
        isForceOverride: Boolean,
        timeCapture: EventTimeMetricCapture,
        copyCount: Int = 0
    ) : super(5, timeCapture, false, false, copyCount) {
        this.isUserTriggered = isUserTriggered
        this.isForceOverride = isForceOverride
    }

    /**
     * This field is private, so it takes effect only through shouldTerminateCurrentTrace.
     */
    private val isUserTriggered: Boolean
    val isForceOverride: Boolean

    /**
     * Either source terminates the trace. A copy made with shouldTerminate false still terminates
     * when isUserTriggered is true, because the copy keeps that field.
     */
    override fun shouldTerminateCurrentTrace(): Boolean {
        return super.shouldTerminateCurrentTrace() || isUserTriggered
    }

    override fun copy(shouldTerminate: Boolean?): WebViewOverrideUrlEndEvent =
        WebViewOverrideUrlEndEvent(this, shouldTerminate)

    constructor(from: WebViewOverrideUrlEndEvent, shouldTerminate: Boolean?)
            : super(from, shouldTerminate) {
        isUserTriggered = from.isUserTriggered
        isForceOverride = from.isForceOverride
    }
}
