/*
 * Defines three Compose buttons (filled, outlined and text-only) that share a click callback and a
 * label, plus previews that draw each one in the dark theme. The default colors come from
 * MaterialTheme when the button is composed, so they follow whatever theme surrounds the call
 * site.
 */
package com.torvilor.nhora.sso_mismatch.ui.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.netgearup.R
import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark
import com.torvilor.nhora.ui.theme.shapes

/**
 * Filled button whose disabled colors are derived from its enabled colors instead of being passed
 * in separately.
 */
@Composable
fun PrimaryButton(
    onCtaClicked: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = shapes.medium,
    enabled: Boolean = true,
    contentColor: Color = MaterialTheme.colorScheme.onSecondary,
    containerColor: Color = MaterialTheme.colorScheme.onPrimary
) {
    Button(
        onClick = onCtaClicked,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor.copy(alpha = .5f),
            disabledContentColor = contentColor.copy(alpha = .5f)
        )
    ) {
        // The label is limited to one line and cut off with an ellipsis, so long text never makes
        // the button taller.
        Text(text = text, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}

@Composable
fun SecondaryButton(
    onCtaClicked: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = shapes.medium,
    color: Color = MaterialTheme.colorScheme.onPrimary
) {
    // The border width comes from a dimension resource, and the border uses the same color as the
    // label, so the outline and text always match.
    OutlinedButton(
        onClick = onCtaClicked,
        modifier = modifier,
        shape = shape,
        border = BorderStroke(dimensionResource(R.dimen._1dp), color),
    ) {
        // Setting color here overrides the content color that OutlinedButton would otherwise
        // supply.
        Text(text = text, color = color)
    }
}

@Composable
fun CustomTextButton(
    onCtaClicked: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onPrimary
) {
    TextButton(
        onClick = onCtaClicked,
        modifier = modifier,
        contentPadding = PaddingValues(dimensionResource(R.dimen._0dp)),
    ) {
        Text(text = text, color = color)
    }
}

@Preview
@Composable
fun SimpleTextButtonPreview() {
    // Each preview is wrapped in the dark theme so the theme-based default colors resolve.
    NetgearThemeDark {
        CustomTextButton(
            onCtaClicked = { },
            text = "TextButton"
        )
    }
}

@Preview
@Composable
fun PrimaryButtonEnabledPreview() {
    NetgearThemeDark {
        PrimaryButton(
            onCtaClicked = { },
            text = "Primary Button",
            enabled = true
        )
    }
}

@Preview
@Composable
fun PrimaryButtonDisabledPreview() {
    // Shows the half-alpha disabled colors computed in PrimaryButton.
    NetgearThemeDark {
        PrimaryButton(
            onCtaClicked = { },
            text = "Primary Button",
            enabled = false
        )
    }
}

@Preview
@Composable
fun SecondaryButtonPreview() {
    NetgearThemeDark {
        SecondaryButton(
            onCtaClicked = { },
            text = "Secondary Button",
        )
    }
}

@Preview
@Composable
fun PrimaryButtonPreview() {
    NetgearThemeDark {
        PrimaryButton(
            onCtaClicked = { },
            text = "Primary Button",
        )
    }
}
