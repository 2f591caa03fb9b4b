/*
 * Logger with empty output and attachment lists whose prepareMsg blanks every message.
 */
package com.torvilor.logging

/**
 * Class to Configure a Logger without outputs
 */
class DefaultExternalLogger: Logger {

    /**
     * Returns an empty string for every input.
     */
    override fun prepareMsg(msg: String): String {
        return ""
    }

    private val outputList: List<Logger.LoggerOutput> = listOf()
    private val attachmentList: List<Logger.LoggerOutput> = listOf()

    override fun getOutputs() = outputList

    override fun getAttachments() = attachmentList

}
