/*
 * Holds a description and button label as two immutable strings compared by value.
 */
package com.torvilor.nhora.onboarding.qr.scan

data class AlertDialogContentModel(
    val description: String,
    val buttonText: String
)
