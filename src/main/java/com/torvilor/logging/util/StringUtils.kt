/*
 * Splits a string into index ranges that end on delimiter positions so that each piece stays near
 * maxLength. A piece can still be longer than maxLength when no delimiter falls early enough.
 */
package com.torvilor.logging.util

import kotlin.ranges.IntRange

@JvmOverloads
fun splitStringRanges(str: String, maxLength:Int, deliminator : String = "\n"): List<IntRange> {
    if (str.length <= maxLength) {
        return listOf(0..str.length - 1)
    }
    var result = mutableListOf<IntRange>()

    // last delim idx
    var lDI = -1
    var start = 0;

    while (true) {
        val idx = str.indexOf(deliminator, lDI + 1)

        // Example: in an 8-character string with newlines at 2 and 5 and a maxLength of 4, the
        // second newline overflows (5 - 0 > 4). So 0..2 is cut at the earlier newline, and 3..5
        // and 6..7 are added once no delimiter remains.
        if (idx < 0) {
            if (lDI >= start) {
                result.add(start..lDI)
                start = lDI + 1
            }
            if (start < str.length) {
                result.add(start until str.length)
            }
        } else if (idx - start > maxLength) {
            // Paragraph can't be processed, break it up
            if (lDI >= start) {
                result.add(start..lDI)
                start = lDI + 1
            } else {
                // No earlier delimiter fits, so this piece runs past maxLength up to and including
                // this delimiter.
                result.add(start..idx)
                start = idx + 1
            }
        }

        lDI = idx;
        if (idx < 0) {
            break
        }
    }
    return result
}
