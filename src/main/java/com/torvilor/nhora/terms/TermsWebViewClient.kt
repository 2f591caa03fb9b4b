/*
 * A WebViewClient for a terms screen that recovers from failed or stalled loads, sends links to
 * outside apps, and records when a screen transition ends. loadUrlStarted arms a 5000 ms timer and
 * sets timeout, and onPageFinished clears the flag, so the fallback load runs only if no page
 * finished within that window. The error path and the timeout path both load type.local when url
 * is null or empty, and otherwise load url.
 */
package com.torvilor.nhora.terms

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
import com.torvilor.nhora.util.tagName

class TermsWebViewClient(val context: Context,
                         val type: TermsValues.Type,
                         val url: String? = null) : WebViewClient() {

	private val TAG = tagName()

	private val loadUrlTimer: Long = 5000
	var timeout: Boolean = true

	override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
		NtgrLog.log(TAG, "Error loading webView: $description , url from optz. : $url")

		view?.apply {
			settings.javaScriptEnabled = false

			// If url is not provided, it's empty
			// or it is the page that just failed, load default error screen
			if (this@TermsWebViewClient.url.isNullOrEmpty() || failingUrl == this@TermsWebViewClient.url) {
				loadUrl(type.local)
			} else {
				loadUrl(this@TermsWebViewClient.url)
			}
		}
	}

	/**
	 * This overload runs on API level N and later, and the String overload below runs on older
	 * devices; both go through handleUri.
	 */
	@TargetApi(Build.VERSION_CODES.N)
	override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
		NtgrLog.log(TAG, "shouldOverrideUrlLoading : url = ${request?.url}")
		return handleUri(view, request?.url)
	}

	override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
		NtgrLog.log(TAG, "shouldOverrideUrlLoading : url = $url")
		return handleUri(view, Uri.parse(url))
	}

	private fun handleUri(view: WebView?, uri: Uri?): Boolean {
		// Returning false lets the WebView load the link itself.
		return if (view != null && uri != null) UrlHandler(view, uri) else false
	}

	private fun UrlHandler(view: WebView, uri: Uri): Boolean {
		try {
			// The link stays in the WebView only when the parameter named by IN_APP_PARAM.first
			// reads "true" in any letter case; for a missing or other value it goes to
			// launchBrowser. Opaque URIs such as mailto: throw here, are logged, and go on to the
			// browser.
			val processInApp = uri.getQueryParameter(TermsConditionsHelper.IN_APP_PARAM.first)
			if (processInApp?.toBoolean() == true) {
				return false
			}
		} catch (e: UnsupportedOperationException) {
			NtgrLog.log(TAG, "operation unsupported", e)
		}

		return launchBrowser(view, uri)
	}

	/**
	 * Returns true only when startActivity succeeds; when no app can open the link, false makes
	 * the WebView load it instead.
	 */
	private fun launchBrowser(view: WebView, uri: Uri): Boolean {
		var result = false
		try {
			val intent = Intent(Intent.ACTION_VIEW, uri)
			view.context.startActivity(intent)
			result = true
		} catch (exception: ActivityNotFoundException) {
			// no application can handle this request
		} catch (exception: Exception) {
			NtgrLog.log(TAG, "exception ${exception.localizedMessage}")
		}

		return result
	}

	fun loadUrlStarted(view: WebView?) {
		// Reset before arming, because the previous onPageFinished left the flag false.
		timeout = true

		// The tick interval equals the total time, so the only callback that matters is one
		// onFinish after 5000 ms. Timers from earlier calls are not cancelled, and they all read
		// the shared timeout flag.
		object : CountDownTimer(loadUrlTimer, loadUrlTimer) {
			override fun onTick(millisUntilFinished: Long) {}

			override fun onFinish() {
				if (timeout) {
					NtgrLog.log(TAG, "loadUrlStarted : timeout = true")
					view?.apply {
						if (this@TermsWebViewClient.url.isNullOrEmpty()) {
							loadUrl(type.local)
						} else {
							loadUrl(this@TermsWebViewClient.url)
						}
					}
				}
			}
		}.start()
	}

	override fun onPageFinished(view: WebView?, url: String?) {
		super.onPageFinished(view, url)
		// Types not listed here give an empty name, and no transition is ended for them.
		val page: String = when (type) {
			TermsValues.Type.TERMS -> "Screen_ViewTerms"
			TermsValues.Type.PRIVACY -> "Screen_ViewPrivacy"
			TermsValues.Type.DATA_PRIVACY -> "Screen_ViewAnalytics"
			else -> ""
		}
		if (page.isNotEmpty()) {
			TransitionTracker.get().end(page)
		}
		NtgrLog.log(TAG, "onPageFinished : url = $url}")
		// Clearing the flag turns any pending timer's onFinish into a no-op.
		timeout = false
	}
}
