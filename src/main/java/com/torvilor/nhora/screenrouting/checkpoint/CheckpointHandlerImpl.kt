/*
 * Reads and records the last screen reached through a resume repository. The two-argument update
 * writes only when the screen has a checkpoint, then hands off to the one-argument update, which
 * logs and persists the action.
 */
package com.torvilor.nhora.screenrouting.checkpoint

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.screenrouting.ScreenRoutingResumeRepository
import com.torvilor.nhora.screenrouting.model.Checkpoint
import com.torvilor.nhora.screenrouting.model.ScreenRouterCheckpoint
import kotlinx.coroutines.flow.first

class CheckpointHandlerImpl(private val resumeRepository: ScreenRoutingResumeRepository = ScreenRoutingResumeRepository.getInstance()) : CheckpointHandler {

    /**
     * Waits for the repository flow's first emission and returns its screen name, which may be
     * null.
     */
    override suspend fun getSavedCheckpoint(): String? = resumeRepository.modelFlow.first().screenName

    override suspend fun updateLastScreenSeen(
        action: String,
        checkpoint: Checkpoint?
    ) {
        if (checkpoint != null) {
            updateLastScreenSeen(action)
        }
    }

    override suspend fun updateLastScreenSeen(action: String) {
        NtgrLog.log(TAG, "updateLastScreenSeen::$action")
        resumeRepository.updateLastScreenSeen(action)
    }

    companion object {
        private const val TAG = "CheckpointHandlerImpl"
    }
}
