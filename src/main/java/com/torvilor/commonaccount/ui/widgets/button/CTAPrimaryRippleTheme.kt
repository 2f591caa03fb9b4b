/*
 * Supplies a ripple theme with a caller-chosen color and a fixed 0.2 alpha for every interaction
 * state. The file-wide suppression is what allows it to implement RippleTheme, which is deprecated
 * at error level.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.torvilor.commonaccount.ui.widgets.button

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class CTAPrimaryRippleTheme(private val rippleColor: Color) : RippleTheme {

    @Composable override fun defaultColor(): Color = rippleColor

    @Composable override fun rippleAlpha(): RippleAlpha = RippleAlpha(
        draggedAlpha = 0.2f,
        focusedAlpha = 0.2f,
        hoveredAlpha = 0.2f,
        pressedAlpha = 0.2f
    )
}
