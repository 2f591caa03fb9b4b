/*
 * Wraps Material 3 buttons into three app-styled composables and previews them. PrimaryButton uses
 * the primary colors and shows a spinner in place of its label while loading. SecondaryButton
 * draws an outlined button whose border, label and ripple share one color. CustomTextButton is a
 * short, unpadded text link. Each passes its click lambda and modifier straight to the Material
 * button it wraps.
 */
package com.torvilor.nhora.ui.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.shapes

@Composable
fun PrimaryButton(
    onCtaClicked: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = shapes.medium,
    enabled: Boolean = true,
    isLoading: Boolean = false
) {
    // Disabled colors are primary and onPrimary at half alpha, so a disabled button keeps its hue
    // but looks faded.
    Button(
        onClick = onCtaClicked, modifier = modifier, enabled = enabled, shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
            disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
            disabledContentColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f)
        )
    ) {
        // isLoading only swaps the content. onClick stays wired, so taps during loading still
        // reach onCtaClicked unless enabled is also false.
        if (isLoading) {
            // The spinner takes onPrimary so it contrasts with the container, and a fixed
            // dimension-resource size so the button height does not jump.
            CircularProgressIndicator(
                modifier = Modifier.size(dimensionResource(id = R.dimen._24dp)),
                color = MaterialTheme.colorScheme.onPrimary
            )
        } else {
            Text(
                text = text
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecondaryButton(
    onCtaClicked: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = shapes.medium,
    color: Color = MaterialTheme.colorScheme.outline
) {
    // The ripple is set through the composition local, so only the OutlinedButton inside this
    // block picks it up. Every interaction state uses 0.2 alpha, so press, hover, focus and drag
    // ripples all look the same.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            color = color,
            rippleAlpha = RippleAlpha(
                draggedAlpha = 0.2f,
                focusedAlpha = 0.2f,
                hoveredAlpha = 0.2f,
                pressedAlpha = 0.2f
            )
        )
    ) {
        // No enabled argument is passed, so this button cannot be shown disabled.
        OutlinedButton(
            onClick = onCtaClicked,
            modifier = modifier,
            shape = shape,
            border = BorderStroke(dimensionResource(id = R.dimen._1dp), color)
        ) {
            Text(text = text, color = color)
        }
    }
}

@Composable
fun CustomTextButton(
    onCtaClicked: () -> Unit, text: String, modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary
) {
    // The height is chained after the caller's modifier and padding is zero, so the text sits
    // flush in a compact row.
    TextButton(
        onClick = onCtaClicked,
        modifier = modifier.height(dimensionResource(id = R.dimen._24dp)),
        contentPadding = PaddingValues(
            dimensionResource(id = R.dimen._0dp)
        )
    ) {
        Text(text = text, color = color, textAlign = TextAlign.Start)
    }
}

@Composable
@Preview
fun TextButtonPreview() {
    NetgearTheme {
        CustomTextButton({}, "Suggested Topics", Modifier.fillMaxWidth())
    }
}

@Composable
@Preview
fun InstallArmorCTAPreview() {
    NetgearTheme {
        PrimaryButton({}, "Install Armor", Modifier.fillMaxWidth())
    }
}

@Composable
@Preview
fun GoToSupportCTAPreview() {
    NetgearTheme {
        PrimaryButton({}, "Go to Support", Modifier.fillMaxWidth())
    }
}

@Composable
@Preview
fun ContactSupportSubmitDisabledState() {
    NetgearTheme {
        // Renders the half-alpha disabled colors set in PrimaryButton.
        PrimaryButton({}, "Submit", Modifier.fillMaxWidth(), enabled = false)
    }
}
