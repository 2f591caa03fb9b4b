/*
 * Guides legal pages in a WebView. Failed loads fall back to the type's local copy, and so does a
 * load where no page finishes within five seconds, unless a url was given. Links without a true
 * in-app flag open in an external app. Finished pages end the matching transition-tracking screen.
 * The timeout flag is the shared state: loadUrlStarted sets it and arms the timer, onPageFinished
 * clears it, and the timer acts only if it is still set.
 */
package com.torvilor.nhora.startup.terms.webview

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.TermsConditionsHelper
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.startup.terms.TermsValues

class TermsWebViewClient(
    val context: Context,
    val type: TermsValues,
    val url: String? = null
) :
    WebViewClient() {

    /**
     * Five seconds in milliseconds, used as both the timer's length and its tick interval, so only
     * onFinish matters.
     */
    private val loadUrlTimer: Long = 5000
    var timeout = true

    companion object {
        private const val TAG = "TermsWebViewClient"
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        NtgrLog.log(TAG, "Error loading webView: $description")
        view?.settings?.javaScriptEnabled = false
        view?.loadUrl(type.local)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        NtgrLog.log(TAG, "shouldOverrideUrlLoading : url = ${request?.url}")
        return handleUri(view, request?.url)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
        NtgrLog.log(TAG, "shouldOverrideUrlLoading : url = $s")
        return handleUri(view, Uri.parse(s))
    }

    private fun handleUri(view: WebView?, uri: Uri?): Boolean {
        var result = false
        if (view != null && uri != null) {
            result = urlHandler(view, uri)
        }
        return result
    }

    private fun urlHandler(view: WebView, uri: Uri): Boolean {
        try {
            // getQueryParameter throws UnsupportedOperationException for non-hierarchical URIs
            // such as mailto:, and these go on to launchBrowser. toBoolean is true only for
            // "true", ignoring case. An in-app value of true returns false, so the WebView loads
            // the link itself, while false, other values or no parameter open it externally.
            val isInApp = uri.getQueryParameter(TermsConditionsHelper.IN_APP_PARAM.first)?.toBoolean()
            isInApp?.let {
                if (isInApp) {
                    return false
                }
            }
        } catch (e: UnsupportedOperationException) {
            NtgrLog.log(TAG, "operation unsupported", e)
        }
        return launchBrowser(view, uri)
    }

    /**
     * Returns true when an app takes the URI, which tells the WebView not to load it. If no app
     * can handle it or starting fails, false lets the WebView load it instead.
     */
    private fun launchBrowser(view: WebView, uri: Uri): Boolean {
        var result = false

        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            view.context.startActivity(intent)
            result = true
        } catch (ignored: ActivityNotFoundException) {
            //activity not found exception means that there wasn't any application to open the url,
            //but in this case we shouldn't do anything, it's okay -> DON'T want to show error
        } catch (e: Exception) {
            NtgrLog.log(TAG, "exception " + e.localizedMessage)
        }

        return result
    }

    fun loadUrlStarted(view: WebView?) {
        timeout = true
        val loadUrlTimerTask = object : CountDownTimer(loadUrlTimer, loadUrlTimer) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Still true means no page has finished since loadUrlStarted.
                if (timeout) {
                    NtgrLog.log(TAG, "loadUrlStarted : timeout = $timeout")
                    if (!url.isNullOrEmpty()) {
                        view?.loadUrl(url)
                    } else {
                        view?.loadUrl(type.local)
                    }
                }
            }
        }
        loadUrlTimerTask.start()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Types other than these three give an empty name and skip tracking.
        val screen = when (type) {
            TermsValues.TERMS -> "Screen_ViewTerms"
            TermsValues.PRIVACY -> "Screen_ViewPrivacy"
            TermsValues.DATA_PRIVACY -> "Screen_ViewAnalytics"
            else -> ""
        }
        if (screen.isNotEmpty()) {
            TransitionTracker.get().end(screen)
        }
        NtgrLog.log(TAG, "onPageFinished : url = ${url}}")
        timeout = false
    }
}
