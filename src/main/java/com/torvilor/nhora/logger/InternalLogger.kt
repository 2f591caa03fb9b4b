package com.torvilor.nhora.logger

import org.apache.commons.lang3.StringEscapeUtils

/**
 * Internal logger
 *  - Writes to files and to the console
 */
class InternalLogger : Logger {

    /** @inheritdoc */
    override val outputs = listOf(
        FileOutput(),
        ConsoleOutput()
    )

    /** @inheritdoc */
    override val attachments: List<Logger.LoggerOutput> = listOf(
        FileOutput(),
        ConsoleOutput()
    )

    /** @inheritdoc */
    override fun prepareMsg(msg: String): String {
        // Messages are only unescaped here; no keyword masking is applied.
        return StringEscapeUtils.unescapeJava(msg)
    }
}
