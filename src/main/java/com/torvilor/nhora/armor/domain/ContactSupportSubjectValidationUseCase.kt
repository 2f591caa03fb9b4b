/*
 * Validates a support subject the same way as the message check, with its own error strings for
 * blank and too-long input.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.netgearup.R
import com.torvilor.nhora.core.ResourceProvider
import javax.inject.Inject

class ContactSupportSubjectValidationUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    fun validate(text: String, maxLength: Int): TextFieldValidationResult {
        // Whitespace-only text also counts as blank, and the counter is left empty in that case.
        if (text.isBlank()) return TextFieldValidationResult(false, "", resourceProvider.getString(
            R.string.invalid_subject))
        if (text.length > maxLength) return TextFieldValidationResult(false, resourceProvider.getString(R.string.remaining_characters,0, maxLength ), resourceProvider.getString(
            R.string.support_subject_max_length_msg))

        // Exactly maxLength characters passes, with 0 remaining.
        return TextFieldValidationResult(true, resourceProvider.getString(R.string.remaining_characters,maxLength - text.length, maxLength), null)
    }
}
