/*
 * Migrates ANRs from earlier sessions into the ANR reports database by matching each session's
 * saved trace baseline with the OS exit records. invoke pairs every old session directory with a
 * start time parsed from its starter file, then walks the sessions from newest to oldest,
 * validating each one against the exit infos and migrating the validated ones into Anr records. A
 * shared timestamp horizon stops an exit info claimed by a newer session from being matched again
 * to an older one. Trace file renames record progress: trace-vld.txt after a match, and
 * trace-mig.txt once a session is finished or has failed.
 */
package com.instabug.bganr

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import com.instabug.anr.cache.AnrReportsDbHelper
import com.instabug.anr.model.Anr
import com.instabug.commons.OSExitInfo
import com.instabug.commons.OSExitInfoExtractor
import com.instabug.commons.isAnr
import com.instabug.commons.isExplicitlyInForeground
import com.instabug.commons.safelyActOnTraceStream
import com.instabug.commons.caching.CrashesCacheDir
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.logging.getOrReportError
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.logging.runOrReportError
import com.instabug.commons.models.IncidentMetadata
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.commons.snapshot.rename
import com.instabug.commons.utils.dropReproStepsIfNeeded
import com.instabug.commons.utils.getScreenshotsDir
import com.instabug.commons.utils.modifyWithHubData
import com.instabug.library.SpansCacheDirectory
import java.io.File

