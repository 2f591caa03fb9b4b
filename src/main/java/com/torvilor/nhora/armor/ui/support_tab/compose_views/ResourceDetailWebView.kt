package com.torvilor.nhora.armor.ui.support_tab.compose_views

import android.annotation.SuppressLint
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows a support article page. Back walks back through the pages opened inside it; with none left,
 * it is the screen's own back, which the screen's onBackPressed (its toolbar's back) sends as well, so
 * it is not called here. onPageLoaded runs when a page has finished loading or failed.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ResourceDetailWebView(
    url: String,
    onBackPressed: () -> Unit,
    onPageLoaded: () -> Unit = {},
) {
    val context = LocalContext.current
    var canGoBack by remember { mutableStateOf(false) }
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    canGoBack = view.canGoBack()
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    onPageLoaded()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    onPageLoaded()
                }
            }
        }
    }
    BackHandler(enabled = canGoBack) {
        webView.goBack()
    }
    AndroidView(
        factory = { webView },
        modifier = Modifier.fillMaxSize(),
        update = { view -> if (view.url != url) view.loadUrl(url) }
    )
}
