/*
 * Splits a string into inclusive index ranges that break at a delimiter, and checks whether a text
 * holds a key followed by a colon. splitStringRanges walks the delimiter positions left to right
 * and closes a range only once the next delimiter lies more than maxLength past the range start.
 */
package com.torvilor.netgearup.core.utils

import java.util.regex.Pattern

fun splitStringRanges(str: String, maxLength: Int): List<IntRange> {
    return splitStringRanges(str, maxLength, "\n")
}

/**
 * Each range ends on its delimiter, and a range can exceed maxLength when no delimiter comes soon
 * enough; e.g. "aa\nbb\ncc" with maxLength 4 gives 0..2, 3..5, 6..7.
 */
fun splitStringRanges(str: String, maxLength: Int, deliminator: String): List<IntRange> {
    if (str.length <= maxLength) {
        return listOf(IntRange(0, str.length - 1))
    }
    var previousSpacePosition = -1
    var rangeStart = 0
    val result: MutableList<IntRange> = ArrayList()
    while (true) {
        var nextStart = previousSpacePosition + 1
        val deliminatorPosition = str.indexOf(deliminator, nextStart)
        if (deliminatorPosition < 0) {
            // covers last case when "spacePosition" = -1 and last character - too long string length
            if (previousSpacePosition > 0 && previousSpacePosition >= rangeStart) {
                result.add(IntRange(rangeStart, previousSpacePosition))
                rangeStart = nextStart
            }
            if (rangeStart < str.length) {
                result.add(IntRange(rangeStart, str.length - 1))
            }
        } else if (deliminatorPosition - rangeStart > maxLength) {
            if (previousSpacePosition > 0 && previousSpacePosition >= rangeStart) {
                result.add(IntRange(rangeStart, previousSpacePosition))
            } else {
                result.add(IntRange(rangeStart, deliminatorPosition))
                nextStart = deliminatorPosition + 1
            }
            rangeStart = nextStart

        }
        // The pass that finds no delimiter has already added the tail range, so the loop stops
        // here.
        previousSpacePosition = deliminatorPosition
        if (previousSpacePosition == -1) {
            break
        }
    }
    return result
}


/**
 * Colons are stripped from key and the rest matched literally and case-insensitively anywhere in
 * source, so key "name" also matches "Username :".
 */
fun checkIfKeyExists(source: String, key: String): Boolean {
    val sanitizedInput = if (key.contains(":")) key.replace(":", "") else key
    val pattern = Pattern.compile("(?i)" + Pattern.quote(sanitizedInput) + "\\s*:")
    val matcher = pattern.matcher(source)
    return matcher.find()
}
