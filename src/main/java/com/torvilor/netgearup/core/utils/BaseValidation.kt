/*
 * Holds the shared character and length checks used by the validators. basicValidation first
 * gathers every offending character from the regex rule and the explicit list, then checks length.
 * The companion function flags any character outside printable ASCII.
 */
package com.torvilor.netgearup.core.utils

import com.torvilor.nhora.util.extractUnsupportedChar
import com.torvilor.nhora.util.findAllUnsupportedChars
import com.torvilor.nhora.util.isTooLong
import com.torvilor.nhora.util.isTooShort
import kotlin.jvm.JvmStatic

open class BaseValidation {
    companion object {
        @JvmStatic
        fun containUnsupportedAscii(validateString: String): Boolean {
            // Returns true if any character falls outside 0x20 to 0x7E, the space through tilde
            // range.
            return Regex("[^\\x20-\\x7E]").containsMatchIn(validateString)
        }
    }

    fun basicValidation(validateString: String?, rules: Rules): ValidationError {
        val errors = mutableListOf<String>()

        // check reg ex
        if (!rules.regEx.isNullOrEmpty() && validateString != null) {
            // The character checks are skipped for null input, so null input falls through to the
            // length checks.
            validateString.findAllUnsupportedChars(rules.regEx)?.let(errors::addAll)
        }
        // check unsupported
        if (rules.unsupportedChars.isNotEmpty() && validateString != null) {
            validateString.extractUnsupportedChar(rules.unsupportedChars)?.map { it.toString() }?.let(errors::addAll)
        }
        // check minLength & maxLength
        return when {
            // Character errors outrank length, so a too-long string with a bad character reports
            // ContainUnsupportedChar.
            errors.isNotEmpty() -> ValidationError.ContainUnsupportedChar(errors)
            // Null or empty input is always TooShort, even when minLimit is 0.
            validateString == null || validateString.isEmpty() || validateString.isTooShort(rules.minLimit) -> ValidationError.TooShort
            validateString.isTooLong(rules.maxLimit) -> ValidationError.TooLong
            else -> ValidationError.None
        }
    }

}
