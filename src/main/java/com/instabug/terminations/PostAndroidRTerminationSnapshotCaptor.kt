/*
 * Builds each post-Android-R termination snapshot from the previous one through getSnapshot, while
 * the start and shutdown hooks only log.
 */
package com.instabug.terminations

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.snapshot.CaptorConfigurations

@RequiresApi(Build.VERSION_CODES.R)
internal class PostAndroidRTerminationSnapshotCaptor(
    configurations: CaptorConfigurations
) : AbstractTerminationSnapshotCaptor<PostAndroidRTerminationSnapshot>(configurations) {

    override fun onShutdown() {
        logVerbose("Shutting down termination snapshot captor")
    }

    override fun onStart() {
        logVerbose("Starting termination snapshot captor")
    }

    /**
     * A previous snapshot of any other type becomes null through the safe cast, so the factory
     * starts a fresh one-entry foreground timeline instead of throwing.
     */
    override fun getSnapshot(ctx: Context, snapshot: Any?) =
        PostAndroidRTerminationSnapshot.Factory(ctx, snapshot as? PostAndroidRTerminationSnapshot)
}
