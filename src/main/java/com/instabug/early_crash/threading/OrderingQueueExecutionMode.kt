/*
 * Runs operations on an ordered executor under one queue id. The Unit overload enqueues the
 * operation and returns at once, while the generic overload blocks the caller until the result is
 * ready.
 */
package com.instabug.early_crash.threading

import com.instabug.library.util.threading.OrderedExecutorService

class OrderingQueueExecutionMode(
    private val executor: OrderedExecutorService,
    private val execQId: String,
) : ExecutionMode {

    override fun invoke(operation: () -> Unit) {
        executor.execute(execQId, operation)
    }

    override fun <R> invoke(operation: () -> R): R =
        executor.submit(execQId, operation).get()
}
