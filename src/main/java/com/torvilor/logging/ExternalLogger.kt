package com.torvilor.logging

import android.content.Context
import java.util.Locale
import java.util.regex.Pattern
import org.apache.commons.lang3.StringEscapeUtils

/**
 * Class to Configure Logger writing sanitized messages to file
 */
class ExternalLogger(context: Context) : Logger {

    private val outputList: List<Logger.LoggerOutput> = listOf(FileOutput(context))
    private val attachmentList: List<Logger.LoggerOutput> = listOf(FileOutput(context), ConsoleOutput(context))

    override fun getOutputs() = outputList

    override fun getAttachments() = attachmentList

    override fun prepareMsg(msg: String): String =
        sanitizeLog(msg).let { try { StringEscapeUtils.unescapeJava(it) } catch (e: IllegalArgumentException) { it } }

    /**
     *  We need to mask any sensitive data before saving a message to the log.
     *  Any future sensitive keywords can be added to [BLACK_LISTED_KEYWORDS].
     *
     *  For each blacklisted keyword, the expressions defined in [LEFT_REGEXS] and [RIGHT_REGEXS]
     *  are going to mask the value of the attribute.
     */
    private fun sanitizeLog(log: String): String {
        val attributes = BLACK_LISTED_KEYWORDS
        return attributes.fold(log)
       { sanitizedLog, attribute ->
            // if attribute appears in the log, we are going to mask it
            if (log.lowercase(Locale.US).contains(attribute))
                returnMaskedLog(sanitizedLog, attribute)
            // if not, it doesn't need to mask
            else sanitizedLog
        }
    }

    private fun returnMaskedLog(log: String, keyword: String): String {
        var sanitizedLog = log
        // LEFT_REGEXS and RIGHT_REGEXS are paired by index and must keep the same length and
        // order.
        for (i in LEFT_REGEXS.indices) {
             // Each pattern pair masks its own form of the keyword in what the pairs before it left.
             sanitizedLog = maskBlackListedKeyword(sanitizedLog, LEFT_REGEXS[i], RIGHT_REGEXS[i], keyword)
        }
        return sanitizedLog
    }

    private fun maskBlackListedKeyword(
        log: String,
        left: String,
        right: String,
        keyword: String
    ): String {
        val p = Pattern.compile(left + keyword + right, Pattern.CASE_INSENSITIVE)
        var m = p.matcher(log)
        if (!m.find()) return log
        return when{
            // Branches compare the right pattern by value, so reordering RIGHT_REGEXS changes
            // which replacement format is used.
            right.equals(RIGHT_REGEXS[4], true) -> {
                m.replaceAll("$keyword: ***")
            }
            right.equals(RIGHT_REGEXS[3], true) -> {
                m.replaceAll("\"$keyword\": \"***\"")
            }
            right.equals(RIGHT_REGEXS[2], true) -> {
                m.replaceAll("<$keyword>***")
            }
            right.equals(RIGHT_REGEXS[1], true) -> {
                m.replaceAll("$keyword = ***")
            }
            (log.length >= ((m.start() + keyword.length)) && log.length >= m.end() )-> {
                    m.replaceAll("$keyword=***")
            }else -> {
                log
            }
        }
    }

    companion object {
        private val BLACK_LISTED_KEYWORDS =
            arrayOf("passphrase", "password", "serialnumber", "key", "newkey", "email", "newwpapassphrase", "newpassword", "phone", "x-dreamfactory-api-key", "token")
        val LEFT_REGEXS = arrayOf("\\.*", "\\.*", "\\.*<","\"\\.*","\\.*")
        val RIGHT_REGEXS = arrayOf("=[^&|;|,| ]+", " += +[^\n|&|;|,| ]+", ">[^</]*", "\": *\"[^\"]*\"", ": [^\n|&|;|,| ]+")
    }
}
