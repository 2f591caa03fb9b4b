/*
 * Turns WebView callbacks into WebViewEvent objects and hands each one to the repository under the
 * caller's trace id, tagging the load events with the UI trace id this listener was built for.
 * Callbacks that receive a WebView also try to measure whether it is full screen, but only while
 * the repository reports the size as unresolved. Loading a URL attaches a JavaScript interface on
 * the main thread and stores the result in a flag. Page-finished later reads that flag, together
 * with the repository's vitals decision, before it registers a vitals listener on the main thread.
 * Ending the UI trace is forwarded to the repository on the webview executor.
 */
package com.instabug.apm.webview.webview_trace.handler

import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.annotation.RequiresApi

import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.webview.vital.InstabugWebViewVitalJSInterface
import com.instabug.apm.webview.vital.InstabugWebVitalsEventListener
import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent
import com.instabug.apm.webview.webview_trace.model.event.WebViewLoadDataEvent
import com.instabug.apm.webview.webview_trace.model.event.WebViewLoadDataWithUrlEvent
import com.instabug.apm.webview.webview_trace.model.event.WebViewLoadUrlEvent
import com.instabug.apm.webview.webview_trace.model.event.WebViewOverrideUrlEndEvent
import com.instabug.apm.webview.webview_trace.model.event.WebViewPostUrlEvent
import com.instabug.apm.webview.webview_trace.model.event.WebViewSizeReadyEvent
import com.instabug.apm.webview.webview_trace.util.WebViewSizeEventResolver
import com.instabug.apm.webview.webview_trace.util.WebViewTraceUrlSanitizer
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.factory.ParameterizedFactory

import java.util.concurrent.Executor

/**
 * Usable only from Android O (API 26) onward, so callers must check the API level before
 * constructing it.
 */
