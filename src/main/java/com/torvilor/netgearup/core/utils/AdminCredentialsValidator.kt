/*
 * Validates admin usernames and passwords for display in the UI. Each function builds a Rules set
 * and runs basicValidation on it. It then turns the resulting ValidationError into a
 * ValidatorResult, with a localized message read through the resource provider. A valid input
 * yields true with an empty message.
 */
package com.torvilor.netgearup.core.utils

import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.util.AndroidResourceProvider
import com.torvilor.nhora.util.joinBySpace

/**
 * Admin credential validation.
 * Messages are resolved through AndroidResourceProvider.
 */

fun Validator.validateAdminUsername(
    validateString: String?,
    res: AndroidResourceProvider
): ValidatorResult {
    // Only printable ASCII without the space character is allowed, from 1 to 256 characters long.
    val usernameRules = Rules(
        minLimit = 1,
        maxLimit = 256,
        regEx = "[\\x21-\\x7E]"  // Nighthawk app support 0x21 - 0x7E
    )

    // A null or empty username comes back as TooShort, so it gets the one-character message.
    val validationError = basicValidation(validateString, usernameRules)
    
    return when(validationError) {
        is ValidationError.TooShort -> {
            val message = res.getString(R.string.validation_user_name_one_chars)
            ValidatorResult(false, message)
        }
        is ValidationError.TooLong -> {
            val message = res.getString(R.string.validation_user_name_too_long)
            ValidatorResult(false, message)
        }
        is ValidationError.ContainUnsupportedChar -> {
            // Each offending character is joined with spaces into the message, for example "é ü".
            val message = res.getString(R.string.unsupported_characters_found, validationError.unsupportedChars.joinBySpace())
            ValidatorResult(false, message)
        }
        is ValidationError.None -> ValidatorResult(true, "")
    }
}

fun Validator.validateAdminPassword(
    validateString: String?,
    isFWUpdateLive: Boolean,
    res: AndroidResourceProvider
): ValidatorResult {
    // When isFWUpdateLive is false, the listed punctuation is also passed as unsupportedChars, so
    // basicValidation reports it as unsupported.
    val passwordRules = Rules(
        minLimit = 10,
        maxLimit = 32,
        unsupportedChars = if (isFWUpdateLive) emptyList() else "~!@#\$%^&*()_+{}|:\"<>?`-=[]\\;',./".toList(),
        regEx = "[\\x20-\\x7E]" // Nighthawk app support 0x20 - 0x7E
    )

    val validationError = basicValidation(validateString, passwordRules)
    
    // Check basic password rules first
    return when {
        // Unsupported characters are checked first, since basicValidation reports them ahead of
        // any length problem.
        validationError is ValidationError.ContainUnsupportedChar -> {
            val message = res.getString(R.string.unsupported_characters_found, validationError.unsupportedChars.joinBySpace())
            ValidatorResult(false, message)
        }
        // Wrong length, the literal "password", or no lowercase or no uppercase letter all share
        // one generic message. A null password also lands here, because basicValidation returns
        // TooShort for null.
        validationError is ValidationError.TooLong || 
        validationError is ValidationError.TooShort ||
        validateString == "password" ||
        validateString?.contains(Regex("(.*[a-z].*)")) == false || 
        validateString?.contains(Regex("(.*[A-Z].*)")) == false -> {
            val message = res.getString(R.string.create_admin_password_error_msg)
            ValidatorResult(false, message)
        }
        // This matches three or more identical characters in a row. For example, "aaaBcdefghij"
        // passes the checks above but fails here because of "aaa".
        validateString?.contains(Regex("(.)\\1{2,}")) == true -> {
            val message = res.getString(R.string.validation_repeated_characters_error)
            ValidatorResult(false, message)
        }
        else -> ValidatorResult(true, "")
    }
}
