package com.torvilor.logging

class StandoutOutput : Logger.LoggerOutput {
    override fun write(priority: Int, tag: String, messages: String) {
        // Priorities 2, 4, 5 and 6 get their own letter; every other value, including 3, prints as
        // D.
        when(priority){
            2 -> { println("V ${tag}:${messages}")}
            4 -> { println("I ${tag}:${messages}") }
            5 -> { println("W ${tag}:${messages}") }
            6 -> { println("E ${tag}:${messages}") }
            else ->
            { println("D ${tag}:${messages}") } }
    }

    override suspend fun sendLogFile() {
    }

    override fun startNewSession() {

    }
}
