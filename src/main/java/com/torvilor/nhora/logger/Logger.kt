package com.torvilor.nhora.logger

/**
 * Logger wrapper that defines the logger behaviour
 */
interface Logger {

    /** Outputs of the log write operation  */
    val outputs: List<LoggerOutput>

    /** Outputs whose logs are included as report attachments  */
    val attachments: List<LoggerOutput>

    /** Called before a log message is saved in the log file.
     * The provided msg argument is the message itself that should be logged.
     */
    fun prepareMsg(msg: String): String

    /** Defines the outputable elements for the logs */
    interface LoggerOutput {

        /**
         * Called when a log message should be written.
         * Note that priority is one of:
         *  Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, Log.ASSERT;
         */
        fun write(priority: Int, tag: String, messages: String)

        /**
         * Called when the log file should be prepared for sending
         */
        suspend fun sendLogFile()

        /** Called when a new logs session start, per child */
        fun startNewSession()
    }
}
