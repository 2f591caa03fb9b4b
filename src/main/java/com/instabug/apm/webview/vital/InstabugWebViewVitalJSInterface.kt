/*
 * Bridges Core Web Vitals (CLS, FID, LCP) measured inside a WebView page to a native listener.
 * `attach` registers this object as the JavaScript global `IBGVitals`. `listenToWebVitals` stores
 * the listener and injects a script that loads the web-vitals library and calls back into this
 * object's methods. Android exposes a JavaScript interface only after the next page load, so
 * `attach` must run before the page loads and `listenToWebVitals` after it. Any script failure
 * reaches `onError` and is reported as a non-fatal diagnostic instead of a vital.
 */
package com.instabug.apm.webview.vital

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.MainThread
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.util.DeviceStateProvider

internal class InstabugWebViewVitalJSInterface : InstabugWebVitalsEventListener {

    /**
     * The single receiver of forwarded vitals. It stays null until `listenToWebVitals` passes its
     * checks, so vitals that arrive earlier are dropped, and each later call replaces the previous
     * listener.
     */
    private var listener: InstabugWebVitalsEventListener? = null

    @MainThread
    @SuppressLint("NewApi")
    fun attach(webView: WebView): Boolean {
        val supportJavaScript = webView.settings.javaScriptEnabled
        // Registration happens only when JavaScript is enabled and the OS is Android O or later.
        // Otherwise it returns false and the page never gets the `IBGVitals` object.
        if (supportJavaScript && DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.O) {
            // This name must match the global that the injected script calls. If they differ,
            // every callback in the script throws inside the page.
            webView.addJavascriptInterface(
                /* `object` = */ this,
                /* name = */ "IBGVitals"
            )
            return true
        }
        return false
    }

    @MainThread
    @SuppressLint("NewApi")
    fun listenToWebVitals(webView: WebView, listener: InstabugWebVitalsEventListener) {
        val supportJavaScript = webView.settings.javaScriptEnabled
        if (supportJavaScript && DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.O) {
            this.listener = listener
            // The result callback is null because nothing comes back from the script itself.
            // Values arrive later through the `@JavascriptInterface` methods, which Android calls
            // on a background thread rather than the main thread.
            webView.evaluateJavascript(vitalsScript, null)
        }
    }

    /**
     * With `reportAllChanges: true`, this is called again each time the page's CLS value changes,
     * so the listener may see several values per page.
     */
    @JavascriptInterface
    override fun onCls(value: Double) {
        listener?.onCls(value)
    }

    /**
     * This method is not part of the listener interface. It turns a script-side failure message
     * into an exception so it can be reported through diagnostics.
     */
    @JavascriptInterface
    fun onError(message: String) {
        IBGDiagnostics.reportNonFatalAndLog(
            /* e = */ Exception(message),
            /* message = */ message,
            /* tag = */ "IBG-APM"
        )
    }

    @JavascriptInterface
    override fun onFid(value: Double) {
        listener?.onFid(value)
    }

    @JavascriptInterface
    override fun onLCP(value: Double) {
        listener?.onLCP(value)
    }

    companion object {

        /**
         * The script adds a `<script>` element to `document.head`. Once the library loads, it
         * checks that `onCLS`, `onFID` and `onLCP` are each functions before subscribing, and
         * reports any missing one separately. A failed download goes to `onError` instead.
         */
        private val vitalsScript = """
(function() {

  var script = document.createElement('script');
  // pinned to version 4.0.0 for stability 
  script.src = 'https://unpkg.com/web-vitals@4.0.0/dist/web-vitals.iife.js';

  script.onload = function() {
    // IMPORTANT: Check *again* after our script loads, in case it overwrote or failed.
    if (window.webVitals) { // Does the webVitals object exist?

      // Check specifically for each function before calling it
      if (typeof window.webVitals.onCLS === 'function') {
        window.webVitals.onCLS(function(vital) { IBGVitals.onCls(vital.value); }, { reportAllChanges: true });
      } else {
        IBGVitals.onError('IBGVitals: webVitals.onCLS is not a function after script load.');
      }

      if (typeof window.webVitals.onFID === 'function') {
        window.webVitals.onFID(function(vital) { IBGVitals.onFid(vital.value); }, { reportAllChanges: true });
      } else {
        IBGVitals.onError('IBGVitals: webVitals.onFID is not a function after script load.'); // Log the specific error
      }

      if (typeof window.webVitals.onLCP === 'function') {
        window.webVitals.onLCP(function(vital) { IBGVitals.onLCP(vital.value); }, { reportAllChanges: true });
      } else {
        IBGVitals.onError('IBGVitals: webVitals.onLCP is not a function after script load.');
      }

    } else {
      IBGVitals.onError('IBGVitals: window.webVitals object not found after script load.');
    }
  };

  script.onerror = function() {
     // Handle case where the script *itself* fails to load (network error, etc)
     IBGVitals.onError('IBGVitals: Failed to load web-vitals script from unpkg.');
     
  };

  document.head.appendChild(script);
})();
    """.trimIndent()
    }

}
