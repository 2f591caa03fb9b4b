/*
 * Renders a white, rounded primary call-to-action button with a CTATextDark label, whose press
 * ripple comes from a theme built from rippleColor; the suppression lets the file use
 * LocalRippleTheme despite its error-level deprecation.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.torvilor.commonaccount.ui.widgets.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

import com.torvilor.commonaccount.R
import com.torvilor.commonaccount.ui.theme.CTATextDark
import com.torvilor.commonaccount.ui.theme.White

/**
 * modifier styles the button itself while textModifier reaches only the label; onClick fires only
 * while enabled is true.
 */
@Composable
fun PrimaryCTA(
    text: String,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    rippleColor: Color = CTATextDark
) {
    // Providing the ripple theme around the Button gives this button's press ripple rippleColor
    // instead of the default.
    CompositionLocalProvider(
        LocalRippleTheme provides CTAPrimaryRippleTheme(rippleColor)
    ) {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(dimensionResource(R.dimen.cam_12_dp)),
            colors = ButtonDefaults.buttonColors(
                containerColor = White,
                contentColor = CTATextDark
            )
        ) {
            // The label's color is passed explicitly, so it stays CTATextDark regardless of the
            // button's content color.
            ButtonText(text = text, color = CTATextDark, modifier = textModifier)
        }
    }
}
