package com.torvilor.nhora.util

import android.os.SystemClock
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/** A ClickableSpan that ignores clicks arriving within defaultInterval milliseconds of the previous
 *  accepted click, and draws its text in the given color without underline.
 */
abstract class SafeClickableSpan(@ColorInt val color: Int, private var defaultInterval: Int = 1000) :
  ClickableSpan() {

  private var lastTimeClicked: Long = 0

  override fun onClick(view: View) {

    // Compares elapsed time since boot, so changes to the wall clock don't affect the gap check;
    // lastTimeClicked starts at 0, so the first click passes.
    if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) return

    // Only accepted clicks restart the interval, so rapid taps can't extend the block.
    lastTimeClicked = SystemClock.elapsedRealtime()
    onSafeClick(view)
  }

  open fun onSafeClick(view: View) {}

  override fun updateDrawState(textPaint: TextPaint) {
    // Runs first so the color and no-underline settings override the defaults it applies.
    super.updateDrawState(textPaint)
    textPaint.color = color
    textPaint.isUnderlineText = false
  }

}
