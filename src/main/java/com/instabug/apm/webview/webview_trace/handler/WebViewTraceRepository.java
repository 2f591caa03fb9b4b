/*
 * Declares per-UI-trace handling of WebView events, queries on size resolution and vitals
 * collection, and a callback when that UI trace ends.
 */
package com.instabug.apm.webview.webview_trace.handler;

import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent;

import org.jetbrains.annotations.NotNull;

public interface WebViewTraceRepository {

    void handleEvent(long uiTraceId, @NotNull WebViewEvent webViewEvent);

    boolean isWebViewSizeResolved(long uiTraceId);

    boolean shouldCollectVitals(long uiTraceId);

    void onUiTraceEnded(long uiTraceId);
}
