/*
 * Controls where an operation runs. immediate runs it on the caller's thread, while orderedCaching
 * sends it to a named queue on the pool's ordered executor.
 */
package com.instabug.early_crash.threading

import com.instabug.library.util.threading.PoolProvider

interface ExecutionMode {
    fun <Out> invoke(operation: () -> Out): Out

    fun invoke(operation: () -> Unit)

    companion object {
        // Runs the operation directly on the calling thread
        val immediate: ExecutionMode by lazy {
            object : ExecutionMode {
                override fun <Out> invoke(operation: () -> Out): Out = operation()

                override fun invoke(operation: () -> Unit) {
                    operation()
                }
            }
        }

        // Created once on first use, so all callers share one queue id.
        val orderedCaching: ExecutionMode by lazy {
            OrderingQueueExecutionMode(PoolProvider.getInstance().orderedExecutor, "early-crash-caching")
        }
    }
}
