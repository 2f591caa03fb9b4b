package com.torvilor.nhora.util

import android.text.TextUtils
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.util.AndroidResourceProvider

/**
 * Checks if the length of a String is greater than [max]
 * @return A Boolean representing if the String is longer than [max]
 */
infix fun String.isTooLong(max: Int): Boolean = length > max

/**
 * Checks if the length of a String is less than [min]
 * @return A Boolean representing if the String is shorter than [min]
 */
infix fun String.isTooShort(min: Int): Boolean = length < min

/**
 * Checks if the string contains an unsupported character
 * @param charSet Must be a list of unsupported character
 * @return A Boolean representing if the String contains an unsupported character
 */
infix fun String.containsUnsupportedChar(charSet: List<Char>): Boolean {
  return this.toCharArray().any { it in charSet }
}

/**
 * @param charSet Must be a list of unsupported characters
 * @return A List of [Char] containing all unsupported characters in the [String]
 */
infix fun String.extractUnsupportedChar(charSet: List<Char>): List<Char> {
  return this.toCharArray().filter { it in charSet }
}

/**
 * Transforms a String to a Double safely
 * @return The parsed value, or -1.0 when the String cannot be parsed
 */
fun String.parseDouble(): Double {
  return try {
    // Any parse failure, including an empty string, yields -1.0, so a real input of "-1" cannot be
    // told apart from invalid input.
    this.toDouble()
  } catch (e: Exception) {
    -1.0
  }
}

/**
 * Finds all unsupported characters and returns a list of these [String].
 * @param regex used to remove unwanted [Char] from the string.
 * @return A List of [String] containing all unsupported characters in the [String]
 */
fun String.findAllUnsupportedChars(regex: String): List<String> {
  // \p{M} - marks like accents/diacritics
  val charactersWithAccents = "\\P{M}\\p{M}*+".toRegex()
  // After the regex deletes unwanted characters, each base character is kept together with its
  // following combining marks, so "é" written as e plus an accent comes back as one entry.
  return charactersWithAccents.findAll(this.replace(Regex(regex), "")).map { it.value }.toList()
}

/**
 * Convenience function for joining a list of strings by a space.
 * Removes any duplicate strings from the list to create a set and
 * tries to join with a space.
 *
 * Returns an empty string if the join yields null.
 */
fun List<String>.joinBySpace(): String {
  // toSet drops duplicates while keeping first-seen order, so ["a","b","a"] joins to "a b".
  return TextUtils.join(" ", this.toSet()) ?: ""
}

/**
 * Replace space
 *
 * @param res Android resource to get R id str from
 */
fun List<String>.replaceSpace(res: AndroidResourceProvider): List<String> {
    // Only entries that are exactly one space are replaced; "  " or " a" pass through unchanged.
    return this.map { if (it == " ") res.getString(R.string.blank_space) else it }
}
