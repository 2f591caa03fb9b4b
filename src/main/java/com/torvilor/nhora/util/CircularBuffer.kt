package com.torvilor.nhora.util

/**
 * Keeps the last [capacity] elements added; adding to a full buffer drops the oldest.
 * Iterates from the oldest to the newest.
 */
class CircularBuffer<T>(private val capacity: Int) : Iterable<T> {
    private val elements = ArrayDeque<T>(capacity)

    @Synchronized
    fun add(element: T) {
        if (elements.size == capacity) elements.removeFirst()
        elements.addLast(element)
    }

    @Synchronized
    override fun iterator(): Iterator<T> = elements.toList().iterator()
}
