/*
 * Lets a value be set from outside exactly once. The first of complete, completeExceptionally or
 * cancel to store a state in a one-slot queue wins, and later calls return false. A FutureTask
 * reads that stored state and resolves it, so get blocks until a completion runs the task or
 * cancel cancels it.
 */
package com.instabug.library.util.threading

import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class SimpleCompletableFuture<V> : Future<V> {

    /**
     * Capacity 1 makes offer succeed only for the first completion, and isDone and isCancelled
     * read this slot rather than the task.
     */
    private val completion = LinkedBlockingQueue<CompletionState<V>>(1)
    /**
     * Runs only after a successful offer, so peek always finds a state; resolve returns the value
     * or throws, and FutureTask rethrows that from get wrapped in ExecutionException.
     */
    private val result = FutureTask { requireNotNull(completion.peek()).resolve() }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = completion.offer(CancelledState.CANCELLED).also {
        if (it) result.cancel(mayInterruptIfRunning)
    }

    override fun isCancelled(): Boolean = completion.peek() == CancelledState.CANCELLED

    override fun isDone(): Boolean = !completion.isEmpty()

    override fun get(): V = result.get()

    override fun get(timeout: Long, unit: TimeUnit): V = result.get(timeout, unit)

    fun complete(value: V) = completion.offer(ValueState(value)).also { if (it) result.run() }

    /**
     * Blocks the calling thread on value.get(), and if that throws, no state is stored.
     */
    fun complete(value: Future<V>) = complete(value.get())

    fun completeExceptionally(ex: Throwable) = completion.offer(FailedState(ex)).also { if (it) result.run() }

    abstract class CompletionState<out V> {
        abstract fun resolve(): V
    }

    class CancelledState<out V> private constructor() : CompletionState<V>() {
        override fun resolve(): V = throw CancellationException()

        companion object {
            val CANCELLED = CancelledState<Nothing>()
        }
    }

    class FailedState<V>(private val exception: Throwable) : CompletionState<V>() {
        override fun resolve(): V = throw exception
    }

    class ValueState<V>(private val value: V) : CompletionState<V>() {
        override fun resolve(): V = value
    }

}
