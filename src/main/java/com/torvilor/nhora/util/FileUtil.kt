package com.torvilor.nhora.util

import com.torvilor.netgearup.core.app.NetgearUpApp
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod

object FileUtil {

    /**
     * Reads the content of an asset file
     * @param fileName name of the asset file
     * @return file content
     */
    @JvmStatic
    fun readFileFromAssets(fileName : String): String =
        BufferedReader(InputStreamReader(NetgearUpApp.getContext().assets.open(fileName), Charsets.UTF_8))
            .use {
                    // The whole asset is read into memory as UTF-8, and the stream is closed even
                    // if reading fails.
                    reader -> reader.readText()
            }

    /**
     * Helper method to compress and split files into a password protected zip
     * @param files array of files
     * @param target path of the zip file
     * @param password zip password
     */
    fun createPasswordProtectedZipFile(
        files : Array<File>,
        target : String,
        password : CharArray)
    {
        val zipParameters = ZipParameters()
        zipParameters.isEncryptFiles = true
        // ZIP_STANDARD is the legacy ZIP encryption, which most unzip tools can open.
        zipParameters.encryptionMethod = EncryptionMethod.ZIP_STANDARD
        // Each split part is at most 5 MiB, which is 1024 × 1024 × 5 = 5,242,880 bytes.
        val splitSize = 1024L * 1024L * 5L
        val zipFile  = ZipFile(target, password)
        // Passing true requests split archive parts, so a large input produces several numbered
        // files next to the target.
        zipFile.createSplitZipFile(files.toList(),zipParameters,true,splitSize)
    }

    /*
     * Create Folder if not exist
     */
    fun createDir(dir: String) {
        var folder = File(dir)
        if (!folder.exists()) {
            // The mkdirs result is ignored, so failing to create the folder goes unnoticed here.
            folder.mkdirs()
        }
    }
}