@RequiresApi(Build.VERSION_CODES.O)
internal class WebViewTraceEventListenerImpl(
    private val uiTraceId: Long,
    private val repository: WebViewTraceRepository,
    private val sizeEventResolver: WebViewSizeEventResolver,
    private val javaScriptInterface: InstabugWebViewVitalJSInterface,
    private val vitalsListenerFactory: ParameterizedFactory<InstabugWebVitalsEventListener, Long>,
    private val webViewExecutor: Executor,
    private val mainThreadExecutor: Executor,
    private val urlSanitizer: WebViewTraceUrlSanitizer,
) : WebViewTraceEventListener {

    /**
     * Written only by the main-thread attach task and read by checkAndRegisterVitalsListener. It
     * stays false until that task has run, so a page that finishes first gets no vitals listener.
     * It is shared by every trace this listener handles, and each later attach overwrites it.
     */
    private var javaScriptInterfaceAttached = false


    /**
     * The attach runs later on the main thread, so the flag is not updated when this method
     * returns.
     */
    private fun attachJavaScriptInterface(view: WebView) {
        mainThreadExecutor.execute {
            javaScriptInterfaceAttached = javaScriptInterface.attach(view)
        }
    }

    private fun checkAndRegisterVitalsListener(
        traceId: Long,
        view: WebView?
    ) {
        // Stops when there is no view or when the repository says vitals are not wanted for this
        // trace.
        val webView = view?.takeIf { shouldCollectVitals(traceId) } ?: return
        // Also requires the last JavaScript interface attach to have succeeded.
        val readyWebView = webView.takeIf { javaScriptInterfaceAttached } ?: return
        // A new listener is created for each call, parameterized by the trace id.
        registerVitalsListener(readyWebView, vitalsListenerFactory.create(traceId))
    }

    private fun dispatchToRepository(
        traceId: Long,
        event: WebViewEvent,
    ) {
        repository.handleEvent(traceId, event)
    }

    private fun handleOnLoadUrl(
        traceId: Long,
        view: WebView,
        url: String?,
        timeCapture: EventTimeMetricCapture,
    ) {
        // Only load-by-URL events carry a URL, and it is passed through the sanitizer before it is
        // stored.
        dispatchToRepository(
            traceId,
            WebViewLoadUrlEvent(
                uiTraceId,
                urlSanitizer.invoke(url),
                timeCapture,
            ),
        )
        // Size is tried before the interface is attached. A view that is not laid out yet reports
        // zero and is retried on later callbacks.
        handleSizeEvent(view, traceId)
        attachJavaScriptInterface(view)
    }

    private fun handleSizeEvent(view: WebView, traceId: Long) {
        // Any exception from the repository, the resolver or the dispatch is reported as a
        // non-fatal instead of escaping into the WebView callback.
        runCatching {
            // Each step returns null to stop the chain: the size is already resolved, or a
            // dimension is zero. Otherwise the resolver's full-screen answer is wrapped and
            // dispatched. A 1080x0 view fails the ready check, so nothing is sent.
            view.takeIf { repositoryWebViewSizeIsMissing(traceId) }
                ?.takeIf { webViewSizeIsReady(it) }
                ?.let { resolveWebViewSize(it) }
                ?.let { mapToEvent(it) }
                ?.also { dispatchToRepository(traceId, it) }
        }.onFailure {
            IBGDiagnostics.reportNonFatal(it, "Error while resolving WebViewSize")
        }
    }

    private fun mapToEvent(isFullScreen: Boolean): WebViewSizeReadyEvent {
        return WebViewSizeReadyEvent(isFullScreen)
    }

    private fun registerVitalsListener(
        webView: WebView,
        vitalsListener: InstabugWebVitalsEventListener,
    ) {
        mainThreadExecutor.execute {
            javaScriptInterface.listenToWebVitals(webView, vitalsListener)
        }
    }

    private fun repositoryWebViewSizeIsMissing(traceId: Long) =
        repository.isWebViewSizeResolved(traceId).not()


    private fun resolveWebViewSize(webView: WebView) = sizeEventResolver.isFullScreen(
        webView.width,
        webView.height
    )

    private fun shouldCollectVitals(traceId: Long): Boolean {
        return repository.shouldCollectVitals(traceId)
    }

    /**
     * Both dimensions must be non-zero; one zero side still counts as not laid out.
     */
    private fun webViewSizeIsReady(view: WebView) =
        (view.width != 0) && (view.height != 0)

    /**
     * Raw data loads record only the event, with no URL, size check or interface attach.
     */
    override fun onLoadData(
        traceId: Long,
        webView: WebView,
        timeCapture: EventTimeMetricCapture,
    ) {
        dispatchToRepository(traceId, WebViewLoadDataEvent(uiTraceId, timeCapture))
    }

    override fun onLoadDataWithBaseUrl(
        traceId: Long,
        webView: WebView,
        timeCapture: EventTimeMetricCapture,
    ) {
        dispatchToRepository(traceId, WebViewLoadDataWithUrlEvent(uiTraceId, timeCapture))
    }

    override fun onLoadUrl(
        traceId: Long,
        webView: WebView,
        url: String?,
        timeCapture: EventTimeMetricCapture,
    ) {
        // Both onLoadUrl overloads share this path; the extra headers of the other overload are
        // ignored.
        handleOnLoadUrl(traceId, webView, url, timeCapture)
    }

    override fun onPageFinished(
        traceId: Long,
        view: WebView?,
        url: String?,
        timeCapture: EventTimeMetricCapture,
    ) {
        // The size is dispatched before the page-finished event, so the repository receives it
        // first.
        view?.let { handleSizeEvent(it, traceId) }
        dispatchToRepository(traceId, WebViewEvent(7, timeCapture))
        // Runs after the dispatch, so the repository has already received this event when
        // shouldCollectVitals is asked.
        checkAndRegisterVitalsListener(traceId, view)
    }

    override fun onPageStarted(
        traceId: Long,
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
        timeCapture: EventTimeMetricCapture,
    ) {
        view?.let { handleSizeEvent(it, traceId) }
        dispatchToRepository(traceId, WebViewEvent(6, timeCapture))
    }

    override fun onPostUrl(
        traceId: Long,
        webView: WebView,
        url: String?,
        postData: ByteArray?,
        timeCapture: EventTimeMetricCapture,
    ) {
        // Neither the URL nor the posted bytes are recorded.
        dispatchToRepository(traceId, WebViewPostUrlEvent(uiTraceId, timeCapture))
    }

    override fun onReceivedError(
        traceId: Long,
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
        timeCapture: EventTimeMetricCapture,
    ) {
        view?.let { handleSizeEvent(it, traceId) }
        dispatchToRepository(traceId, WebViewEvent(8, timeCapture))
    }

    override fun onReceivedHttpError(
        traceId: Long,
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
        timeCapture: EventTimeMetricCapture,
    ) {
        view?.let { handleSizeEvent(it, traceId) }
        dispatchToRepository(traceId, WebViewEvent(9, timeCapture))
    }

    /**
     * Returns at once; the repository sees the end of the UI trace on the webview executor, after
     * any work queued there earlier.
     */
    override fun onUiTraceEnded() {
        webViewExecutor.execute {
            repository.onUiTraceEnded(uiTraceId)
        }
    }

    override fun shouldOverrideUrlLoadingEnded(
        traceId: Long,
        view: WebView?,
        request: WebResourceRequest?,
        isRedirect: Boolean,
        timeCapture: EventTimeMetricCapture,
    ) {
        // A null request is recorded as having no gesture.
        val overrideEndEvent = WebViewOverrideUrlEndEvent(
            hasGesture = request?.hasGesture() ?: false,
            isRedirect = isRedirect,
            timeCapture = timeCapture,
        )
        dispatchToRepository(traceId, overrideEndEvent)
    }

    override fun shouldOverrideUrlLoadingStarted(
        traceId: Long,
        view: WebView?,
        request: WebResourceRequest?,
        timeCapture: EventTimeMetricCapture,
    ) {
        view?.let { handleSizeEvent(it, traceId) }
        dispatchToRepository(traceId, WebViewEvent(4, timeCapture))
    }

    override fun onLoadUrl(
        traceId: Long,
        webView: WebView,
        url: String?,
        additionalHttpHeaders: Map<String?, String?>?,
        timeCapture: EventTimeMetricCapture,
    ) {
        handleOnLoadUrl(traceId, webView, url, timeCapture)
    }
}
