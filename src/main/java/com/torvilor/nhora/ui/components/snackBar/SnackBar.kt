/*
 * Draws snackbar messages as a rounded bar with an error icon before the message text. SnackBar
 * attaches to a SnackbarHostState; when a caller shows a message on that state, the host passes
 * the message string to SnackBarLayout. SnackBarLayout can also be called directly with any
 * string. The preview uses a new, empty host state, so nothing is visible until a message is
 * shown.
 */
package com.torvilor.nhora.ui.components.snackBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

/**
 * Following related function provides a snack bar with
 * @param snackbarHostState shows snackbar with host container
 */
@Composable
fun SnackBar(
        snackbarHostState: SnackbarHostState,
        modifier: Modifier = Modifier
) {
    // Only the message text is read, so an action label or dismiss action set on the snackbar is
    // never drawn.
    SnackbarHost(hostState = snackbarHostState) { snkBarData ->
        SnackBarLayout(snkBarData.visuals.message, modifier)
    }
}

/**
 * Following related function provides
 * SnackBar data filled
 */
@Composable
fun SnackBarLayout(
    message : String,
    modifier: Modifier = Modifier,
    shape : RoundedCornerShape = RoundedCornerShape(dimensionResource(id = R.dimen._12dp)),
) {
    // The caller's modifier goes on the outer Box, so padding or placement from outside wraps the
    // colored bar.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The background comes before padding, so the color covers the 24dp horizontal and 16dp
        // vertical insets. In the other order, the padding would sit outside the colored shape.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.onSurface,
                    shape = shape
                )
                .padding(
                    horizontal = dimensionResource(R.dimen._24dp),
                    vertical = dimensionResource(R.dimen._16dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The error icon is always shown, whatever the message says.
            Icon(
                painterResource(id = R.drawable.ic_error),
                contentDescription = "Error Icon",
                modifier = Modifier.size(dimensionResource(id = R.dimen._24dp)),
                tint = MaterialTheme.colorScheme.errorContainer
            )
            // The spacer puts a 16dp gap between the icon and the text.
            Spacer(modifier = Modifier.size(dimensionResource(R.dimen._16dp)))
            // There is no maxLines, so a long message wraps and makes the bar taller.
            Text(
                text = message,
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Start,
                style= typography.bodySmall
            )
        }
    }
}

/**
 * following related functions are for compose view rendering
 */
@Preview(showBackground = true)
@Composable
fun CustomSnackBarPreview() {
    // The theme wrapper lets the colors and typography resolve in the preview.
    NetgearTheme {
        SnackBar(snackbarHostState = SnackbarHostState())
    }
}
