/*
 * From API 28, gives any process whose name differs from the package name a WebView data directory
 * suffix named after that process.
 */
package com.torvilor.nhora.core.utils

import android.app.Application
import android.os.Build
import android.webkit.WebView
import androidx.annotation.RequiresApi

class WebViewDirectoryUtilP : WebViewDirectoryUtil {
    @RequiresApi(Build.VERSION_CODES.P)
    override fun updateDir(packageName: String) {
        // Application.getProcessName exists only from API 28, hence the RequiresApi annotation.
        val processName = Application.getProcessName()

        if (packageName != processName) {
            // Secondary processes get their own WebView data directory
            WebView.setDataDirectorySuffix(processName)
        }
    }
}
