/*
 * Builds a vitals listener for each WebView trace id, and every listener it creates shares the
 * same repository and executor.
 */
package com.instabug.apm.webview.webview_trace.handler

import com.instabug.library.factory.ParameterizedFactory
import java.util.concurrent.Executor

internal class WebViewTraceVitalListenerFactory(
    private val repository: WebViewTraceRepository,
    private val executor: Executor
) : ParameterizedFactory<WebViewTraceVitalListener, Long> {

    override fun create(webViewTraceId: Long): WebViewTraceVitalListener =
        WebViewTraceVitalListener(
            webViewTraceId,
            repository,
            executor
        )

}
