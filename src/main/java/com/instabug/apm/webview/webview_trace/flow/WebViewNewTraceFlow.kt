package com.instabug.apm.webview.webview_trace.flow

import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent
import com.instabug.apm.webview.webview_trace.model.event.WebViewOverrideUrlEndEvent

/**
 * Flow applied when a new WebView trace may start.
 * A load url event received while a url override is in progress is held as a pending event
 * and handed back once the override ends without being forced.
 */
class WebViewNewTraceFlow : WebViewEventFlow {
    private var state: Byte = 0
    private var pendingEvent: WebViewEvent? = null

    override fun process(event: WebViewEvent): Boolean {
        // Event ids are matched as raw numbers: 0 is a load url, 4 an override start, 5 an
        // override end; any other id goes to processOtherEvent.
        return when (event.id) {
            0 -> processLoadUrlEvent(event)
            5 -> processOverrideEnded(event)
            4 -> processUrlOverrideStarted()
            else -> processOtherEvent()
        }
    }

    /**
     * Only FINISHED counts as done, so a PENDING flow still waiting for its override end is never
     * finished.
     */
    override fun finished(): Boolean = state == FINISHED

    override fun getPendingEvent(): WebViewEvent? {
        // The pending event is handed out only once the flow is finished; while PENDING it stays
        // hidden.
        return pendingEvent.takeIf { finished() }
    }

    private fun processLoadUrlEvent(event: WebViewEvent): Boolean {
        return when (state) {
            EXPECTING_SHOULD_OVERRIDE -> processShouldOverrideWithLoadUrlEvent(event)
            NOT_STARTED -> processInitialCaseWithLoadUrlEvent()
            else -> processOverrideEndWithLoadUrlEvent(event)
        }
    }

    private fun processShouldOverrideWithLoadUrlEvent(event: WebViewEvent): Boolean {
        // follow the new webview flow,
        // but as a pending event in case of forced override end
        state = PENDING
        // Marked pending so the load url can be replayed after the override ends; returning false
        // leaves it unconsumed.
        pendingEvent = event.copy(isPending = true)
        return false
    }

    private fun processInitialCaseWithLoadUrlEvent(): Boolean {
        // follow new webview flow and consume the load url event
        resetState()
        return true
    }

    private fun processOverrideEndWithLoadUrlEvent(event: WebViewEvent): Boolean {
        // follow the clients webview flow but defer the load url event
        // to be processed in case of forced override end
        state = FINISHED
        // Reached from INITIAL, PENDING or FINISHED; a second load url while PENDING replaces the
        // held event and finishes at once.
        pendingEvent = event.copy(isPending = true)
        return false
    }

    private fun processOtherEvent(): Boolean {
        // reset unless an override is in progress or a load url event is pending
        if (state != EXPECTING_SHOULD_OVERRIDE && state != PENDING) {
            resetState()
        }
        return true
    }

    private fun processOverrideEnded(event: WebViewEvent): Boolean {
        // if there is a pending load url event
        // and this override end was not forced
        // switch to finished state, to pick the pending event on next call
        // otherwise, just reset the state
        return if (state == PENDING && isNotForceOverride(event)) {
            state = FINISHED
            false
        } else {
            resetState()
            true
        }
    }

    private fun isNotForceOverride(event: WebViewEvent): Boolean {
        // Any end event that is not a WebViewOverrideUrlEndEvent counts as forced and drops the
        // pending event.
        return event is WebViewOverrideUrlEndEvent && !event.isForceOverride
    }

    private fun processUrlOverrideStarted(): Boolean {
        state = EXPECTING_SHOULD_OVERRIDE
        // discard pending load url event if exists
        // because this must be the start of a new trace
        pendingEvent = null
        return true
    }

    private fun resetState() {
        // INITIAL, not NOT_STARTED: a later load url then takes the deferred path instead of being
        // consumed.
        state = INITIAL
        pendingEvent = null
    }

    companion object {
        /**
         * NOT_STARTED matches the field's initial value 0, so only the very first load url is
         * consumed directly.
         */
        private const val NOT_STARTED: Byte = 0
        private const val INITIAL: Byte = 1
        private const val EXPECTING_SHOULD_OVERRIDE: Byte = 2
        private const val PENDING: Byte = 3
        private const val FINISHED: Byte = 4
    }
}
