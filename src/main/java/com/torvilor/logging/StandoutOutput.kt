package com.torvilor.logging

import android.util.Log

class StandoutOutput : Logger.LoggerOutput {
    override fun write(priority: Int, tag: String, messages: String) {
        // VERBOSE, INFO, WARN and ERROR get their own letter; every other value, including DEBUG,
        // prints as D.
        when(priority){
            Log.VERBOSE -> { println("V ${tag}:${messages}")}
            Log.INFO -> { println("I ${tag}:${messages}") }
            Log.WARN -> { println("W ${tag}:${messages}") }
            Log.ERROR -> { println("E ${tag}:${messages}") }
            else ->
            { println("D ${tag}:${messages}") } }
    }

    override suspend fun sendLogFile() {
    }

    override fun startNewSession() {

    }
}
