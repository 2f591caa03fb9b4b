/*
 * Models an app termination incident whose identity is its metadata plus a numeric id, with
 * captured app state kept in memory and as a file, and attachments handled by a delegated holder.
 * The nested Factory either builds a termination from capture data or runs a caller-supplied
 * creator lambda with no disk work. Building from capture data marks the state as foreground,
 * writes its JSON under the incident's saving directory and records the resulting Uri, then
 * attaches a repro screenshots zip. readStateFile later reloads state from that Uri, and
 * clearStateFile releases it.
 */
package com.instabug.terminations.model

import android.content.Context
import android.net.Uri
import androidx.annotation.WorkerThread
import com.instabug.commons.AttachmentsHolder
import com.instabug.commons.BasicAttachmentsHolder
import com.instabug.commons.caching.DiskHelper
import com.instabug.commons.models.Incident
import com.instabug.commons.models.IncidentMetadata
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.storage.operation.WriteStateToFileDiskOperation
import com.instabug.library.model.Attachment
import com.instabug.library.model.State
import java.io.File

internal class Termination(
    override val metadata: IncidentMetadata,
    val id: Long
) : Incident, AttachmentsHolder by BasicAttachmentsHolder() {

    override val type = Incident.Type.Termination

    var sessionId: String? = null

    var temporaryServerToken: String? = null

    var state: State? = null

    var stateUri: Uri? = null

    var incidentState: Int = 1

    /**
     * Drops the loaded state from memory; the persisted file at [stateUri] is left as is.
     */
    fun clearStateFile() {
        state = null
    }

    /**
     * The directory is derived from the type name and id, so terminations sharing an id resolve to
     * the same directory.
     */
    override fun getSavingDirOnDisk(ctx: Context): File {
        return DiskHelper.getIncidentSavingDirectory(ctx, type.name, id.toString())
    }

    fun readStateFile(context: Context) {
        // Needs stateUri set first; whatever State.getState returns replaces the in-memory state.
        state = State.getState(context, stateUri)
    }

    /**
     * Only metadata and id count, so changing sessionId, state or attachments never alters
     * equality or the hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Termination) return false

        if (metadata != other.metadata) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = metadata.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "Termination(metadata=$metadata, id=$id)"
    }

    internal object Factory {

        operator fun invoke(
            context: Context?,
            id: Long,
            sessionId: String,
            state: State?,
            reproScreenshots: File?,
            metadata: IncidentMetadata = IncidentMetadata.Factory.create()
        ): Termination {
            val termination = Termination(metadata, id)
            // This runs before persist, so the written JSON already carries the foreground status.
            state?.setAppStatusToForeground()

            // Without a context no saving directory can be resolved, so stateUri stays null when
            // either context or state is missing.
            termination.stateUri = if (context != null && state != null) {
                persist(state, context, termination.getSavingDirOnDisk(context))
            } else {
                null
            }

            if (reproScreenshots != null && context != null) {
                addReproScreenshotsAttachment(termination, context, reproScreenshots)
            }

            termination.sessionId = sessionId

            return termination
        }

        /**
         * Performs no disk work; the creator fills in the mutable fields on the new instance.
         */
        operator fun invoke(
            id: Long,
            metadata: IncidentMetadata,
            creator: (Termination) -> Unit
        ): Termination {
            return Termination(metadata, id).apply {
                creator(this)
            }
        }

        private fun persist(state: State, context: Context, dir: File): Uri {
            val file = DiskHelper.getIncidentStateFile(dir, "app_termination_state")

            return DiskUtils.with(context)
                .writeOperation(WriteStateToFileDiskOperation(file, state.toJson()))
                .execute()
        }

        @WorkerThread
        private fun addReproScreenshotsAttachment(
            termination: Termination,
            context: Context,
            reproDir: File
        ) {
            // isTemp is passed unchanged to the attachment.
            val (path, isTemp) = DiskHelper.getReproScreenshotsZipPath(
                context,
                termination.id.toString(),
                termination.getSavingDirOnDisk(context),
                reproDir
            )

            // A null path adds no attachment.
            path?.let {
                termination.addAttachment(Uri.parse(path), Attachment.Type.VISUAL_USER_STEPS, isTemp)
            }
        }
    }
}
