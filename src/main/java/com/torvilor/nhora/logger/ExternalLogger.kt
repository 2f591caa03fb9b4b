/*
 * Strips the values of blacklisted keys from messages before they are written to the file output.
 * prepareMsg masks first and unescapes after. Each keyword found is masked by the first of four
 * paired left/right patterns that changes the text, and every match of that pattern is replaced.
 */
package com.torvilor.nhora.logger

import java.util.Locale
import java.util.regex.Pattern
import org.apache.commons.lang3.StringEscapeUtils

/**
 * External logger
 *  - Removes sensitive information from the messages
 */
class ExternalLogger : Logger {

    /** @inheritdoc */
    override val outputs = listOf(
        FileOutput()
    )

    /** @inheritdoc */
    override val attachments: List<Logger.LoggerOutput> = listOf(
        FileOutput(),
        ConsoleOutput()
    )

    /** @inheritdoc */
    override fun prepareMsg(msg: String): String {
        // Masking runs before unescaping, so the patterns see Java escape sequences still as
        // backslash text.
        return StringEscapeUtils.unescapeJava(sanitizeLog(msg))
    }

    /**
     * Removes sensitive data from logs
     */
    private fun sanitizeLog(msg: String): String {
        var returnMsg: String = msg

        for (blackListKeyword in BLACK_LISTED_KEYWORDS) {
            // The check reads the original msg without regard to case; "key" also passes when only
            // "newkey" occurs.
            if (msg.lowercase(Locale.US).contains(blackListKeyword)) {
                returnMsg = returnMaskedLog(returnMsg, blackListKeyword)
            }
        }
        return returnMsg
    }

    /**
     * Masks a matching black listed keyword from the provided log
     */
    private fun returnMaskedLog(maskedMsg: String, blackListKeyword: String): String {
        var returnVal = ""

        // The first pair that changes the text wins, so each keyword gets one masking style; with
        // no match, the last attempt returns the input unchanged.
        for (i in LEFT_REGEXS.indices) {
            val leftRegex = LEFT_REGEXS[i]
            val rightRegex = RIGHT_REGEXS[i]

            returnVal = maskBlackListedKeyword(maskedMsg, leftRegex, rightRegex, blackListKeyword)
            if (returnVal != maskedMsg) {
                break
            }
        }
        return returnVal
    }

    /**
     * Applies masking to a black listed keyword from the provided log
     */
    private fun maskBlackListedKeyword(msg: String, leftRegex: String, rightRegex: String, blackListKeyword: String): String {
        val pattern = Pattern.compile("$leftRegex$blackListKeyword$rightRegex", Pattern.CASE_INSENSITIVE)
        val masked = StringBuilder()
        var last = 0
        val matcher = pattern.matcher(msg)
        while (matcher.find()) {
            if (rightRegex.equals(RIGHT_REGEXS[3], ignoreCase = true)) {
                // The match starts at the opening quote, so the +1 keeps it: "password": "x"
                // becomes "password": "***".
                masked.append(msg, last, matcher.start() + blackListKeyword.length + 1).append("\": \"***\"")
            } else if (rightRegex.equals(RIGHT_REGEXS[2], ignoreCase = true)) {
                // The +1 keeps the leading <, so <password>secret</password> becomes
                // <password>***</password>.
                masked.append(msg, last, matcher.start() + blackListKeyword.length + 1).append(">***")
            } else if (rightRegex.equals(RIGHT_REGEXS[1], ignoreCase = true)) {
                masked.append(msg, last, matcher.start() + blackListKeyword.length).append(" = ***")
            } else {
                // Each replacement is appended in order, so every match of a keyword ends up
                // masked.
                if (msg.length < matcher.start() + blackListKeyword.length || msg.length < matcher.end()) continue
                // "password=abc;x" matches "password=abc" at 0, giving "password=***"; last then
                // becomes 12 and ";x" is appended after the loop.
                masked.append(msg, last, matcher.start() + blackListKeyword.length).append("=***")
            }
            last = matcher.end()
        }
        // last stays 0 only when nothing matched, and returning msg itself lets returnMaskedLog
        // detect the miss.
        return if (last > 0) masked.append(msg, last, msg.length).toString() else msg
    }

    companion object {

        /** Black listed keywords that should not appear in the logs */
        val BLACK_LISTED_KEYWORDS = arrayOf(
            "passphrase", "password", "serialnumber", "key", "newkey",
            "email", "newwpapassphrase", "newpassword"
        )
        val LEFT_REGEXS = arrayOf("\\.*", "\\.*", "\\.*<", "\"\\.*")
        val RIGHT_REGEXS = arrayOf(
            "=[^;|,| ]+", " = [^\n|;|,| ]+", ">[^</]*",
            "\": *\"[^\"]*\""
        )
    }
}
