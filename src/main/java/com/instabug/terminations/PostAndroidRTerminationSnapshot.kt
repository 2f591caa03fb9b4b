package com.instabug.terminations

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.instabug.commons.utils.isProcessInForeground

/**
 * Represents the state of a process in the window of its lifecycle that is covered by post android
 * R termination detection mechanism. Indeed, the current state is at an instant whereas the
 * termination snapshot term is intended to have history.
 */
@RequiresApi(Build.VERSION_CODES.R)
internal data class PostAndroidRTerminationSnapshot(
    val foregroundTimeline: List<Boolean>, // The timeline of the app's foreground state
    override val sessionCompositeId: String?
) : TerminationSnapshot {

    internal object Factory {

        /**
         * Upper bound on timeline entries, since only one entry is added per capture.
         */
        private const val MaxTimelineDepth = 10

        /**
         * Captures a snapshot of the process state according to the Instabug capturing flow.
         * @param ctx the application context.
         * @param snapshot the last snapshot captured, if any.
         * @return the current snapshot.
         */
        operator fun invoke(
            ctx: Context,
            snapshot: PostAndroidRTerminationSnapshot?,
        ): PostAndroidRTerminationSnapshot {
            // The session id is carried over from the previous snapshot rather than read anew.
            return PostAndroidRTerminationSnapshot(
                foregroundTimeline = getUpdatedTimeline(ctx.isProcessInForeground(), snapshot),
                sessionCompositeId = snapshot.getCompositeSessionId()
            )
        }

        /**
         * Appends the current foreground state to a copy of the previous timeline, never mutating
         * the old snapshot. With no previous snapshot the timeline starts as a single entry.
         */
        private fun getUpdatedTimeline(
            inForeground: Boolean,
            snapshot: PostAndroidRTerminationSnapshot?
        ) = snapshot?.foregroundTimeline?.toMutableList()?.apply {
            // A previous timeline at the maximum of 10 entries becomes 11 here, then the oldest
            // one is dropped so the result holds the latest 10.
            add(inForeground)
        }?.let { timeline ->
            // Drop the oldest entry once the timeline grows past its maximum depth
            if (timeline.size > MaxTimelineDepth) timeline.subList(1, timeline.size) else timeline
        }?.toList() ?: listOf(inForeground)
    }
}
