/*
 * Builds a crash report synchronously when an uncaught exception is handled, and tries to upload
 * its metadata at once within a time limit. invoke gathers metadata state and user inputs, creates
 * a Crash and updates it from the parser, starts the uploader, then adds state logs, repro data
 * and attachments, caches the crash and runs the post-report steps. It waits for the upload only
 * after caching, so a slow or failed upload does not undo the cached report. Factory takes the
 * uploader from the service locator and sets a 3-second limit.
 */
package com.instabug.crash

import android.content.Context

import com.instabug.commons.IUncaughtExceptionHandlingDelegate
import com.instabug.commons.logging.logDebug
import com.instabug.commons.logging.logError
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.threading.CrashDetailsParser
import com.instabug.crash.di.CrashesServiceLocator
import com.instabug.crash.models.Crash
import com.instabug.crash.network.CrashMetadataImmediateUploader
import com.instabug.crash.utils.addReproScreenshotsAttachmentIfApplicable
import com.instabug.crash.utils.updateReproInteractionsIfApplicable
import com.instabug.library.diagnostics.IBGDiagnostics

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

internal class ImmediateSyncUncaughtExceptionHandlerDelegate(
    private val uploader: CrashMetadataImmediateUploader?,
    private val uploadTimeOutSeconds: Long
) : IUncaughtExceptionHandlingDelegate {

    override fun invoke(parser: CrashDetailsParser, context: Context?) {
        // With a null context nothing is built, cached or uploaded.
        context?.let { ctx ->
            val metadataState = ReportCreationHelper.prepareMetadataState(ctx)

            val report = ReportCreationHelper.getReport()
            ReportCreationHelper.modifyReportMetadataStateWithUserInputs(metadataState, report)

            // The !! throws if the factory returns null, which ends the handler before anything is
            // cached.
            val crash = Crash.Factory().create(metadataState, ctx, false, false)!!
            val updatedCrash = ReportCreationHelper.updateCrash(crash, parser)

            // A null uploader yields null here, and the wait below is then skipped.
            val uploadSyncRunnable = uploader?.invoke(updatedCrash)

            ReportCreationHelper.performPreReportActivities()

            ReportCreationHelper.rebuildStateWithStateLogs(metadataState, ctx)
            ReportCreationHelper.modifyReportStateLogsAndAttachmentsWithUserInputs(metadataState, report)

            updatedCrash.updateReproInteractionsIfApplicable()

            updatedCrash.addReproScreenshotsAttachmentIfApplicable(ctx)
            ReportCreationHelper.handleReportAttachments(updatedCrash, ctx)

            // The crash is cached before the wait below, so the report is stored even when the
            // upload fails or is slow.
            InstabugUncaughtExceptionHandler.cacheCrash(ctx, updatedCrash)
            ReportCreationHelper.performPostReportActivities(updatedCrash)

            logDebug("Crash report created")
            // Waits at most uploadTimeOutSeconds and then runs the result. An ExecutionException
            // is reported as a non-fatal diagnostic, any other failure is only logged, and neither
            // one is rethrown.
            runCatching {
                uploadSyncRunnable?.get(
                    uploadTimeOutSeconds,
                    TimeUnit.SECONDS
                )?.also {
                    it.run()
                    logVerbose("Crash metadata synced")
                }
            }.onFailure { error ->
                when (error) {
                    is ExecutionException -> IBGDiagnostics.reportNonFatalAndLog(
                        error,
                        "Error while performing immediate crash upload",
                        "IBG-CR"
                    )
                    else -> logError("Error while performing immediate crash upload", error)
                }
            }
        }
    }

    class Factory {
        fun create(): IUncaughtExceptionHandlingDelegate {
            return ImmediateSyncUncaughtExceptionHandlerDelegate(
                uploader = CrashesServiceLocator.getImmediateCrashMetadataUploader(),
                uploadTimeOutSeconds = 3L
            )
        }
    }
}
