/*
 * Reads text files as UTF-8 from the app's bundled assets or from its private files directory,
 * rebuilding the text line by line. The asset reader turns any I/O failure into an empty string.
 * The storage reader returns null when the file is missing, but otherwise returns whatever text it
 * read.
 */
package com.torvilor.netgearup.config.file_helper

import android.content.Context
import com.torvilor.netgearup.core.utils.NtgrLogger
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class FileHelper(private val appContext: Context) {

    private val className = FileHelper::class.java.simpleName

    /**
     * Returns an empty string, not null, when the asset can't be opened or read, so callers can't
     * tell a failure from an empty asset.
     */
    fun readJsonFileFromAssets(fileName: String): String {
        return try {
            BufferedReader(
                InputStreamReader(
                    appContext.assets.open(fileName),
                    StandardCharsets.UTF_8
                )
            ).use { bufferedReader ->
                val stringBuilder = StringBuilder()
                // forEachLine strips line terminators, so a newline is added after every line,
                // including the last; "a\r\nb" becomes "a\nb\n".
                bufferedReader.forEachLine {
                    stringBuilder.append(it).append("\n")
                }
                stringBuilder.toString()
            }
        } catch (e: IOException) {
            ""
        }
    }

    fun readJsonFileFromStorage(filename: String): String? {
        val file = File(appContext.filesDir, filename)
        // A missing file returns null before any stream is opened.
        if (!file.exists()) {
            return null
        }

        val stringBuilder = StringBuilder()
        try {
            BufferedReader(
                InputStreamReader(
                    appContext.openFileInput(filename),
                    StandardCharsets.UTF_8
                )
            ).use { bufferedReader ->
                bufferedReader.forEachLine {
                    stringBuilder.append(it)
                    stringBuilder.append('\n')
                }
            }
        } catch (e: FileNotFoundException) {
            NtgrLogger.ntgrLog(
                className,
                "readJsonFileFromStorage, FileNotFoundException",
                e
            )
            return null
        } catch (e: IOException) {
            // Unlike the branch above, this one falls through, so any lines read before the error
            // are returned as partial text.
            NtgrLogger.ntgrLog(
                className,
                "readJsonFileFromStorage, IOException",
                e
            )
        }

        return stringBuilder.toString()
    }
}
