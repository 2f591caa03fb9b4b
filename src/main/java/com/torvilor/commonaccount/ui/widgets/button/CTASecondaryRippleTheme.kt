@file:Suppress("DEPRECATION_ERROR")

package com.torvilor.commonaccount.ui.widgets.button

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Behaves exactly like CTAPrimaryRippleTheme: the caller's color with a fixed alpha, kept as a
 * separate type for secondary call-to-action buttons.
 */
class CTASecondaryRippleTheme(private val rippleColor: Color) : RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        return rippleColor
    }

    /**
     * Each state draws the ripple at 20% opacity of rippleColor, so dragging, focusing, hovering
     * and pressing look the same.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(
        draggedAlpha = 0.2f,
        focusedAlpha = 0.2f,
        hoveredAlpha = 0.2f,
        pressedAlpha = 0.2f
    )
}
