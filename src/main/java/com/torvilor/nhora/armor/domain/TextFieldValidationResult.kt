/*
 * Result of a text field check; errorMessage defaults to null.
 */
package com.torvilor.nhora.armor.domain

data class TextFieldValidationResult(
    val isValid: Boolean,
    val remainingChars: String,
    val errorMessage: String? = null,
)
