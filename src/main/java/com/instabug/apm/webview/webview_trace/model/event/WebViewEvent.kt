package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

/**
 * Base of the webview trace events. The id, time capture, timing mode and termination flag carry
 * over on copy, and the copy count goes up by one each time.
 */
internal open class WebViewEvent(
    /**
     * Identifies the kind of event
     */
    val id: Int,
    /**
     * Time of event
     */
    val timeCapture: EventTimeMetricCapture,

    private val isTermination: Boolean = false,

    /**
     * If it is set to true, the time of the event is based on its [timeCapture],
     * otherwise times are captured on other fields of the event.
     */
    val isTimeBased: Boolean = true,

    /**
     * The number of times this event was copied
     */
    val copyCount: Int = 0
) {
    /**
     * Copies [from], optionally overriding its termination flag
     */
    constructor(from: WebViewEvent, shouldTerminate: Boolean?)
            : this(
        from.id,
        from.timeCapture,
        shouldTerminate ?: from.isTermination,
        from.isTimeBased,
        from.copyCount + 1
    )

    /**
     * Subclasses override this so a copy keeps its concrete type and extra fields; otherwise a
     * copy would lose them.
     */
    open fun copy(shouldTerminate: Boolean?): WebViewEvent = WebViewEvent(this, shouldTerminate)

    /**
     * @return true if the active trace, if any, should be terminated
     * after this event is added.
     */
    open fun shouldTerminateCurrentTrace() = isTermination
}
