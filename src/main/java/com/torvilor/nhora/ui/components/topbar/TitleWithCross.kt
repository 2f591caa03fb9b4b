/*
 * Draws a full-width header with a centered title and a close button at its trailing end. Both are
 * layered in one Box, so they overlap rather than stack. The title is pushed down by top padding,
 * while the button sits in the bottom-end corner. The preview renders the header inside the app
 * theme.
 */
package com.torvilor.nhora.ui.components.topbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

/**
 * It is a top bar component consisting a title text and a close Icon Button
 *
 * @param title string which will be displayed as a title text
 * @param onCrossClick clickListener for the close button
 */
@Composable
fun TitleWithCrossIcon(title: String, onCrossClick: () -> Unit) {
    // Box overlays its children, so the button is drawn over the title row rather than beside it.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Full width plus centered wrapping keeps the title centered whatever its length.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen._32dp))
                .wrapContentSize(Alignment.Center)
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = typography.headlineMedium
            )
        }

        // Filling the width and then wrapping to BottomEnd pins the button to the trailing bottom
        // corner, lifted by the bottom padding.
        IconButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen._8dp))
                .wrapContentSize(Alignment.BottomEnd),
            onClick = onCrossClick
        ) {
            Icon(
                Icons.Default.Close,
                contentDescription = "close",
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TitleWithCrossIconPreview() {
    NetgearTheme {
        // The empty trailing lambda is onCrossClick, so tapping the button in the preview does
        // nothing.
        TitleWithCrossIcon(title = "title") {
        }
    }
}
