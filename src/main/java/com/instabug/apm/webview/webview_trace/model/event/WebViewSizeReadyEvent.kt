/*
 * Models a size-ready event of kind id 11 that records whether the view is full screen. It does
 * not terminate the trace by default and has no trace id.
 */
package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

internal class WebViewSizeReadyEvent : WebViewEvent {

    /**
     * When no time capture is passed, a new EventTimeMetricCapture is created for each event.
     */
    constructor(
        isFullScreen: Boolean,
        timeCapture: EventTimeMetricCapture = EventTimeMetricCapture(),
        copyCount: Int = 0
    ) : super(11, timeCapture, false, false, copyCount) {
        this.isFullScreen = isFullScreen
    }

    val isFullScreen: Boolean

    override fun copy(shouldTerminate: Boolean?): WebViewSizeReadyEvent =
        WebViewSizeReadyEvent(this, shouldTerminate)

    constructor(from: WebViewSizeReadyEvent, shouldTerminate: Boolean?)
            : super(from, shouldTerminate) {
        this.isFullScreen = from.isFullScreen
    }
}
