/*
 * Uploads one crash's metadata on a background executor and applies the server's reply. invoke
 * submits upload, which either stops early when rate limiting is active or calls reportCrash with
 * a DeferredCallBack that routes the outcome to onUploadSucceeds or onUploadFails. A returned
 * token marks the crash LOGS_READY_TO_BE_UPLOADED in memory, resets the request timer, records the
 * crash time and notifies the metadata callback. A token without the rate-limited prefix is also
 * saved to the database, while one with the prefix deletes the crash locally. A
 * RateLimitedException stores the limit period and deletes the crash.
 */
package com.instabug.crash.network

import android.content.ContentValues
import android.content.Context
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.utils.hasRateLimitedPrefix
import com.instabug.crash.cache.CrashReportsDbHelper
import com.instabug.crash.models.Crash
import com.instabug.crash.settings.CrashSettings
import com.instabug.crash.utils.deleteCrash
import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.networkv2.request.DeferredCallBack
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.TimeUtils
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

internal class CrashMetadataImmediateUploaderImpl(
    private val executorService: ExecutorService,
    private val context: Context,
    private val crashService: CrashesService,
    private val crashSettings: CrashSettings
) : CrashMetadataImmediateUploader {

    /**
     * A null token is treated as no usable response, so nothing is updated, saved or notified.
     */
    private fun onUploadSucceeds(crash: Crash, token: String?) {
        if (token == null) {
            InstabugSDKLogger.v(
                "IBG-CR",
                "Crash uploading response was null, aborting..."
            )
        } else if (token.hasRateLimitedPrefix()) {
            // With a prefixed token the crash is still reported and the callback fired, but the
            // local record is then removed instead of updated.
            onImmediateCrashSent(crash, token)
            context.deleteCrash(crash)
        } else if (!token.hasRateLimitedPrefix()) {
            onImmediateCrashSent(crash, token)
            cacheChanges(crash)
        }
    }

    private fun update(crash: Crash, token: String?) {
        crash.apply {
            temporaryServerToken = token
            crashState = Crash.CrashState.LOGS_READY_TO_BE_UPLOADED
        }
    }

    /**
     * Saves only when update has set a token; with a null token the database row stays as it was.
     */
    private fun cacheChanges(crash: Crash) {
        val crashId = crash.id
        crash.temporaryServerToken?.let { temporaryServerToken ->
            CrashReportsDbHelper.update(crashId, createUpdateContentValues(temporaryServerToken))
        }
    }

    private fun onImmediateCrashSent(crash: Crash, token: String?) {
        // Zero clears the request start time that upload stamped before sending.
        crashSettings.lastRequestStartedAt = 0
        crashSettings.lastCrashTime = TimeUtils.currentTimeMillis()

        InstabugSDKLogger.d("IBG-CR", "crash uploaded successfully")

        update(crash, token)
        notifyCrashMetadataCallback(crash)
    }

    private fun notifyCrashMetadataCallback(crash: Crash) {
        CommonsLocator.crashMetadataCallback
            .onCrashSent(CommonsLocator.crashMetadataMapper.toMetadata(crash))
    }

    private fun onUploadFails(crash: Crash, error: Throwable) {
        when (error) {
            is RateLimitedException -> {
                // The server-supplied period is stored in settings before the crash is deleted.
                crashSettings.limitedUntil = error.period
                handleRateLimit(crash)
            }
            else -> InstabugSDKLogger.d(
                "IBG-CR",
                "Something went wrong while uploading crash"
            )
        }
    }

    private fun createUpdateContentValues(temporaryServerToken: String): ContentValues =
        ContentValues().apply {
            put("temporary_server_token", temporaryServerToken)
            put("crash_state", Crash.CrashState.LOGS_READY_TO_BE_UPLOADED.name)
        }

    private fun upload(crash: Crash): Runnable {
        // While rate limited no request is sent, and the returned Runnable only deletes the crash
        // when whoever holds the Future runs it.
        if (crashSettings.isRateLimited) {
            return Runnable { handleRateLimit(crash) }
        }

        // Stamped before sending; onImmediateCrashSent sets it back to 0 after a successful
        // upload.
        crashSettings.lastRequestStartedAt = TimeUtils.currentTimeMillis()
        InstabugSDKLogger.d(
            "IBG-CR",
            "Uploading crash: " + crash.id + " is handled: " + crash.isHandled
        )

        val deferredHandledCrashCallback = object : DeferredCallBack<String?, Throwable>() {
            override fun deferredOnSucceeded(token: String?) {
                onUploadSucceeds(crash, token)
            }

            override fun deferredOnFailed(error: Throwable) {
                onUploadFails(crash, error)
            }
        }
        crashService.reportCrash(crash, deferredHandledCrashCallback, false)
        // The Runnable that becomes the Future's value comes from the callback's get, called after
        // completeIfNotCompleted, not from reportCrash.
        deferredHandledCrashCallback.completeIfNotCompleted()
        return deferredHandledCrashCallback.get()
    }

    private fun handleRateLimit(crash: Crash) {
        context.deleteCrash(crash)
        InstabugSDKLogger.d(
            "IBG-CR",
            String.format(
                "You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.vendor.example/docs/rate-limits",
                "Crashes"
            )
        )
    }

    /**
     * Each call submits a new task, so upload, including reportCrash and the callback handling,
     * runs on the executor's thread and not on the caller's.
     */
    override operator fun invoke(crash: Crash): Future<Runnable> =
        executorService.submit(Callable { upload(crash) })
}
