/*
 * Declares callbacks for WebView activity: page start and finish, the loadUrl, postUrl, loadData
 * and loadDataWithBaseURL entry points, URL-override decisions, and resource or HTTP errors. Every
 * callback takes a start timestamp in microseconds first and an EventTimeMetricCapture last.
 */
package com.instabug.apm.webview.dispatch;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.instabug.apm.model.EventTimeMetricCapture;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebViewEventListener {

    /**
     * The view, url and favicon may be null here, unlike the load entry points, where the view is
     * always non-null.
     */
    void onPageStarted(long startTimestampMicro, @Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon, @NotNull EventTimeMetricCapture timeMetricCapture);

    void onPageFinished(long startTimestampMicro, @Nullable WebView view, @Nullable String url, @NotNull EventTimeMetricCapture timeMetricCapture);

    void onLoadUrl(long startTimestampMicro, @NotNull WebView view, @Nullable String url, @NotNull EventTimeMetricCapture timeMetricCapture);

    /**
     * This overload also receives the extra HTTP headers passed to the load, which may be null.
     */
    void onLoadUrl(long startTimestampMicro, @NotNull WebView view, @Nullable String url, @Nullable Map<String, String> additionalHttpHeaders, @NotNull EventTimeMetricCapture timeMetricCapture);

    /**
     * Both url and postData may be null.
     */
    void onPostUrl(long startTimestampMicro, @NotNull WebView view, @Nullable String url, @Nullable byte[] postData, @NotNull EventTimeMetricCapture timeMetricCapture);

    /**
     * Only the view and timing reach the listener; no URL or content is passed.
     */
    void onLoadDataWithBaseUrl(long startTimestampMicro, @NotNull WebView view, @NotNull EventTimeMetricCapture timeMetricCapture);

    void onLoadData(long startTimestampMicro, @NotNull WebView view, @NotNull EventTimeMetricCapture timeMetricCapture);

    /**
     * The started and ended calls bracket one URL-override decision; the end call adds whether the
     * client handled it.
     */
    void shouldOverrideUrlLoadingStarted(long startTimestampMicro, @Nullable WebView view, @Nullable WebResourceRequest request, @NotNull EventTimeMetricCapture timeMetricCapture);

    void shouldOverrideUrlLoadingEnded(long startTimestampMicro, @Nullable WebView view, @Nullable WebResourceRequest request, boolean handledByClient, @NotNull EventTimeMetricCapture timeMetricCapture);

    /**
     * Network-level failures arrive as WebResourceError and HTTP error statuses as
     * WebResourceResponse; either may be null.
     */
    void onReceivedError(long startTimestampMicro, @Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error, @NotNull EventTimeMetricCapture timeMetricCapture);

    void onReceivedHttpError(long startTimestampMicro, @Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceResponse errorResponse, @NotNull EventTimeMetricCapture timeMetricCapture);

}
