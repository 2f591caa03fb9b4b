/*
 * Uploads only the most recent cached early crash, on the executor, and blocks the calling thread
 * until that work finishes or timeoutSeconds pass.
 */
package com.instabug.early_crash.network

import com.instabug.commons.logging.logError
import com.instabug.early_crash.caching.IEarlyCrashCacheHandler
import com.instabug.early_crash.threading.ExecutionMode
import com.instabug.library.diagnostics.IBGDiagnostics
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

internal class AppStartupEarlyCrashUploaderJob(
    private val cacheHandler: IEarlyCrashCacheHandler,
    private val uploader: SingleEarlyCrashUploader<Runnable>,
    private val executor: ExecutorService,
    private val timeoutSeconds: Long
) : IEarlyCrashUploaderJob {
    override fun invoke() {
        runCatching {
            // The uploader's Runnable runs inside the same task, so get() waits for it too; when
            // the cache holds no crash, nothing is uploaded.
            executor.submit {
                cacheHandler
                    .getMostRecent()
                    ?.let { uploader(it.first, it.second, ExecutionMode.immediate, null)?.run() }
            }.get(timeoutSeconds, TimeUnit.SECONDS)
        }.onFailure {
            // An ExecutionException means the task itself failed and is also reported as a
            // non-fatal; a timeout or interruption is only logged, and the task is not cancelled.
            when (it) {
                is ExecutionException -> IBGDiagnostics.reportNonFatalAndLog(it, "Failed to sync most recent early crash", "IBG-CR")
                else -> logError("Failed to sync most recent early crash", it)
            }
        }
    }
}
