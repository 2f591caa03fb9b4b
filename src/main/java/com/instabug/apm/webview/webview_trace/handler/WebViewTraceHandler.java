/*
 * Declares saving a WebView trace model under a UI trace id and clearing all saved models.
 */
package com.instabug.apm.webview.webview_trace.handler;

import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel;

import org.jetbrains.annotations.NotNull;

public interface WebViewTraceHandler {

    void save(@NotNull WebViewCacheModel webView, long uiTraceId);

    void clearAll();

}
