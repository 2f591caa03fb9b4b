/*
 * Draws an outlined call-to-action button with a transparent fill, a White border and rounded
 * corners. A caller-chosen ripple color is supplied through LocalRippleTheme around the Button, so
 * only this button's press feedback uses it. The label is drawn by ButtonText in CTATextLight.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.torvilor.commonaccount.ui.widgets.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

import com.torvilor.commonaccount.R
import com.torvilor.commonaccount.ui.theme.CTATextLight
import com.torvilor.commonaccount.ui.theme.White

/**
 * modifier sizes and places the whole Button, while textModifier only reaches the label.
 * rippleColor falls back to the theme's primary color, read when the caller composes.
 */
@Composable
fun SecondaryCTA(
    text: String,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    onClick: () -> Unit,
    rippleColor: Color = MaterialTheme.colorScheme.primary,
) {
    // The provider wraps the Button, so the ripple theme applies to this button's subtree and not
    // to its siblings.
    CompositionLocalProvider(
        LocalRippleTheme provides CTASecondaryRippleTheme(
            rippleColor = rippleColor,
        ),
    ) {
        // Corner radius and border width come from dimension resources, so they scale with the
        // screen density.
        val buttonsShape = RoundedCornerShape(dimensionResource(R.dimen.cam_12_dp))
        val borderStroke = BorderStroke(width = dimensionResource(R.dimen.cam_1_dp), White)
        // The container is transparent so the button reads as an outline drawn by the White
        // border; contentColor is White, but the label sets its own color through CTATextLight.
        val colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = White
            )
        Button(
            onClick = { onClick() },
            modifier = modifier,
            shape = buttonsShape,
            colors = colors,
            border = borderStroke
        ) {
            // The explicit CTATextLight color applies to the label regardless of the button's
            // contentColor.
            ButtonText(
                text = text,
                color = CTATextLight,
                modifier = textModifier
            )
        }
    }
}
