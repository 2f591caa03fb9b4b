/*
 * Defines the early_crashes directory under a context-derived root and the factory that builds it,
 * returning null when either the context or the root directory is unavailable.
 */
package com.instabug.early_crash.caching

import android.content.Context
import com.instabug.library.internal.filestore.Directory
import com.instabug.library.internal.filestore.DirectoryFactory
import com.instabug.library.util.extenstions.toDirectory
import java.io.File

internal class ReportsDirectory(
    parent: Directory
) : Directory(parent, "early_crashes") {

    fun reportFile(id: String): File {
        // An id of 42 maps to the file 42.txt inside this directory.
        return File(this, id.plus(".txt"))
    }

    class Factory(
        private val ctxGetter: () -> Context?,
        private val rootDirGetter: (Context) -> File?
    ) : DirectoryFactory<ReportsDirectory?> {

        override operator fun invoke(): ReportsDirectory? {
            return ctxGetter()?.let(rootDirGetter)?.toDirectory()?.let(::ReportsDirectory)
        }

    }
}
