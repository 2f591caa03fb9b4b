/*
 * Logger that sends messages and attachments to a StandoutOutput after turning Java escape
 * sequences back into characters.
 */
package com.torvilor.logging

import org.apache.commons.lang3.StringEscapeUtils

/**
 * Class to Configure Logger with StandoutOutput
 */
class DefaultInternalLogger: Logger {

    override fun prepareMsg(msg: String): String {
        // For example, a literal backslash followed by n becomes a real newline.
        return StringEscapeUtils.unescapeJava(msg)
    }

    /**
     * Outputs and attachments each hold their own StandoutOutput instance.
     */
    private val outputList: List<Logger.LoggerOutput> = listOf(StandoutOutput())

    override fun getOutputs() = outputList

    /**
     * Declared after this getter but set during construction, so the getter always sees the list.
     */
    override fun getAttachments() = attachmentList
    private val attachmentList: List<Logger.LoggerOutput>
            = listOf(StandoutOutput())
}
