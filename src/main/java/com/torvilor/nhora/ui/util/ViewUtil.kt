package com.torvilor.nhora.ui.util

import android.view.View
import android.widget.TextView

object ViewUtil {
    /**
     * Shows the text in the view, or hides the view (GONE) when there is no text to show.
     */
    @JvmStatic
    fun makeVisibleText(view: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }
}
