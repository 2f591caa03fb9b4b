package com.torvilor.commonaccount.util.JSBridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * The bridge between the app and its hybrid (web) screens: events both ways and injected script.
 */
interface JSBridgeManager {

    fun <T> AppCompatActivity.sendEventToHybridScreen(
        view: WebView?,
        eventName: JSEvent.Send,
        responseData: T
    )

    fun injectJS(view: WebView, caller: String)

    fun addJSInterface(webView: WebView, event: JSEvent, resultCallback: (String) -> Unit)
}
