/*
 * Turns the web-vitals callbacks of one WebView trace into WebViewVitalEvent objects and hands
 * each one to the repository on the given executor, not inside the callback. CLS is passed
 * unchanged, while FID and LCP are multiplied by 1000 and tagged with the "_mus" types.
 */
package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.webview.vital.InstabugWebVitalsEventListener
import com.instabug.apm.webview.webview_trace.model.event.WebViewVitalEvent
import java.util.concurrent.Executor

internal class WebViewTraceVitalListener(
    private val webViewTraceId: Long,
    private val repository: WebViewTraceRepository,
    private val executor: Executor
) : InstabugWebVitalsEventListener {

    override fun onCls(clsScore: Double) {
        dispatchVitalEvent(
            WebViewVitalEvent(
                type = "cls",
                value = clsScore
            )
        )
    }

    override fun onFid(fidScore: Double) {
        // For example, a fidScore of 12.5 is sent as 12500.0.
        dispatchVitalEvent(
            WebViewVitalEvent(
                type = "fid_mus",
                value = fidScore * NANO_TIME
            )
        )
    }

    override fun onLCP(lcpScore: Double) {
        dispatchVitalEvent(
            WebViewVitalEvent(
                type = "lcp_mus",
                value = lcpScore * NANO_TIME
            )
        )
    }

    private fun dispatchVitalEvent(event: WebViewVitalEvent) {
        // The trace id captured at construction ties every event from this listener to one
        // repository trace.
        executor.execute {
            repository.handleEvent(
                traceId = webViewTraceId,
                event = event
            )
        }
    }

    private companion object {

        /**
         * Multiplier applied only to the FID and LCP scores.
         */
        const val NANO_TIME = 1000

    }

}
