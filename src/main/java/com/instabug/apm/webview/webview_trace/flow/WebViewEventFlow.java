/*
 * Declares a step-by-step consumer of WebView events: process each event, check whether it has
 * finished, and read any pending event.
 */
package com.instabug.apm.webview.webview_trace.flow;

import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebViewEventFlow {

    boolean finished();

    @Nullable
    WebViewEvent getPendingEvent();

    boolean process(@NotNull WebViewEvent event);

}
