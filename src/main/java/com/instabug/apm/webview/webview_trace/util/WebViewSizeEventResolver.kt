package com.instabug.apm.webview.webview_trace.util

import android.util.DisplayMetrics
import com.instabug.apm.di.Provider
import com.instabug.apm.util.rectangleDiagonalPercentage
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurationProvider
import com.instabug.library.diagnostics.IBGDiagnostics

/**
 * Resolves the WebView size category.
 */
internal class WebViewSizeEventResolver(
    private val screenDisplayMetricProvider: Provider<DisplayMetrics>,
    private val configurations: WebViewTraceConfigurationProvider
) {

    /**
     * Returns `true` when the WebView's diagonal covers more than the configured
     * `partial_view_percentage` of the screen diagonal, `false` otherwise.
     * Returns `null` and reports non-fatal on any error.
     */
    fun isFullScreen(viewWidth: Int, viewHeight: Int): Boolean? {
        return try {
            // The screen metrics are read on every call, so a rotation or resize between calls is
            // reflected in the result.
            val percentage = rectangleDiagonalPercentage(viewWidth.toDouble(), viewHeight.toDouble(), screenDisplayMetricProvider())
            // Strictly greater: a WebView exactly at the configured percentage counts as partial,
            // not full screen.
            percentage > configurations.partialViewPercentage
        } catch (e: Exception) {
            // Any failure, including from the metrics provider, yields null so callers can tell
            // "unknown" apart from "not full screen".
            IBGDiagnostics.reportNonFatal(e, "failed to resolve WebView size category")
            null
        }
    }
}
