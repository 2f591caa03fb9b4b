/*
 * Uploads every cached early crash in the background, one at a time, and passes each upload's
 * metadata to the crash-sent callback. invoke queues a single task on the executor that lists the
 * cached ids and syncs them in order, using ordered caching throughout.
 */
package com.instabug.early_crash.network

import com.instabug.commons.logging.logError
import com.instabug.commons.logging.runOrReportError
import com.instabug.crash.OnCrashSentCallback
import com.instabug.crash.models.CrashMetadata
import com.instabug.early_crash.caching.IEarlyCrashCacheHandler
import com.instabug.early_crash.threading.ExecutionMode
import com.instabug.library.map.Mapper
import com.instabug.library.networkv2.RequestResponse
import java.util.concurrent.Executor
import org.json.JSONObject

internal class NormalEarlyCrashUploaderJob(
    private val cacheHandler: IEarlyCrashCacheHandler,
    private val uploader: SingleEarlyCrashUploader<Runnable>,
    private val executor: Executor,
    private val metadataMapper: Mapper<Pair<JSONObject, RequestResponse?>, CrashMetadata?>,
    private val crashMetadataCallback: OnCrashSentCallback
) : IEarlyCrashUploaderJob {
    override fun invoke() {
        executor.execute {
            runCatching {
                // A failure for one id is caught inside syncCrashWithId, so the loop moves on to
                // the next id; only a failure while listing ids ends the task.
                cacheHandler.getIds(ExecutionMode.orderedCaching).forEach(::syncCrashWithId)
            }.runOrReportError("Something went wrong while retrieving crashes", true)
        }
    }

    private fun syncCrashWithId(id: String): Result<Any> =
        runCatching {
            // The uploader's Runnable is run at once on this thread; an id whose body cannot be
            // loaded is only logged.
            cacheHandler.get(id, ExecutionMode.orderedCaching)?.also { jsonBody ->
                uploader(id, jsonBody, ExecutionMode.orderedCaching) { requestResponse ->
                    notifyCrashUploaded(jsonBody, requestResponse)
                }?.run()
            } ?: logError("Something went wrong retrieving crash with id $id").let { Unit }
        }.runOrReportError("Something went wrong retrieving crash with id $id", true)

    /**
     * The callback fires only when the mapper produces metadata from the body and the response; a
     * null result skips it.
     */
    private fun notifyCrashUploaded(json: JSONObject, response: RequestResponse?): Unit? =
        metadataMapper.map(json to response)?.let {
            crashMetadataCallback.onCrashSent(it)
        }
}
