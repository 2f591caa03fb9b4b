/*
 * Fans out WebView loading and lifecycle events to every registered WebViewEventListener off the
 * calling thread. Each event method creates an EventTimeMetricCapture where it is called, then
 * queues one task on a shared, lazily built executor. That task walks the listener set under its
 * lock and forwards the same arguments plus that capture. Listeners join and leave one weakly
 * keyed set through the static methods or the += and -= operators. A listener registered after an
 * event call, but before that event's task takes the lock, still receives the event.
 */
package com.instabug.apm.webview.dispatch

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.instabug.apm.model.EventTimeMetricCapture
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

internal object WebViewEventDispatcher {
    /**
     * Keys are held in a WeakHashMap, so a listener can vanish once nothing else references it,
     * and the order of iteration is not defined.
     */
    private val listeners =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<WebViewEventListener, Boolean>()))

    /**
     * Built on first access, which is the first dispatched event, not when the object loads.
     */
    private val executor: Executor by lazy { newExecutor() }

    @JvmStatic
    fun addListener(listener: WebViewEventListener) {
        listeners += listener
    }

    @JvmStatic
    fun onLoadData(id: Long, webView: WebView) {
        // Made on the caller's thread before the hand-off, so whatever it records belongs to the
        // call rather than to when the queued task runs.
        val timeCapture = EventTimeMetricCapture()
        executor.execute {
            // Iterating a synchronized set needs a manual lock on it; without the lock, a
            // concurrent add or remove could break the loop.
            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onLoadData(id, webView, timeCapture)
                }
            }
        }
    }

    @JvmStatic
    fun onLoadDataWithBaseUrl(id: Long, webView: WebView) {
        val timeCapture = EventTimeMetricCapture()
        executor.execute {
            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onLoadDataWithBaseUrl(id, webView, timeCapture)
                }
            }
        }
    }

    @JvmStatic
    fun onLoadUrl(id: Long, webView: WebView, url: String?, headers: MutableMap<String, String>?) {
        val timeCapture = EventTimeMetricCapture()
        executor.execute {
            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onLoadUrl(id, webView, url, headers, timeCapture)
                }
            }
        }
    }

    @JvmStatic
    fun onLoadUrl(id: Long, webView: WebView, url: String?) {
        val timeCapture = EventTimeMetricCapture()
        executor.execute {
            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onLoadUrl(id, webView, url, timeCapture)
                }
            }
        }
    }

    @JvmStatic
    fun onPageFinished(id: Long, view: WebView?, url: String?) {
        val timeCapture = EventTimeMetricCapture()
        executor.execute {
            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onPageFinished(id, view, url, timeCapture)
                }
            }
        }
    }

    @JvmStatic
    fun onPageStarted(id: Long, view: WebView?, url: String?, favicon: Bitmap?) {
        val timeCapture = EventTimeMetricCapture()
        executor.execute {
            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onPageStarted(id, view, url, favicon, timeCapture)
                }
            }
        }
    }

    @JvmStatic
    fun onPostUrl(id: Long, webView: WebView, url: String?, postData: ByteArray?) {
        val timeCapture = EventTimeMetricCapture()
        executor.execute {
            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onPostUrl(id, webView, url, postData, timeCapture)
                }
            }
        }
    }

    @JvmStatic
    fun onReceivedError(id: Long, view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        val timeCapture = EventTimeMetricCapture()
        executor.execute {
            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onReceivedError(id, view, request, error, timeCapture)
                }
            }
        }
    }

    @JvmStatic
    fun onReceivedHttpError(
        id: Long,
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        val timeCapture = EventTimeMetricCapture()
        executor.execute {
            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onReceivedHttpError(id, view, request, errorResponse, timeCapture)
                }
            }
        }
    }

    @JvmStatic
    fun removeListener(listener: WebViewEventListener) {
        // Removal takes the set's lock, so it waits for any dispatch loop in progress; an event
        // queued earlier reaches this listener only if its task took the lock first.
        listeners -= listener
    }

    @JvmStatic
    fun shouldOverrideUrlLoadingEnded(id: Long, view: WebView?, request: WebResourceRequest?, override: Boolean) {
        val timeCapture = EventTimeMetricCapture()
        executor.execute {
            synchronized(listeners) {
                for (listener in listeners) {
                    listener.shouldOverrideUrlLoadingEnded(id, view, request, override, timeCapture)
                }
            }
        }
    }

    @JvmStatic
    fun shouldOverrideUrlLoadingStarted(id: Long, view: WebView?, request: WebResourceRequest?) {
        val timeCapture = EventTimeMetricCapture()
        executor.execute {
            synchronized(listeners) {
                for (listener in listeners) {
                    listener.shouldOverrideUrlLoadingStarted(id, view, request, timeCapture)
                }
            }
        }
    }

    operator fun minusAssign(listener: WebViewEventListener) {
        removeListener(listener)
    }

    operator fun plusAssign(listener: WebViewEventListener) {
        addListener(listener)
    }

}
