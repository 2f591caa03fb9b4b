/*
 * Puts plain text on the system clipboard through the activity's clipboard service, then confirms
 * the copy with a snackbar showing the copied_to_clipboard string.
 */
package com.torvilor.nhora.ui.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.torvilor.netgearup.R

import java.util.concurrent.TimeUnit

class AndroidClipboardHandler(
    private val activity: Activity
) : ClipboardHandler {

    override fun copyToClipboard(label: String, text: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)

        val copiedText = activity.getString(R.string.copied_to_clipboard)
        // Three seconds becomes 3000, since the snackbar takes an Int duration in milliseconds.
        val snackDurationMillis = TimeUnit.SECONDS.toMillis(3).toInt()
        activity.showSnackBar(copiedText, timeToShow = snackDurationMillis)
    }
}
