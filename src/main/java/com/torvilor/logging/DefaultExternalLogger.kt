package com.torvilor.logging

/**
 * Class to Configure a Logger without outputs
 */
class DefaultExternalLogger: Logger {

    override fun prepareMsg(msg: String): String {
        // Every message becomes empty, and with no outputs nothing is logged.
        return ""
    }

    override val outputs: List<Logger.LoggerOutput> = listOf()
    override val attachments: List<Logger.LoggerOutput> = listOf()

}
