/*
 * Downloads, stores and serves the web apps that the router offers for discovered services.
 * checkAndDownload compares each DiscoveryResult with the record kept in SeALWebAppFileStorage. It
 * then either enqueues a DownloadManager request into the external "tmp" directory, polls an
 * existing download again, or replaces an older version. queryStatus polls until the download
 * succeeds, fails or disappears; on success saveToDb copies DownloadManager's columns into the
 * record and moves the zip into "sealLib". unzipIfNeeded then extracts that zip into a per-service
 * external directory, which getWebAppPath, isWebAppAvailable and getLogo read, falling back to
 * bundled assets. removeWebApp clears the record, both zip locations and the extracted directory.
 */
package com.torvilor.netgearup.seal.package_manager

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.RouterVersionHelper
import com.torvilor.netgearup.seal.analytics.SeALEventHelper
import com.torvilor.netgearup.seal.package_manager.storage.SeALWebAppFile
import com.torvilor.netgearup.seal.package_manager.storage.SeALWebAppFileStorage
import com.torvilor.netgearup.seal.package_manager.util.FileUtility
import com.torvilor.netgearup.seal.services.model.DiscoveryResult
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

/**
 * Needs a Context for the download system service, string resources, the theme and the app's
 * external files directories; the download service is looked up once, when the instance is
 * constructed.
 */
class SeALDownloadManager(private val context: Context) {

    private val downloadManager: DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Record store shared by every step: it is looked up by service name in checkAndDownload and
     * unzipIfNeeded, and by download id in queryStatus and saveToDb.
     */
    internal val storage: SeALWebAppFileStorage = SeALWebAppFileStorage(context)

    companion object {
        // Appended to the service name to form the zip name, both in "tmp" and in "sealLib".
        const val ZIP = ".zip"
        internal val CLASS_NAME = SeALDownloadManager::class.simpleName
        const val NO_AUTH = "/noauth"
        const val DUMA_OS_WRAPPER = "/dumaosWrapper_"

        @JvmStatic
        fun getRouterIp(): String {
            return "http://" + RouterBaseSoapService.getAddress()
        }
    }

    private fun getBaseUrlForServices(): String {
        val address: String = RouterBaseSoapService.getAddress()
        return "http://$address/api/v1/services/"
    }

