/*
 * Two Material 3 alert dialogs for Compose, plus a preview of each. AlertDialogConfirmAndDismiss
 * builds a custom two-button dialog on BasicAlertDialog. It takes its title and confirm text as
 * strings but its description and cancel text as string resource ids. It sends back presses and
 * outside taps to the same callback as its cancel button. CommonAlertDialog wraps the stock
 * AlertDialog with one confirm button and by default ignores dismiss requests. Neither dialog
 * hides itself: each stays on screen while it is composed, so callers must stop composing it from
 * their callbacks.
 */
package com.torvilor.nhora.ui.components.dialogs

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import com.torvilor.netgearup.R
import com.torvilor.nhora.sso_mismatch.ui.components.theme.typography

/**
 * Both a dismiss request and the cancel button call negativeClick, so callers handle cancelling in
 * one place. positiveClick fires only from the confirm button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlertDialogConfirmAndDismiss(modifier: Modifier = Modifier, title: String,
                                     @StringRes description: Int,
                                     positiveText: String,
                                     @StringRes negativeText: Int,
                                     negativeClick: () -> Unit,
                                     positiveClick: () -> Unit) {
    BasicAlertDialog(onDismissRequest = {
        negativeClick()
    },
        modifier = modifier.background(Color.Black)) {
        // The dialog content lives in its own window, and the parent of its root view is that
        // window's provider. Going through it gives access to the window so the dimming behind the
        // dialog can be changed. This runs on every recomposition of the dialog content.
        val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
        // 0.8 is on a scale where 0 means no dimming and 1 means the screen behind is fully dark.
        dialogWindowProvider.window.setDimAmount(0.8f)
        Surface(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.secondaryContainer,
            tonalElevation = AlertDialogDefaults.TonalElevation
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and body text use onPrimary while the surface uses secondaryContainer, so
                // readability depends on how the theme pairs these two colors.
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = typography.titleMedium
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(description),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = typography.bodySmall
                )
                Spacer(modifier = Modifier.height(height = 12.dp))
                // Aligning the row to End pushes the buttons to the trailing edge, with cancel
                // placed before confirm.
                Row(
                    modifier = Modifier.align(alignment = Alignment.End),
                    verticalAlignment = Alignment.Top
                ) {

                    TextButton(
                        onClick = {
                            negativeClick()
                        }

                    )
                    {
                        Text(
                            stringResource(negativeText),
                            color = MaterialTheme.colorScheme.onPrimary,
                            style = typography.bodySmall
                        )
                    }
                    TextButton({
                        positiveClick()
                    })
                    {
                        Text(
                            positiveText,
                            color = MaterialTheme.colorScheme.onPrimary,
                            style = typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * isDismissible defaults to false, so by default back presses and outside taps leave the dialog
 * open, and only the button closes it.
 */
@Composable
fun CommonAlertDialog(
    message: String,
    onDismiss: () -> Unit,
    confirmButtonText: String = stringResource(R.string.ok_btn),
    onConfirm: (() -> Unit)? = null,
    isDismissible: Boolean = false
) {
    // A confirm press first runs onConfirm if it is not null, then always runs onDismiss. Because
    // of this order, confirm work finishes before the caller closes the dialog, and the dialog
    // closes on every press even without an onConfirm.
    AlertDialog(
        onDismissRequest = { if (isDismissible) { onDismiss() }
        else{
            //no-op
        }},
        confirmButton = {
            TextButton(onClick = {
                onConfirm?.invoke()
                onDismiss()
            }) {
                Text(text = confirmButtonText)
            }
        },
        text = {
            Text(text = message)
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun AlertDialogPreview() {
    // The title is a format string filled with the app name, which comes from a different
    // package's resources than the other strings here.
    AlertDialogConfirmAndDismiss(title = stringResource(
        R.string.reset_sso_mismatch_dialog_title,
        stringResource(com.clarisite.mobile.R.string.app_name)
    ),
        description = R.string.reset_sso_mismatch_dialog_description,
        positiveText = stringResource(id = R.string.ok),
        negativeText = R.string.cancel,
        negativeClick = {},
        positiveClick = {})
}

@Preview(showBackground = true)
@Composable
private fun AlertPreview() {
    // isDismissible is left at its default, so this preview shows the form that ignores outside
    // taps.
    CommonAlertDialog(
        message = "Message",
        onDismiss = {},
        confirmButtonText = "OK",
        onConfirm = {}
    )
}
