/*
 * Deletes bug-reporting files left in internal storage: two video directories are removed whole,
 * and files in the Instabug internal directory are removed when their names start with "bug_" or
 * "view_hierarchy_attachment". The single public entry point runs the four private steps in a
 * fixed order. Each step gets its location from AttachmentManager or DiskUtils, so where files are
 * deleted depends on those helpers.
 */
package com.instabug.bug.utils

import android.content.Context
import com.instabug.library.internal.storage.AttachmentManager
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.util.FileUtils
import java.io.File
import kotlin.jvm.JvmStatic

object CleanUpUtils {

    /**
     * Clean up Bugs files from Internal Storage
     * @param context Used to get files directories
     */
    @JvmStatic
    fun cleanupUnsentBugsFiles(context: Context?) {
        // A null context skips every step, so the call does nothing.
        context?.let {
            cleanupAutoRecordingDirectory(it)
            cleanupVideosDirectory(it)
            cleanupInitialScreenshots(it)
            cleanupViewHierarchyAttachments(it)
        }
    }

    /**
     * Delete Auto Recording Video Directory
     */
    private fun cleanupAutoRecordingDirectory(context: Context) {
        val autoRecordDirectory = AttachmentManager.getAutoScreenRecordingVideosDirectory(context)
        FileUtils.deleteDirectory(autoRecordDirectory)
    }

    /**
     * Clean up Screen Recording Video Directory
     */
    private fun cleanupVideosDirectory(context: Context) {
        // Removes the "videos" subdirectory that AttachmentManager resolves under internal
        // storage.
        val videosDirectory = AttachmentManager.getNewInternalDirectory(context, "videos")
        FileUtils.deleteDirectory(videosDirectory)
    }

    /**
     * Delete files prefixed with "bug_" from the internal directory
     */
    private fun cleanupInitialScreenshots(context: Context) {
        val instabugInternalDirectory = DiskUtils.getInstabugInternalDirectory(context)

        // The filter matches by prefix only, so "bug_1.png" is listed but "old_bug_1.png" is not.
        // listFiles returns null when the directory is missing or unreadable.
        val instabugFiles = instabugInternalDirectory.listFiles { _, name ->
            name?.startsWith("bug_") ?: false
        }
        // The boolean result of delete is not checked, so a file that cannot be deleted stays in
        // place.
        instabugFiles?.forEach { bugRelatedFile ->
            bugRelatedFile?.delete()
        }
    }

    /**
     * Delete View Hierarchy files
     */
    private fun cleanupViewHierarchyAttachments(context: Context) {
        val parentDirectory = DiskUtils.getInstabugInternalDirectory(context)

        // Same prefix rule as the screenshot step: "view_hierarchy_attachment_2.json" matches.
        val viewHierarchyFiles = parentDirectory.listFiles { _, name ->
            name?.startsWith("view_hierarchy_attachment") ?: false
        }

        viewHierarchyFiles?.forEach { attachment ->
            attachment.delete()
        }
    }
}
