/*
 * Sorts a throwable from ordered-executor work by kind and logs it. Every kind except interruption
 * is also reported as a non-fatal, with a message naming the current thread.
 */
package com.instabug.apm.common.concurrent

import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.logger.internal.Logger
import com.instabug.library.diagnostics.IBGDiagnostics
import java.util.concurrent.ExecutionException

/**
 * Interruption is only logged at protected level and never reported. An OutOfMemoryError gets a
 * fixed message that leaves out its own message text.
 */
fun checkAndReportError(throwable: Throwable) {
    val apmLogger: Logger = ServiceLocator.getApmLogger()
    when (throwable) {
        is InterruptedException ->
            apmLogger.logSDKProtected("$sharedOrderedExecutorErrorMessage has been interrupted")

        is ExecutionException -> reportAndLogError(
            apmLogger,
            "$sharedOrderedExecutorErrorMessage encountered execution error: ${throwable.message}",
            throwable
        )

        is OutOfMemoryError -> reportAndLogError(
            apmLogger,
            "$sharedOrderedExecutorErrorMessage encountered an OOM error",
            throwable
        )

        else -> reportAndLogError(
            apmLogger,
            "$sharedOrderedExecutorErrorMessage encountered an error ${throwable.message}",
            throwable
        )
    }
}

/**
 * This is a getter, so the thread name is read on each call and names the thread that is handling
 * the error.
 */
private val sharedOrderedExecutorErrorMessage: String
    get() = "ordered executor(${Thread.currentThread().name})"

/**
 * Logs with the stack trace first, then hands the same error and message to diagnostics reporting.
 */
private fun reportAndLogError(logger: Logger, message: String, error: Throwable) {
    logger.logSDKErrorWithStackTrace(message, error) // Log the error for developer debugging
    IBGDiagnostics.reportNonFatal(error, message) // Attempt to report
}
