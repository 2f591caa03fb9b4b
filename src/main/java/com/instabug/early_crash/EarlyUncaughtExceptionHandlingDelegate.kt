/*
 * Handles an uncaught exception for early crashes. It builds a record from the parser's crash and
 * thread details plus an early device state, maps it to JSON and saves it to the cache. When
 * immediate sync is enabled, it also starts an upload and waits up to uploadTimeOutSeconds for it.
 * Failures while waiting are reported or logged, not thrown.
 */
package com.instabug.early_crash

import android.content.Context
import com.instabug.commons.IUncaughtExceptionHandlingDelegate
import com.instabug.commons.logging.logError
import com.instabug.commons.threading.CrashDetailsParser
import com.instabug.early_crash.caching.IEarlyCrashCacheHandler
import com.instabug.early_crash.configurations.IEarlyCrashesConfigProvider
import com.instabug.early_crash.di.EarlyCrashesServiceLocator
import com.instabug.early_crash.model.EarlyCrash
import com.instabug.early_crash.network.SingleEarlyCrashUploader
import com.instabug.early_crash.threading.ExecutionMode
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.map.Mapper
import com.instabug.library.model.State
import com.instabug.library.util.TimeUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class EarlyUncaughtExceptionHandlingDelegate(
    private val cacheHandler: IEarlyCrashCacheHandler,
    private val mapper: Mapper<EarlyCrash, JSONObject>,
    private val configurationProvider: IEarlyCrashesConfigProvider,
    private val uploader: SingleEarlyCrashUploader<Future<Runnable>>,
    private val uploadTimeOutSeconds: Long = 3L,
) : IUncaughtExceptionHandlingDelegate {

    /**
     * Returns null when immediate sync is off, so the wait below is skipped.
     */
    private fun uploadCrashIfPossible(id: Long, crashJson: JSONObject): Future<Runnable>? =
        takeIf { configurationProvider.immediateSyncEnabled }
            ?.let { uploader.invoke(id.toString(), crashJson, ExecutionMode.immediate, null) }

    @Throws(JSONException::class)
    override fun invoke(parser: CrashDetailsParser, context: Context?) {
        val (id, jsonObject) = EarlyCrash(
            TimeUtils.currentTimeMillis(),
            parser.crashDetails.toString(),
            parser.threadsDetails.toString(),
            State.Builder(context).buildEarlyState()
        ).let { it.id to mapper.map(it) }

        // The JSON is serialized before the upload starts and reparsed for the cache, so the
        // cached copy is a separate object from the one given to the uploader.
        val rawJsonObject = jsonObject.toString()

        val syncTask = uploadCrashIfPossible(id, jsonObject)

        cacheHandler.save(id, JSONObject(rawJsonObject))

        kotlin.runCatching {
            // The future yields a Runnable that runs on this thread once the upload finishes. A
            // timeout, interruption or upload error all end up in onFailure without being
            // rethrown.
            syncTask?.get(uploadTimeOutSeconds, TimeUnit.SECONDS)?.run()
        }.onFailure {
            when (it) {
                is ExecutionException ->
                    IBGDiagnostics.reportNonFatalAndLog(
                        it,
                        "Failed to sync most recent early crash",
                        "IBG-CR"
                    )

                else -> logError("Failed to sync most recent early crash", it)
            }
        }
    }

    /**
     * Builds the delegate from the service locator's shared instances with the default
     * three-second wait.
     */
    class Factory {
        fun buildWithDefaults() = with(EarlyCrashesServiceLocator) {
            EarlyUncaughtExceptionHandlingDelegate(
                cacheHandler = cacheHandler,
                mapper = earlyCrashToJsonMapper,
                configurationProvider = configurationsProvider,
                uploader = asynchronousSingleCrashUploader,
            )
        }
    }
}
