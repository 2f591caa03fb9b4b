package com.instabug.apm.webview.webview_trace.util

/**
 *  Impl for [WebViewTraceUrlSanitizer]
 */
internal class WebViewTraceUrlSanitizerImpl : WebViewTraceUrlSanitizer {

	override fun invoke(url: String?): String? = url?.sanitizeUrlProtocol()

	/**
	 * Leaves URLs that start with a `scheme://` prefix intact;
	 * any other URL gets `https://` prefixed.
	 */
	private fun String.sanitizeUrlProtocol(): String =
		if (Regex("^[a-z][a-z0-9+.-]*://.*", RegexOption.IGNORE_CASE).matches(this)) this else "${HTTPS_PROTOCOL}$this"

	companion object {
		private const val HTTPS_PROTOCOL: String = "https://"
	}
}
