/*
 * Shows a web page for the given url inside Compose by hosting an Android WebView, and tells the
 * caller when loading ends. The WebView is created once and kept with remember, with JavaScript
 * and DOM storage on and zoom off. A finished page and a load error both call
 * onPageLoadedStopProgress, so the caller's progress indicator stops either way. The preview
 * renders the screen with a fixed url and a no-op callback.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history.compose_view

import android.annotation.SuppressLint
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.torvilor.nhora.ui.theme.NetgearTheme

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ChatCaseHistoryScreen(
    url: String,
    onPageLoadedStopProgress: () -> Unit,
) {

    val context = LocalContext.current
    // remember keeps the same WebView across recompositions, so its settings and client are set up
    // only once. The client keeps the onPageLoadedStopProgress passed on first composition.
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.setSupportZoom(false)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView,
                    url: String
                ) {
                    super.onPageFinished(view, url)
                    onPageLoadedStopProgress()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // onReceivedError can fire for any failed resource request, not only the main
                    // page, so the callback may run more than once per load.
                    onPageLoadedStopProgress()
                }
            }
        }
    }

    // update runs after factory and again on recompositions, calling loadUrl with the current url
    // each time.
    AndroidView(
        factory = { webView },
        modifier = Modifier.fillMaxSize(),
        update = { view -> view.loadUrl(url) }
    )

}

@Composable
@Preview(showBackground = true)
fun ChatCaseHistoryScreenPreview() {
    NetgearTheme {
        ChatCaseHistoryScreen(
            url = "https://www.google.com",
            onPageLoadedStopProgress = {}
        )
    }
}
