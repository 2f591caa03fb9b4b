/*
 * Outcomes of basic input checks: no error, too short, too long, or the refused characters found.
 */
package com.torvilor.netgearup.core.utils

sealed class ValidationError {
    object None : ValidationError()
    object TooShort : ValidationError()
    object TooLong : ValidationError()
    class ContainUnsupportedChar(val unsupportedChars: List<String>) : ValidationError()
}
