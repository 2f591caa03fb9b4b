/*
 * Persists finished WebView trace models for a UI trace and keeps the session metadata counters in
 * step with the cache. save does nothing when the feature is disabled or no session maps to the UI
 * trace. Otherwise it inserts the model, counts one toward the session total, trims the session
 * and then the whole store, and records what the session trim dropped. clearAll empties both the
 * traces and their counters.
 */
package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurationProvider
import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel

internal class WebViewTraceHandlerImpl(
    private val webViewsCacheHandler: APMWebViewTraceCacheHandler,
    private val metaDataCacheHandler: SessionMetaDataCacheHandler,
    private val configurations: WebViewTraceConfigurationProvider,
    private val logger: Logger
) : WebViewTraceHandler {

    /**
     * Clears all traces and their metadata records
     */
    override fun clearAll() {
        webViewsCacheHandler.clearAll()
        metaDataCacheHandler.resetWebViewTracesCounts()
    }

    override fun save(model: WebViewCacheModel, uiTraceId: Long) {

        if (!configurations.enabled) {
            return
        }

        // also returns the non-null session id, so the error after the elvis is logged only when
        // no session is found.
        webViewsCacheHandler
            .getSessionIdForUiTrace(uiTraceId)
            ?.also { sessionId ->

                if (webViewsCacheHandler.insert(model, uiTraceId) == -1L) {
                    return
                }

                metaDataCacheHandler.addToWebViewTracesTotalCount(
                    sessionId,
                    totalWebViewsCount = 1
                )

                // Only the per-session trim feeds the dropped counter. With a request limit of 5
                // and six rows for the session, a return of 1 is added. Rows removed by the global
                // trimAll are not counted.
                val droppedCount = webViewsCacheHandler
                    .trim(sessionId, configurations.requestLimit)

                webViewsCacheHandler
                    .trimAll(limit = configurations.storeLimit)

                // Zero or negative counts skip both the metadata update and the log.
                droppedCount
                    .takeIf { it > 0 }
                    ?.let {
                        metaDataCacheHandler.addToWebViewTracesDroppedCount(
                            sessionId,
                            it
                        )
                        logger.d("Web Views spans dropped count: $it")
                    }

            }
            ?: logger.e("No sessions found, skipping saving WebView trace")
    }

    companion object

}
