/*
 * Logger whose outputs and attachments both print to standard output.
 */
package com.torvilor.nhora.logger

import org.apache.commons.lang3.StringEscapeUtils

class TestLogger : Logger {
    override val outputs: List<Logger.LoggerOutput> = listOf(StandoutOutput())
    override val attachments: List<Logger.LoggerOutput> = listOf(StandoutOutput())

    /**
     * Java escapes such as \n in msg become real characters before writing.
     */
    override fun prepareMsg(msg: String): String =
        StringEscapeUtils.unescapeJava(msg)

}
