/*
 * Validates a Wi-Fi network name and passphrase and turns the outcome into a ValidatorResult
 * holding a pass flag and a message. Each function builds a Rules with its length limits, refused
 * characters and a pattern of characters from space to tilde, passes it to basicValidation, and
 * maps each ValidationError case to a string resource. Success carries an empty message.
 */
package com.torvilor.netgearup.core.utils

import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.util.AndroidResourceProvider
import com.torvilor.nhora.util.joinBySpace
import com.torvilor.nhora.util.replaceSpace

fun Validator.validateWiFiSSID(
    input: String?,
    maxLength: Int,
    allowAnyChar: Boolean,
    res: AndroidResourceProvider
): ValidatorResult {
    // Characters refused in the network name unless allowAnyChar is set; the space is among them.
    val unsupportedChar = listOf(
        Character.valueOf(';'),
        '\'',
        '"',
        Character.valueOf('\\'),
        Character.valueOf(' '),
        Character.valueOf(','),
        Character.valueOf(':'),
        Character.valueOf('&')
    )

    val rule = Rules(
        minLimit = 1,
        maxLimit = maxLength,
        unsupportedChars = if (allowAnyChar) listOf() else unsupportedChar,
        regEx = "[\\x20-\\x7E]"
    )
    val validationResponse = basicValidation(input, rule)
    return when (validationResponse) {
        is ValidationError.TooShort -> ValidatorResult(
            false,
            res.getString(R.string.validation_ssid_too_short)
        )

        is ValidationError.TooLong -> ValidatorResult(
            false,
            res.getString(R.string.validation_ssid_too_long)
        )

        is ValidationError.ContainUnsupportedChar -> {
            // Unlike the passphrase branch, these characters go through replaceSpace with res
            // before being joined.
            val unsupportedChars =
                validationResponse.unsupportedChars.replaceSpace(res).joinBySpace()
            ValidatorResult(
                false,
                res.getString(R.string.unsupported_characters_found, unsupportedChars)
            )
        }

        is ValidationError.None -> ValidatorResult(true, "")
    }
}

fun Validator.validatePassphrase(
    input: String?,
    allowAnyChar: Boolean,
    res: AndroidResourceProvider
): ValidatorResult {
    // The limit is 127 with allowAnyChar, else 63; the TooLong message repeats the same choice, so
    // the two must stay in step.
    val maxChar = if (allowAnyChar) 127 else 63
    // No unsupportedChars are given, so the list takes its empty default.
    val rule = Rules(
        minLimit = 8,
        maxLimit = maxChar,
        regEx = "[\\x20-\\x7E]"
    )

    val validationResponse = basicValidation(input, rule)
    return when (validationResponse) {
        is ValidationError.TooShort -> ValidatorResult(
            false, res.getString(R.string.validation_passphrase_too_short)
        )

        is ValidationError.TooLong -> ValidatorResult(
            false,
            String.format(
                res.getString(R.string.validation_passphrase_max_character),
                if (allowAnyChar) 127 else 63
            )
        )

        is ValidationError.ContainUnsupportedChar -> {
            val unsupportedChars = res.getString(
                R.string.unsupported_characters_found,
                validationResponse.unsupportedChars.joinBySpace()
            )
            ValidatorResult(false, unsupportedChars)
        }

        is ValidationError.None -> ValidatorResult(true, "")
    }
}
