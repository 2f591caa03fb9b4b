/*
 * Bridges a WebView and native code in both directions. Data goes to the page by loading a
 * javascript: URL that calls a page function named by the event, with the text passed as one
 * quoted argument. A click listener can be added to the page document, and a native object can be
 * exposed whose performClick hands page strings to a Kotlin callback.
 */
package com.torvilor.commonaccount.util.JSBridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.torvilor.logging.NtgrLog

object JSBridgeManagerImpl : JSBridgeManager {
    const val TAG = "JSBridgeManagerImpl"

    override fun <T> AppCompatActivity.sendEventToHybridScreen(
        view: WebView?,
        eventName: JSEvent.Send,
        responseData: T
    ) {
        // Escape the data so it stays inside the single-quoted JS string literal
        val escapedData = responseData.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("%", "%25")
        val webResponse = "javascript:${eventName.eventName}('${escapedData}')"
        // loadUrl must run on the UI thread, so callers may invoke this from any thread; with a
        // null view nothing is loaded.
        runOnUiThread(Runnable {
            kotlin.run {
                NtgrLog.log("Sending data--->>", "$webResponse")
                view?.loadUrl(webResponse)
            }
        })
    }

    /**
     * Registers a document click listener in the webview that runs [caller]
     */
    override fun injectJS(view: WebView, caller: String) {
        NtgrLog.log("$TAG", "injectJS() caller: $caller")
        // caller is spliced in as raw script statements and runs on every click anywhere in the
        // document; the result of evaluation is ignored.
        view.evaluateJavascript(
            "document.addEventListener('click', function() { console.log('function called....'); ${caller}" +
                    "});", null
        )
    }

    override fun addJSInterface(
        webView: WebView,
        event: JSEvent,
        resultCallback: (String)->Unit
    ) {
        NtgrLog.log("$TAG","addJSInterface() name: ${event.eventName}")
        // Page script reaches this object under the event's name, as
        // window.<eventName>.performClick(text); only the annotated method is callable from the
        // page.
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun performClick(webResponse: String) {
                resultCallback(webResponse)
            }
        }, event.eventName)
    }
}
