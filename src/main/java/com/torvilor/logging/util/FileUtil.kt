/*
 * Creates a directory and any missing parent directories, unless the path already exists.
 */
package com.torvilor.logging.util

import java.io.File

object FileUtil {
    fun createDir(dir: String) {
        val folder = File(dir)
        if (!folder.exists()) {
            folder.mkdirs()
        }
    }
}
