/*
 * Builds a single WebViewTraceModel from a stream of events, with every event first gated by the
 * flows object. A rejected event changes nothing. The model is created by the first accepted
 * initiation event, and events accepted before that are not applied to any model. Later events
 * refresh the last time capture when they are time-based and fill the URL and full-screen flag,
 * where the first value wins, and vitals, where the last value per name wins. The caller always
 * gets back flows.pendingEvent; vitalsFlow is never fed here, only asked whether it has finished.
 */
package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.webview.webview_trace.flow.WebViewEventFlow
import com.instabug.apm.webview.webview_trace.model.WebViewTraceModel
import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent
import com.instabug.apm.webview.webview_trace.model.event.WebViewLoadUrlEvent
import com.instabug.apm.webview.webview_trace.model.event.WebViewSizeReadyEvent
import com.instabug.apm.webview.webview_trace.model.event.WebViewTraceInitiationEvent
import com.instabug.apm.webview.webview_trace.model.event.WebViewVitalEvent

internal class WebViewTraceModelWrapper(
    private val flows: WebViewEventFlow,
    private val vitalsFlow: WebViewEventFlow,
) {

    /**
     * Assigned only while null, so it is set at most once and stays null until an initiation event
     * passes the flow.
     */
    var traceModel: WebViewTraceModel? = null
        private set

    fun handleEvent(event: WebViewEvent): WebViewEvent? {
        // A rejected event still returns the flow's pending event, so the caller can act on it.
        if (!flows.process(event)) return flows.pendingEvent

        if (traceModel == null && event is WebViewTraceInitiationEvent) {
            traceModel = WebViewTraceModel(
                event.traceId,
                timeCapture = event.timeCapture,
            )
        }
        traceModel?.let { handleEvent(it, event) }

        return flows.pendingEvent
    }

    fun isSizeResolved() = traceModel?.isSizeResolved() ?: false

    fun shouldRegisterWebVitalsListener() = vitalsFlow.finished()

    private fun handle(
        traceModel: WebViewTraceModel,
        event: WebViewLoadUrlEvent,
    ) {
        if (traceModel.url == null) {
            traceModel.url = event.url
        }
    }

    private fun handle(
        traceModel: WebViewTraceModel,
        event: WebViewSizeReadyEvent,
    ) {
        if (!traceModel.isSizeResolved()) {
            traceModel.fullScreen = event.isFullScreen
        }
    }

    private fun handle(
        traceModel: WebViewTraceModel,
        event: WebViewVitalEvent,
    ) {
        // The vitals map is created lazily and stored on the model before the first put. A
        // repeated name overwrites its value: 1.2 followed by 1.5 leaves 1.5.
        traceModel
            .vitals
            .let { vitals ->
                vitals ?: mutableMapOf<String, Double>()
                    .apply {
                        traceModel.vitals = this
                    }
            }[event.name] = event.value
    }

    private fun handleEvent(
        traceModel: WebViewTraceModel,
        event: WebViewEvent,
    ) {

        // Updated before the type dispatch, so even types with no handler move the last time
        // capture.
        if (event.isTimeBased) {
            traceModel.lastEventTimeCapture = event.timeCapture
        }

        when (event) {
            is WebViewLoadUrlEvent -> handle(traceModel, event)
            is WebViewVitalEvent -> handle(traceModel, event)
            is WebViewSizeReadyEvent -> handle(traceModel, event)
        }
    }

}
