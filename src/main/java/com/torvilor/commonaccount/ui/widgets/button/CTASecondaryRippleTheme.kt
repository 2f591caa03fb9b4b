package com.torvilor.commonaccount.ui.widgets.button

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The constructor is private, so only this class can build instances; the ripple colour is fixed
 * at construction.
 */
class CTASecondaryRippleTheme private constructor(private val rippleColor: Color) : RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        return rippleColor
    }

    /**
     * Every interaction state uses the same 0.2 ripple alpha.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(
        draggedAlpha = 0.2f,
        focusedAlpha = 0.2f,
        hoveredAlpha = 0.2f,
        pressedAlpha = 0.2f
    )
}
