/*
 * Extensions for views. One adds the system bar, display cutout and keyboard insets to chosen
 * sides of a view's padding. The other picks a background colour from the colour theme.
 */
package com.instabug.featuresrequest.utils

import android.view.View

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.instabug.featuresrequest.R
import com.instabug.library.InstabugColorTheme
import com.instabug.library.core.InstabugCore

@RequiresApi(35)
internal fun View.addSystemWindowInsetToPadding(
    addLeft: Boolean,
    addTop: Boolean,
    addRight: Boolean,
    addBottom: Boolean,
) {

    // setOnApplyWindowInsetsListener will override any listeners the developer has set in the View passed, take the padding into consideration to not remove any added padding
    val paddingLeft = this.getPaddingLeft()
    val paddingTop = this.getPaddingTop()
    val paddingRight = this.getPaddingRight()
    val paddingBottom = this.getPaddingBottom()

    // Each dispatch starts from the padding captured above, not the current padding, so repeated
    // callbacks never make it grow: a left padding of 16 with a left inset of 24 gives 40 every
    // time.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view: View, windowInsets: WindowInsetsCompat ->
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime()
        )
        // Negative insets are clamped to zero, so the original padding is never reduced.
        view.setPadding(
            paddingLeft + if (addLeft) insets.left.coerceAtLeast(0) else 0,
            paddingTop + if (addTop) insets.top.coerceAtLeast(0) else 0,
            paddingRight + if (addRight) insets.right.coerceAtLeast(0) else 0,
            paddingBottom + if (addBottom) insets.bottom.coerceAtLeast(0) else 0
        )
        // The insets are returned as consumed, so child views do not pad for the same insets
        // again.
        WindowInsetsCompat.CONSUMED
    }
}

internal fun View.setBackGroundColor(theme: InstabugColorTheme?) {
    // Only the light theme uses the primary colour; null or any other theme gets the dark toolbar
    // colour.
    if (theme === InstabugColorTheme.InstabugColorThemeLight) setBackgroundColor(
        InstabugCore.getPrimaryColor()
    ) else setBackgroundColor(
        ContextCompat.getColor(
            context, R.color.ib_fr_toolbar_dark_color
        )
    )
}
