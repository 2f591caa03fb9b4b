/*
 * Tracks one page load of a WebView: a page-started event (id 6) followed by page-finished (id 7)
 * finishes the flow, while ids 0 to 3, or any other id outside a started page, reset it. Every
 * event counts as consumed, and no event is ever held back.
 */
package com.instabug.apm.webview.webview_trace.flow

import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent

/**
 *  Flow that finishes once a page of the current webView
 *  has started and then finished loading
 */
class WebViewVitalCapturingFlow : WebViewEventFlow {
    private var state: Byte = 0

    override fun process(event: WebViewEvent): Boolean {
        when (event.id) {
            0, 1, 2, 3 -> resetState()
            6 -> processPageStartedEvent()
            7 -> processPageFinishedEvent()
            else -> processOtherEvent()
        }
        return true
    }

    override fun getPendingEvent(): WebViewEvent? {
        return null
    }

    private fun processPageStartedEvent() {
        state = PAGE_STARTED
    }

    private fun processPageFinishedEvent() {
        // A finish with no start before it is ignored, and a repeated finish keeps the finished
        // state.
        if (state != INITIAL) {
            state = PAGE_FINISHED
        }
    }

    private fun processOtherEvent() {
        if (state != PAGE_STARTED) {
            resetState()
        }
    }

    private fun resetState() {
        state = INITIAL
    }

    override fun finished(): Boolean {
        return state == PAGE_FINISHED
    }

    companion object {
        private const val INITIAL: Byte = 0
        private const val PAGE_STARTED: Byte = 1
        private const val PAGE_FINISHED: Byte = 2
    }
}
