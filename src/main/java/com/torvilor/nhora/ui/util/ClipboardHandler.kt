package com.torvilor.nhora.ui.util

/**
 * Puts a text on the system clipboard and tells the user that it was copied.
 */
interface ClipboardHandler {
    fun copyToClipboard(label: String, text: String)
}
