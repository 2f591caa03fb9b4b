/*
 * Declares storage of WebView trace models linked to a UI trace id: insert, read back, clear, trim
 * by session or overall to a row limit, and find a UI trace's session.
 */
package com.instabug.apm.webview.webview_trace.handler;

import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface APMWebViewTraceCacheHandler {

    long insert(@NotNull WebViewCacheModel model, long uiTraceId);

    @Nullable List<WebViewCacheModel> retrieve(long uiTraceId);

    void clearAll();

    int trim(@NotNull String sessionId, int rowsLimit);

    int trimAll(int rowsLimit);

    @Nullable String getSessionIdForUiTrace(long uiTraceId);

}
