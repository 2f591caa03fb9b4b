/*
 * Prints each log line to standard output; starting a session and sending the log file do nothing.
 */
package com.torvilor.nhora.logger

import android.util.Log

class StandoutOutput : Logger.LoggerOutput {
    /**
     * Any priority not matched below, such as debug, prints with the D prefix.
     */
    override fun write(priority: Int, tag: String, messages: String) = when (priority) {
        Log.ERROR -> println("E $tag:$messages")
        Log.WARN -> println("W $tag:$messages")
        Log.INFO -> println("I $tag:$messages")
        Log.VERBOSE -> println("V $tag:$messages")
        else -> println("D $tag:$messages")
    }

    override fun startNewSession() = Unit

    override suspend fun sendLogFile() = Unit
}
