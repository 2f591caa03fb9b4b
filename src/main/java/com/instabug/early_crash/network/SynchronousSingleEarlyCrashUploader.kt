/*
 * Uploads one cached early crash and returns a Runnable that finishes the work, so the caller
 * decides when cleanup runs. invoke either skips the upload when crash settings report rate
 * limiting, or builds a request from the JSON, sends it through the network manager and waits on a
 * future for the outcome Runnable. Cache deletion goes through the supplied ExecutionMode, and the
 * settings fields record request timing and rate-limit periods.
 */
package com.instabug.early_crash.network

import com.instabug.commons.logging.logVerbose
import com.instabug.crash.settings.CrashSettings
import com.instabug.early_crash.caching.IEarlyCrashCacheHandler
import com.instabug.early_crash.threading.ExecutionMode
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.factory.ParameterizedFactory
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.networkv2.request.Request
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.TimeUtils
import com.instabug.library.util.threading.SimpleCompletableFuture
import com.instabug.commons.logging.getOrReportError
import org.json.JSONObject
import java.util.concurrent.Future

class SynchronousSingleEarlyCrashUploader(
    private val cacheHandler: IEarlyCrashCacheHandler,
    private val requestFactory: ParameterizedFactory<Request, JSONObject>,
    private val networkManager: NetworkManager,
    private val crashSettings: CrashSettings,
) : SingleEarlyCrashUploader<Runnable> {

    /**
     * Returns null, after reporting the error, if anything throws. Otherwise the returned Runnable
     * does nothing until the caller runs it, so cache deletion and the callback happen later.
     */
    override fun invoke(
        id: String,
        jsonObject: JSONObject,
        cacheExecMode: ExecutionMode,
        function: ((requestResponse: RequestResponse?) -> Unit)?,
    ): Runnable? =
        kotlin.runCatching {
            // When rate limited, no request is sent and the crash is removed from the cache
            // instead.
            if (crashSettings.isRateLimited) {
                Runnable {
                    handleRateLimit(id, cacheExecMode)
                }
            } else {
                // get() does not block indefinitely, because syncCrash always completes the future
                // before it returns.
                syncCrash(id, jsonObject, cacheExecMode, function).get()
            }
        }.getOrReportError(
            null,
            "Error while syncing early crashes",
            true,
        )

    /**
     * Deleting first keeps the crash from being sent again; the log line names the Crashes
     * feature.
     */
    private fun handleRateLimit(id: String, mode: ExecutionMode) {
        cacheHandler.delete(id, mode)
        InstabugSDKLogger.d(
            "IBG-CR",
            String.format(
                "You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits",
                "Crashes",
            ),
        )
    }

    private fun syncCrash(
        id: String,
        jsonObject: JSONObject,
        mode: ExecutionMode,
        function: ((RequestResponse?) -> Unit)?,
    ): Future<Runnable> {
        val future = SimpleCompletableFuture<Runnable>()
        // If the factory returns null, no request is made and the also block below gives a no-op
        // Runnable, so the cached crash stays in place.
        requestFactory.create(jsonObject)?.let { request ->
            crashSettings.lastRequestStartedAt = TimeUtils.currentTimeMillis()
            networkManager.doRequestOnSameThread(
                1,
                request,
                true,
                object : Request.Callbacks<RequestResponse, Throwable> {
                    // The callbacks only complete the future; the real work runs when the caller
                    // executes the Runnable.
                    override fun onSucceeded(result: RequestResponse?) {
                        future.complete(
                            Runnable {
                                onSyncSuccess(id, result, mode)
                                function?.invoke(result)
                            },
                        )
                    }

                    override fun onFailed(error: Throwable?) {
                        future.complete(
                            Runnable {
                                onSyncFailure(id, error, mode)
                            },
                        )
                    }
                },
            )
        }.also {
            // Handles a null request, or callbacks that had not fired by the time the request call
            // returned.
            if (!future.isDone) {
                future.complete(Runnable {})
            }
        }
        return future
    }

    private fun handleRateLimitResponse(id: String, mode: ExecutionMode, e: RateLimitedException) {
        // Stores the period carried by the rate-limit exception before the crash is dropped.
        crashSettings.limitedUntil = e.getPeriod()
        handleRateLimit(id, mode)
    }

    internal fun onSyncFailure(id: String, e: Throwable?, mode: ExecutionMode) {
        // Only a rate-limit error deletes the crash. Any other failure is reported as non-fatal
        // and leaves it cached.
        if (e is RateLimitedException) {
            handleRateLimitResponse(id, mode, e)
        } else {
            IBGDiagnostics.reportNonFatalAndLog(e, "Reporting early crash got an error ${e?.message}", "IBG-CR")
        }
    }

    internal fun onSyncSuccess(id: String, response: RequestResponse?, mode: ExecutionMode) {
        cacheHandler.delete(id, mode)
        crashSettings.lastRequestStartedAt = 0
        logVerbose("reporting EarlyCrash request Succeeded, Response code: ${response?.responseCode}")
        crashSettings.lastCrashTime = TimeUtils.currentTimeMillis()
    }
}
