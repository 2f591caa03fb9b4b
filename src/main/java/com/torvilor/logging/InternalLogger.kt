/*
 * Gives the Logger a file output and a console output in two separately built lists, so each
 * FileOutput starts its own session. Messages have their Java escape sequences undone.
 */
package com.torvilor.logging

import android.content.Context
import org.apache.commons.lang3.StringEscapeUtils

internal class InternalLogger(context: Context): Logger {
    private val outputList: List<Logger.LoggerOutput> = listOf(
        FileOutput(context),
        ConsoleOutput(context)
    )

    private val attachmentList: List<Logger.LoggerOutput> = listOf(
        FileOutput(context),
        ConsoleOutput(context)
    )

    override fun getOutputs() = outputList

    override fun getAttachments() = attachmentList

    /**
     * A malformed escape makes unescapeJava throw, and then the raw message is returned unchanged.
     */
    override fun prepareMsg(msg: String): String = try { StringEscapeUtils.unescapeJava(msg) } catch (e: IllegalArgumentException) { msg }
}
