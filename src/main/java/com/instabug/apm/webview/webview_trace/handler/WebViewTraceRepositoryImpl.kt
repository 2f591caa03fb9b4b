/*
 * Keeps one trace wrapper per WebView trace id in the shared map and routes WebView events into
 * it. handleEvent first checks the feature flag, which also empties the map when it is off, and
 * drops events copied 5 or more times. It then ends the current trace if the event asks for that,
 * creates a wrapper for an initiation event, and passes the event to the wrapper. Any event the
 * wrapper returns goes back through handleEvent. Ending a trace saves a valid trace of supported
 * size through the handler, keyed by its UI trace id, and always removes the map entry.
 */
package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.di.Provider
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurationProvider
import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel
import com.instabug.apm.webview.webview_trace.model.WebViewTraceModel
import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent
import com.instabug.apm.webview.webview_trace.model.event.WebViewTraceInitiationEvent
import com.instabug.library.map.Mapper

internal class WebViewTraceRepositoryImpl(
    private val configurations: WebViewTraceConfigurationProvider,
    private val handler: WebViewTraceHandler,
    private val modelWrapperProvider: Provider<WebViewTraceModelWrapper>,
    private val mapper: Mapper<WebViewTraceModel, WebViewCacheModel>,
    private val traces: MutableMap<Long, WebViewTraceModelWrapper>
) : WebViewTraceRepository {

    override fun handleEvent(traceId: Long, event: WebViewEvent) {

        // enabled() is not a pure check: when the feature is off it also empties the map, so later
        // lookups find no trace.
        if (!enabled()) return

        // Events are ignored outright once copyCount is 5 or more, for example copyCount 5 with
        // MAX_EVENT_COPIES_COUNT 5.
        if (event.copyCount >= MAX_EVENT_COPIES_COUNT) return

        // Termination runs before creation, so an event that both ends and starts a trace saves
        // the old wrapper and then stores a fresh one under the same id.
        checkAndHandleTerminationEvent(event, traceId)

        checkAndHandleCreationEvent(event, traceId)

        handleTraceEvent(traces, traceId, event)

    }

    override fun isWebViewSizeResolved(traceId: Long): Boolean {

        // When no trace is stored for the id, the size counts as resolved.
        return traces[traceId]?.isSizeResolved() ?: true

    }

    override fun onUiTraceEnded(traceId: Long) {

        if (!enabled()) return

        // The keys are copied into a list before terminating, so terminateTrace's removals never
        // change the map while it is being iterated.
        traces.entries
            // Filter webviews matching the trace ID that is required to end
            .filter { it.value.traceModel?.uiTraceId == traceId }
            .map { it.key }
            .forEach {
                terminateTrace(traces, it)
            }

    }

    override fun shouldCollectVitals(traceId: Long): Boolean {

        // When no trace is stored for the id, no vitals listener is wanted.
        return traces[traceId]?.shouldRegisterWebVitalsListener() ?: false

    }

    private fun checkAndHandleTerminationEvent(
        event: WebViewEvent,
        traceId: Long
    ) {
        if (!event.shouldTerminateCurrentTrace()) return

        terminateTrace(
            traces,
            traceId
        )
    }

    private fun checkAndHandleCreationEvent(
        event: WebViewEvent,
        traceId: Long
    ) {
        if (event !is WebViewTraceInitiationEvent || !event.shouldInitiateNewTrace)
            return

        createTrace(
            traces,
            traceId
        )
    }

    private fun handleTraceEvent(
        traces: MutableMap<Long, WebViewTraceModelWrapper>,
        traceId: Long,
        event: WebViewEvent
    ) {
        // A non-null event returned by the wrapper is fed back into handleEvent under the same id,
        // so it passes the enabled and copy-count checks again.
        traces[traceId]?.let { trace ->

            trace.handleEvent(event)?.let { traceEvent ->
                handleEvent(
                    traceId,
                    traceEvent
                )
            }
        }
    }

    private fun terminateTrace(
        traces: MutableMap<Long, WebViewTraceModelWrapper>,
        traceId: Long
    ) {
        // A missing, invalid or unsupported-size model skips saving, but the entry is still
        // removed below.
        traces[traceId]?.let { traceModelWrapper ->

            val traceModel = traceModelWrapper.traceModel
                ?.takeIf { it.isValid }
                ?.takeIf { webViewSizeIsSupported(it) }
                ?: return@let

            // When the mapper returns null, nothing is saved.
            traceModel.mapTraceModeToCacheModelAndUITraceIdPair()?.save()

        }
        traces.remove(traceId)

    }

    private fun createTrace(
        traces: MutableMap<Long, WebViewTraceModelWrapper>,
        traceId: Long
    ) {
        // An existing wrapper is kept, so a repeated initiation event does not reset the trace. If
        // the provider returns null, nothing is stored, and later events for this id are ignored.
        if (!traces.containsKey(traceId)) {
            modelWrapperProvider()?.let { traceModel ->
                traces.put(traceId, traceModel)
            }

        }
    }

    /**
     * Unless partial views are enabled, only full-screen traces qualify. A null isFullScreen
     * counts as not full screen.
     */
    private fun webViewSizeIsSupported(traceModel: WebViewTraceModel) =
        configurations.partialViewEnabled || traceModel.isFullScreen == true

    private fun enabled(): Boolean = configurations.enabled.also { enabled ->
        if (!enabled) {
            traces.clear()
        }
    }

    private fun WebViewTraceModel.mapTraceModeToCacheModelAndUITraceIdPair(): Pair<WebViewCacheModel, Long>? =
        mapper.map(this)?.let {
            Pair<WebViewCacheModel, Long>(
                it,
                this.uiTraceId
            )
        }

    private fun Pair<WebViewCacheModel, Long>.save() {
        handler.save(this.first, this.second)
    }

    companion object {

        /**
         * Upper bound, exclusive, on an event's copyCount for it to be handled.
         */
        private const val MAX_EVENT_COPIES_COUNT = 5

    }
}
