/*
 * Provides a clickable text span that draws in a fixed colour without underline and drops clicks
 * arriving too soon after the last accepted one; subclasses handle accepted clicks in onSafeClick.
 */
package com.torvilor.nhora.ui.util

import android.os.SystemClock
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
abstract class SafeClickableSpan : ClickableSpan {

    @ColorInt
    val color: Int
    private var defaultInterval: Int

    private var lastTimeClicked: Long = 0

    constructor(@ColorInt color: Int, defaultInterval: Int = 1000) : super() {
        this.color = color
        this.defaultInterval = defaultInterval
    }

    override fun onClick(view: View) {
        // Times are elapsedRealtime milliseconds; e.g. with interval 1000, a click 400 ms after an
        // accepted one returns here and leaves the timestamp unchanged.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) return
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.color = color
        textPaint.isUnderlineText = false
    }

    open fun onSafeClick(view: View) {}
}