    /**
     * Coroutines started with launch here are children of the withContext scope, so this function
     * returns only after every started download and poll loop has finished.
     */
    suspend fun checkAndDownload(services: List<DiscoveryResult>) {
        withContext(Dispatchers.IO) {
            NtgrLogger.ntgrLog(CLASS_NAME, "checkAndDownload")

            // Check for new versions (service has permission to upgrade)
            for (service in services) {
                // A failed lookup is treated like a missing record, so an installable service then
                // gets a fresh download.
                val data: SeALWebAppFile? = try {
                    storage.getFile(service.name)
                } catch (e: IOException) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Exception in storage.getFile" + e.message)
                    null
                }
                // No record and installable: download. Record with an equal or newer version: only
                // poll its existing id. Older record and installable: replace it. Any other
                // combination (not installable) does nothing.
                if (data == null && service.app.installable) { // If service has no data
                    NtgrLogger.ntgrLog(CLASS_NAME, "check() -> File not exists in DB")
                    launch {
                        startDownload(service, "")
                    }
                } else if (data != null) {
                    val equalOrGreater =
                        RouterVersionHelper.isVersionStringEqualOrGreater(data.version, service.app.version)
                    // For example, if the helper reports stored "1.2.0" as not equal to or greater
                    // than advertised "1.3.0", the branch below replaces it.
                    if (equalOrGreater) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "check() -> File exists in DB")
                        launch {
                            // Passes true so a successful status neither rewrites the record nor
                            // moves the file; only a failed status still removes the record.
                            queryStatus(data.id, service, "", true)
                        }
                    } else if (service.app.installable) { // Service has data with an older version
                        NtgrLogger.ntgrLog(CLASS_NAME, "check() -> New version found")
                        launch {
                            // The old record is deleted before the new download is recorded, and
                            // the old version string is passed on for the analytics events.
                            storage.delete(data)
                            startDownload(service, data.version)
                        }
                    }
                }
            }
        }
    }

    private suspend fun startDownload(data: DiscoveryResult, oldVersion: String) {
        val fName = data.name + ZIP
        // A non-blank test URL overrides the router URL built from the service name.
        val downloadUrl = if (data.app.downloadUrlForTest.isNullOrBlank()) {
            "${getBaseUrlForServices()}${data.name}/webapp"
        } else {
            data.app.downloadUrlForTest
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "startDownload() -> service ${data.name}, version -> ${data.app.version}, downloadUrl $downloadUrl")
        // Download to external storage
        val request = DownloadManager.Request(Uri.parse(downloadUrl))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalFilesDir(context, "tmp", fName)
            .setTitle(fName)
            .setDescription(context.getString(R.string.downloading))
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
        // The id returned by enqueue also serves as the record id, which queryStatus and saveToDb
        // use to find the record again.
        val downloadId = downloadManager.enqueue(request)
        // Record the download with the service version in the database
        val entry = SeALWebAppFile(
            downloadId,
            data.name,
            data.app.version,
            false,
            "${context.getExternalFilesDir("tmp")?.absolutePath}/$fName",
            0,
            0,
            0,
            0,
            0
        )

        // The record must exist before polling starts, because saveToDb returns early when no
        // record matches the download id.
        createEntry(entry)
        queryStatus(downloadId, data, oldVersion, false)
    }

    // Polls the download status until it has succeeded, failed or disappeared
    private suspend fun queryStatus(downloadID: Long, data: DiscoveryResult, version: String, isAlreadyDownloaded: Boolean) {
        NtgrLogger.ntgrLog(CLASS_NAME, "queryStatus()")
        var toBreak = false
        while (!toBreak) {
            val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadID))
            if (cursor.moveToFirst()) {
                // A missing status column counts as failed, which ends the loop and removes the
                // record.
                val status = readValueInInt(cursor, DownloadManager.COLUMN_STATUS, DownloadManager.STATUS_FAILED)
                NtgrLogger.ntgrLog(CLASS_NAME, "queryStatus() -> $status")
                if (status == DownloadManager.STATUS_FAILED) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "queryStatus() -> STATUS_FAILED")
                    // Remove the file from db
                    storage.getFile(downloadID)?.let { storage.delete(it) }
                    SeALEventHelper.zipDownloadFailEvent(data.name, data.app.version, version)
                    toBreak = true
                } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    if (isAlreadyDownloaded) {
                        // Do nothing, zip file already exists
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "queryStatus() -> STATUS_SUCCESSFUL -> ${data.name}")
                        saveToDb(downloadID, cursor)
                        SeALEventHelper.zipDownloadSuccessEvent(data.name, data.app.version, version)
                    }
                    toBreak = true
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "queryStatus() -> Download completed")
                toBreak = true
            }
            // The cursor is closed on every pass, since each pass opens a new query.
            cursor.close()
        }
    }

    /**
     * An IOException while adding the record is only logged; polling still goes ahead.
     */
    private suspend fun createEntry(seALWebAppFile: SeALWebAppFile) {
        try {
            storage.add(seALWebAppFile)
        } catch (e: IOException) {
            NtgrLogger.ntgrLog(CLASS_NAME, "createEntry() -> ${e}.localizedMessage")
        }
    }

    /**
     * getColumnIndex returns -1 for a missing column, in which case defaultValue is returned
     * instead of reading the cursor.
     */
    private fun readValueInInt(cursor: Cursor, columnName: String, defaultValue: Int): Int {
        val index = cursor.getColumnIndex(columnName)
        return if (index != -1) cursor.getInt(index) else defaultValue
    }

    /**
     * Copies status, reason, sizes and modification time from the current cursor row into the
     * record, relocates the zip and persists the result.
     */
    private suspend fun saveToDb(downloadID: Long, cursor: Cursor) {
        val file = storage.getFile(downloadID) ?: return
        file.status = readValueInInt(cursor, DownloadManager.COLUMN_STATUS, DownloadManager.STATUS_SUCCESSFUL)
        file.reason = readValueInInt(cursor, DownloadManager.COLUMN_REASON, 0)
        file.bytesTotal = readValueInInt(cursor, DownloadManager.COLUMN_TOTAL_SIZE_BYTES, 0)
        file.bytesDownloaded = readValueInInt(cursor, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, 0)
        file.lastModifiedAt = readValueInInt(cursor, DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP, 0)
        // The record points to "sealLib" only when the move reports success; otherwise it keeps
        // its "tmp" path, and unzipIfNeeded later extracts from whichever path is stored.
        file.filepath = if (moveToLib(file.title + ZIP)) {
            "${context.getExternalFilesDir("sealLib")?.absolutePath}/${file.title}$ZIP"
        } else {
            file.filepath
        }
        try {
            NtgrLogger.ntgrLog(CLASS_NAME, "saveToDB() -> ${file.filepath}")
            storage.update(file)
        } catch (e: IOException) {
            NtgrLogger.ntgrLog(CLASS_NAME, "saveToDB() -> ${e}.localizedMessage")
        }
    }

    /**
     * Any existing zip of the same name in "sealLib" is deleted first, so the moved file takes its
     * place. Returns true unless the move throws IOException.
     */
    private fun moveToLib(filename: String): Boolean {
        try {
            val oldFile = File("${context.getExternalFilesDir("sealLib")?.absolutePath}/$filename")
            NtgrLogger.ntgrLog(CLASS_NAME, "moveToLib() oldFile-> ${oldFile.absoluteFile}")
            if (oldFile.exists()) { // Delete if file exist in sealLib directory.
                NtgrLogger.ntgrLog(CLASS_NAME, "moveToLib() oldFile exist.")
                oldFile.delete()
            }
            // Move the file to different location
            FileUtility.moveFile(
                context.getExternalFilesDir("tmp")?.absolutePath,
                filename,
                context.getExternalFilesDir("sealLib")?.absolutePath ?: null
            )
            return true
        } catch (e: IOException) {
            NtgrLogger.ntgrLog(CLASS_NAME, "moveToLib() -> ${e}.localizedMessage")
        }
        return false
    }

    /**
     * Returns early when there is no record or it is already marked extracted. Otherwise it clears
     * any previous extraction, unzips the stored file path, and only then marks the record
     * extracted and saves it.
     */
    suspend fun unzipIfNeeded(service: String) {
        try {
            val data: SeALWebAppFile = storage.getFile(service) ?: return
            if (data.extracted) {
                NtgrLogger.ntgrLog(CLASS_NAME, "unzipIfNeeded() -> file data is null")
                return
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "unzipIfNeeded() -> $service already extracted-> ${data.extracted}")
            }
            // Remove a previously extracted copy before unzipping again
            val dir = context.getExternalFilesDir("/" + data.title + "/")
            if (dir != null)
                if (dir.exists() && dir.isDirectory) { // Delete dir if old dir exist.
                    val dirPath = dir.absolutePath
                    FileUtility.deleteDir(dirPath)
                }
            // The target is the external files subdirectory named after the record's title, the
            // same one that was just cleared.
            FileUtility.unzip(service, data.filepath, context.getExternalFilesDir("/" + data.title + "/")?.absolutePath)
            // If unzip throws, this line is skipped, so the flag stays false and the next call
            // tries again.
            data.extracted = true
            storage.update(data)
            SeALEventHelper.unZipSuccessEvent(service)
        } catch (e: IOException) {
            NtgrLogger.ntgrLog(CLASS_NAME, "unzipIfNeeded() -> ${e}.localizedMessage")
            SeALEventHelper.unZipFailEvent(service, e.localizedMessage)
        }
    }

    /**
     * Resolves the path on the IO dispatcher and loads it on Main, since WebView calls belong on
     * the UI thread. The bundled sardine index page is used when no extracted directory exists.
     */
    fun getWebAppPath(webView: WebView, service: String) {

        CoroutineScope(Dispatchers.IO).launch {
            val dir: File? = context.getExternalFilesDir(service)
            var path = "file:///android_asset/seal/sardine/index.html"
            if (dir != null && dir.exists() && dir.isDirectory) {
                val file = "file://${dir.absolutePath}/index.html"
                path = file
            }
            withContext(Dispatchers.Main) {
                webView.loadUrl(path)
            }
        }
    }

    fun getWebAppPath(webView: WebView, service: String, relativeURL: String) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getWebAppPath -> relativeURL:$relativeURL")
        CoroutineScope(Dispatchers.IO).launch {
            val dir: File? = context.getExternalFilesDir(service)
            var path = "file:///android_asset/seal/sardine/index.html"
            if (dir != null && dir.exists() && dir.isDirectory) {

                val file = "file://${dir.absolutePath}/$relativeURL"
                path = file
                NtgrLogger.ntgrLog(CLASS_NAME, "getWebAppPath -> final path: $path")
            }
            withContext(Dispatchers.Main) {
                webView.loadUrl(path)
            }
        }
    }

    /**
     * Runs on the caller's thread and needs index.html inside the extracted directory, not just
     * the directory itself.
     */
    fun isWebAppAvailable(service: String): Boolean {
        val dir: File? = context.getExternalFilesDir(service)
        if (dir != null && dir.exists() && dir.isDirectory) {
            NtgrLogger.ntgrLog(CLASS_NAME, "isWebAppAvailable() -> $dir")
            val file = "${dir.absolutePath}/index.html"
            val file1 = File(file)
            if (file1.exists()) {
                NtgrLogger.ntgrLog(CLASS_NAME, "isWebAppAvailable() -> $file")
                return true
            }
        }
        return false
    }

    /**
     * Get the corresponding logo from the service
     * [service] The name of the service
     */
    fun getLogo(view: ImageView, service: String) {
        // A null dir makes the path start with "null", so the file is not found and the default
        // icon is used.
        val dir: File? = context.getExternalFilesDir(service)
        val logo = convertSVGtoDrawable(File("${dir?.absolutePath}/service-icon.svg"))
        view.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null)
        view.setImageDrawable(logo)
    }

    /**
     * Convert svg to Drawable
     * [file] The svg file to be parsed
     */
    private fun convertSVGtoDrawable(file: File): Drawable? {
        // Only a missing file and SVG parse errors fall through to the default icon; other
        // exceptions propagate to the caller.
        try {
            // Parse the svg to SVG object
            val svg: SVG? = FileInputStream(file).use { SVG.getFromInputStream(it) }
            // Convert it to drawable
            if (svg != null) return PictureDrawable(svg.renderToPicture())
        } catch (ex: FileNotFoundException) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception in parsing of SVG." + ex.localizedMessage)
        } catch (ex: SVGParseException) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception in parsing of SVG. " + ex.localizedMessage)
        }

        // return default logo if found exception
        return ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.default_service_icon,
            context.theme
        )
    }

    /**
     * Delete the file from database and deletes it from External storage
     * [filename] Name of the file
     */
    suspend fun removeWebApp(filename: String) {
        // Remove the file from the database
        try {
            // A database failure is logged and does not stop the file removals below.
            storage.getFile(filename)?.let { storage.delete(it) }
        } catch (ex: IOException) {
            NtgrLogger.ntgrLog(CLASS_NAME, "removeWebApp() " + "Exception when removing " + filename + " from DB.")
        }
        // Remove the file from sealLib
        val path = "${context.getExternalFilesDir("sealLib")?.absolutePath}/$filename$ZIP"
        val file = File(path)
        if (file.exists()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "removeWebApp() " + file.absolutePath + " exist.")
            file.delete()
        }
        // Remove the file from tmp
        val tmpPath = "${context.getExternalFilesDir("tmp")?.absolutePath}/$filename$ZIP"
        val tmpFile = File(tmpPath)
        if (tmpFile.exists()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "removeWebApp() " + file.absolutePath + " exist.")
            tmpFile.delete()
        }
        // Delete extracted files
        val dir = context.getExternalFilesDir(filename)
        if (dir != null)
            if (dir.exists() && dir.isDirectory) { // Delete dir if old dir exist.
                val dirPath = dir.absolutePath
                FileUtility.deleteDir(dirPath)
            }
    }
}
