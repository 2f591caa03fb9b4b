/*
 * Checks a support message for blankness and a length limit. It returns validity, a
 * remaining-character counter and an optional error text.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.netgearup.R
import com.torvilor.nhora.core.ResourceProvider
import javax.inject.Inject

class ContactSupportMessageValidationUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    fun validate(text: String, maxLength: Int): TextFieldValidationResult {
        if (text.isBlank()) return TextFieldValidationResult(false, "", resourceProvider.getString(
            R.string.invalid_message))
        // Over the limit, the counter shows 0 of maxLength rather than a negative count.
        if (text.length > maxLength) { return TextFieldValidationResult(false, resourceProvider.getString(R.string.remaining_characters,0, maxLength),
            resourceProvider.getString(R.string.support_case_message_max_length))
        }

        // Example: 120 characters with maxLength 500 gives 380, shown as 380 of 500.
        val remaining = maxLength - text.length
        return TextFieldValidationResult(true, resourceProvider.getString(R.string.remaining_characters,remaining, maxLength), null)
    }
}
