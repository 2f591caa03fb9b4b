/*
 * Holds the headline and body text shown by the overlay help dialog.
 */
package com.torvilor.nhora.ui.util

data class OverlayHelpDialogData(
    val headline: String,
    val text: String
)
