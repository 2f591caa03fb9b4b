/*
 * Implements WebViewDirectoryUtil but leaves the WebView data directory unchanged.
 */
package com.torvilor.nhora.core.utils

class WebViewDirectoryUtilNoOp : WebViewDirectoryUtil {
    override fun updateDir(packageName: String) {
        // no-op
    }

}