@RequiresApi(Build.VERSION_CODES.R)
internal class BackgroundAnrMigrator(
    private val crashesCacheDir: SessionCacheDirectory,
    private val exitInfoExtractor: OSExitInfoExtractor,
    private val reproScreenshotsDir: SpansCacheDirectory,
    private val configurationsProvider: IBackgroundAnrConfigurationsProvider
) : IBackgroundAnrMigrator {

    /**
     * Returns the migrated ANRs, the names of all old session directories, and the start time of
     * every session that went through validation. If anything throws, it returns the same names
     * with both lists empty.
     */
    @WorkerThread
    override fun invoke(ctx: Context): MigrationResult {

        val sessionDirsWithTraceDir = crashesCacheDir.oldSessionsDirectories

        return runCatching {

            // Only exit infos older than this line are considered for the next (older) session
            var lastIncidentTimestamp = Long.MAX_VALUE
            val migratableSessionsStartTimes = ArrayList<Long>()

            // sortedByDescending has to read every session first. After the sort the sequence is
            // lazy, so each session is validated and moves the horizon before the next, older
            // session is validated. Example: start times 300 and 200, where session 300 matches an
            // ANR at 350. The horizon becomes 350, so session 200 only considers infos with
            // timestamps below 350.
            val migratableSessions = sessionDirsWithTraceDir
                .asSequence()
                .map(::toDirAndStartTime)
                .onEach(::markAsMigratedIfNoStartTime)
                .filterNot(::hasNoValidStartTime)
                .sortedByDescending { it.second }
                .onEach { logVerbose("ANRs-V2 -> Validating session ${it.first.name}") }
                .map { validate(ctx, it, lastIncidentTimestamp) }
                .onEach { lastIncidentTimestamp = it.updatedAnrLinesHorizon(lastIncidentTimestamp) }
                .onEach { migratableSessionsStartTimes.add(it.sessionStartTime) }
                .filterIsInstance<ValidationResult.Migratable>()
                .mapNotNull { migrate(ctx, it) }
                .toList()

            MigrationResult(
                migratableSessions,
                sessionDirsWithTraceDir.map { it.name },
                migratableSessionsStartTimes
            )
        }.getOrReportError(
            MigrationResult(emptyList(), sessionDirsWithTraceDir.map { it.name }, emptyList()),
            "Failed to migrate Background ANRs",
            false
        )
    }

    /**
     * A session without a start time cannot be matched to an exit info. Its baseline trace gets
     * the finished name instead.
     */
    private fun markAsMigratedIfNoStartTime(pair: Pair<File, Long?>) {
        runCatching {
            val (dir, sessionStartTime) = pair
            // runCatching is inline, so this return leaves the whole function and skips the
            // rename.
            if (sessionStartTime != null) return
            BackgroundAnrCacheDir.searchForTraceBaselineFile(dir)?.rename("trace-mig.txt")
            logVerbose("ANRs-V2 -> Session ${dir.name} marked as migrated (no start time available)")
        }.runOrReportError("ANRs-V2 -> Couldn't mark timeless session as migrated")
    }

    private fun validate(
        ctx: Context,
        pair: Pair<File, Long?>,
        lastIncidentTimestamp: Long
    ): ValidationResult {
        val (dir, sessionStartTime) = pair

        val traceFile = runCatching { BackgroundAnrCacheDir.searchForTraceBaselineFile(dir) }
            .getOrReportError(null, "ANRs-V2 -> Error while searching for baseline file")

        // sessionStartTime is non-null here because sessions with a null start time were filtered
        // out earlier.
        if (traceFile == null) {
            return ValidationResult.Invalid(
                requireNotNull(sessionStartTime),
                null
            )
        }

        // The value is kept outside runCatching so that the failure path still reports any
        // timestamp that was already accepted.
        var updatedStartTime: Long? = null
        return runCatching {
            // Only the last info before the horizon is examined. Because of &&, the trace is
            // copied only when that info is an ANR. updatedStartTime is set only when the info
            // passes both checks, so a session without an ANR leaves the horizon unchanged.
            val info = exitInfoExtractor
                .extract(ctx, requireNotNull(sessionStartTime))
                .infoList
                .also { logVerbose("ANRs-V2 -> Reasonable Info for session ${dir.name} $it") }
                .findLast { it.timestamp < lastIncidentTimestamp }
                .also { logVerbose("ANRs-V2 -> Prominent info for session ${dir.name} $it") }
                ?.takeIf { it.isAnr && copyTrace(traceFile, it) }
                .also { updatedStartTime = it?.timestamp }

            if (info != null) {
                logVerbose("ANRs-V2 -> An incident detected for session ${dir.name}")

                traceFile.rename("trace-vld.txt")
                pair.toMigratable(info, updatedStartTime)

            } else {
                logVerbose("ANRs-V2 -> No incidents detected for session ${dir.name}")

                traceFile.rename("trace-mig.txt")

                ValidationResult.Invalid(sessionStartTime, updatedStartTime)
            }
        }.runOrReportError("ANRs-V2 -> Couldn't validate session")
            .onFailure {
                traceFile.rename("trace-mig.txt")
            }.getOrElse {
                ValidationResult.Invalid(
                    requireNotNull(sessionStartTime),
                    updatedStartTime
                )
            }
    }

    private fun Pair<File, Long?>.toMigratable(
        bgAnr: OSExitInfo,
        updatedStartTime: Long?
    ): ValidationResult.Migratable {
        // A session counts as a background ANR unless the exit info says it was explicitly in the
        // foreground.
        return ValidationResult.Migratable(
            first,
            requireNotNull(second),
            !bgAnr.isExplicitlyInForeground,
            updatedStartTime
        )
    }

    private fun migrate(
        context: Context,
        migratable: ValidationResult.Migratable
    ): Anr? {
        val (sessionDir, _, isFromBackground) = migratable

        val traceFile = runCatching { BackgroundAnrCacheDir.searchForValidatedTraceFile(sessionDir) }
            .getOrReportError(null, "ANRs-V2 -> Error while searching for validated trace file")

        if (traceFile == null) return null

        // Background ANRs require isEnabled and foreground ANRs require isAnrV2Enabled. When the
        // matching setting is off, null is returned and the trace keeps its validated name.
        if (!isBackgroundEnabled(isFromBackground) && !isForegroundEnabled(isFromBackground))
            return null

        return runCatching {
            val stateSnapshot = StateSnapshotCaptor.getStateSnapshot(sessionDir)
            stateSnapshot.modifyWithHubData()
            stateSnapshot.dropReproStepsIfNeeded(16)
            val screenshotsDir = stateSnapshot?.getScreenshotsDir(reproScreenshotsDir, 16)

            // If createOSAnr returns null, no record is stored and the trace file is not renamed.
            Anr.Factory().createOSAnr(
                context,
                traceFile.inputStream(),
                stateSnapshot,
                IncidentMetadata.Factory.create(),
                sessionDir.name,
                screenshotsDir,
                isFromBackground
            )?.apply {
                anrState = 1
                // The trace is renamed before the database insert. It is also renamed on failure,
                // so a session that throws here ends with the finished name as well.
                traceFile.rename("trace-mig.txt")

                anrVersion = "v2"

                AnrReportsDbHelper.insert(this)

                logVerbose("ANRs-V2 -> Session ${sessionDir.name} migrated")
            }
        }.onFailure {
            traceFile.rename("trace-mig.txt")
        }.getOrReportError(null, "ANRs-V2 -> Error while creating Anr incident.")
    }

    /**
     * The start time comes from the starter file name, for example "12345-sst" gives 12345. A
     * missing or non-numeric name, or an exception, gives null.
     */
    private fun toDirAndStartTime(dir: File): Pair<File, Long?> =
        runCatching {
            val sessionStartTime =
                CrashesCacheDir.getSessionStarterFile(dir)?.name?.removeSuffix("-sst")?.toLongOrNull()
            dir to sessionStartTime
        }.getOrReportError(dir to null, "ANRs-V2 -> Couldn't extract session start time")

    private fun isForegroundEnabled(isBackground: Boolean) =
        !isBackground && configurationsProvider.isAnrV2Enabled()

    private fun isBackgroundEnabled(isBackground: Boolean) =
        isBackground && configurationsProvider.isEnabled()

    // Writes the exit info's trace stream into the session's trace file
    private fun copyTrace(traceFile: File, info: OSExitInfo): Boolean =
        info.safelyActOnTraceStream { traceStream ->
            traceFile.outputStream().use { traceStream.copyTo(it) }
        }
}

private fun hasNoValidStartTime(it: Pair<File, Long?>) =
    it.second == null

/**
 * Moves the horizon to the session's accepted ANR timestamp when there is one. Otherwise the
 * previous horizon is kept.
 */
private fun ValidationResult.updatedAnrLinesHorizon(
    prev: Long
) = when (this) {
    is ValidationResult.Invalid -> this.updatedStartTime
    is ValidationResult.Migratable -> this.updatedStartTime
} ?: prev
