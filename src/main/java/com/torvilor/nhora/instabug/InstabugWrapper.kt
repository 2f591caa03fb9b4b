/*
 * Connects the Instabug SDK to the app's own logs, user identity and analytics. init builds the
 * SDK once and registers three callbacks. When a report is opened, the log folder is emptied and
 * refilled by NtgrLog and addCacheData. When the report is submitted, that folder is zipped and
 * the zip is attached. On dismissal, an analytics event records the outcome. Both report callbacks
 * block their thread with runBlocking and take instabugSubmitMutex before a permit of
 * NtgrLog.logCopySemaphore, so collecting and submitting never interleave.
 */
package com.torvilor.nhora.instabug

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonWriter
import com.instabug.bug.BugReporting
import com.instabug.crash.CrashReporting
import com.instabug.crash.models.IBGNonFatalException
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.ValHelper
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.SanitizedJsonWriter
import com.torvilor.nhora.debugMenu.DebugMenuRepository
import com.torvilor.nhora.network.NetworkManagerRepository
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.permission.PermissionRepository
import com.torvilor.nhora.push.PushNotificationRepository
import com.torvilor.nhora.repository.IRepository
import com.torvilor.nhora.router.storage.RouterRepository
import com.torvilor.nhora.screenrouting.ScreenRoutingResumeRepository
import com.torvilor.nhora.user.UserDataRepository
import com.torvilor.nhora.util.CommonExt
import com.torvilor.nhora.util.FileUtil
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import net.lingala.zip4j.exception.ZipException

class InstabugWrapper {
    companion object {
        private const val TAG = "InstabugWrapper"
        const val INSTABUG_LOG_FOLDER = "data/data/com.torvilor.netgearup/insta/"
        private const val NTGR_COMPRESSED_LOG_FILE_NAME = "netgearup_log"
        private const val NTGR_COMPRESSED_LOG_FILE_EXT = ".zip"
        /**
         * Cleared when the reporting UI is dismissed; nothing in this class sets it to true.
         */
        var instabugSubmitInProgress: Boolean = false
        /**
         * Shared by the invoke and submit callbacks, and always locked before the log copy
         * semaphore permit so both paths acquire the two locks in the same order.
         */
        val instabugSubmitMutex = Mutex()
        private const val CAM_SDK_LOGIN_ERROR_MESSAGE = "CAMLoginError"
        @JvmStatic
        fun init(app: Application) {
            // instabugBuilder doubles as the "already set up" marker. Repeat calls skip SDK setup
            // and callback registration, but still re-run loginInstabug below.
            if (instabugBuilder == null) {
                inializeInstabug(app)
                // Collects logs and cached repository data before the report is created
                BugReporting.setOnInvokeCallback {
                    runBlocking {
                        instabugSubmitMutex.withLock {
                            NtgrLog.logCopySemaphore.withPermit {
                                NtgrLog.log(TAG, "InstabugWrapper::BugReporting.setOnInvokeCallback start")
                                // Emptying the folder first keeps files from an earlier report out
                                // of this one.
                                cleanUp()
                                NtgrLog.prepareInstabugAttachments()
                                addCacheData()
                                NtgrLog.log(TAG, "InstabugWrapper::BugReporting.setOnInvokeCallback end")
                            }
                        }
                    }
                }
                // Zips the collected logs and attaches them to the submitted report
                Instabug.onReportSubmitHandler { report ->
                    runBlocking {
                        instabugSubmitMutex.withLock {
                            NtgrLog.logCopySemaphore.withPermit {
                                // A null report gets no attachments, but the lock and permit are
                                // still taken and released.
                                if (report != null) {
                                    NtgrLog.log(TAG, "InstabugWrapper::Instabug.onReportSubmitHandler start")
                                    NtgrLog.sendInstabugAttachments()
                                    // Order matters: zipLogFiles replaces the raw files with one
                                    // zip, and addFileAttachments only picks up files whose names
                                    // start with the zip's base name.
                                    zipLogFiles()
                                    addFileAttachments()
                                    NtgrLog.log(TAG, "InstabugWrapper::Instabug.onReportSubmitHandler end")
                                }
                            }
                        }
                    }
                }
                BugReporting.setOnDismissCallback { dismissType, _ ->
                    NtgrLog.log(TAG, "setOnDismissCallback received $dismissType")
                    val analyticsInstance: Analytics = AnalyticsImpl.getInstance()
                    val event = Event("DebugLog")
                    event.payload["Type"] = "InstabugSubmission"
                    event.payload["Result"] = dismissType.toString()
                    analyticsInstance.track(event)
                    // Reset on every dismiss type, whether the report was sent or cancelled.
                    instabugSubmitInProgress = false
                }
                Instabug.setWelcomeMessageState(WelcomeMessage.State.DISABLED)
            }
            loginInstabug()
        }

        private var instabugBuilder: Instabug.Builder? = null

        private fun inializeInstabug(app: Application) {
            NtgrLog.log(TAG, "InstabugWrapper: init")
            // The builder is stored before build(), so later null checks in init and
            // sendInstaBugReport see the SDK as set up.
            instabugBuilder = Instabug.Builder(app, ValHelper.getInstance().valGetIK())
                .setInAppMessagingState(Feature.State.DISABLED)
            instabugBuilder?.build()
        }

        @JvmStatic
        fun sendInstabugCAMLoginError() {
            // The message is the constant alone when the email is empty, otherwise the constant,
            // an underscore and the email, reported as a critical non-fatal exception.
            val camErrorStr =
                if (TextUtils.isEmpty(CamWrapper.get().email)) {
                    CAM_SDK_LOGIN_ERROR_MESSAGE
                } else {
                    CAM_SDK_LOGIN_ERROR_MESSAGE + "_" + CamWrapper.get().email
                }

            NtgrLog.log(TAG, "sendInstabugCAMLoginError exceptionMsg = $camErrorStr")
            val exception = Exception(camErrorStr)
            CrashReporting.report(
                IBGNonFatalException.Builder(exception)
                    .setLevel(IBGNonFatalException.Level.CRITICAL)
                    .build()
            )
        }

        @JvmStatic
        fun sendInstaBugReport(app: Application) {
            NtgrLog.log(TAG, "sendInstaBugReport")
            // If init never ran, this builds the SDK but registers none of the callbacks, so such
            // a report carries no zipped logs or cache data.
            if (instabugBuilder == null) {
                inializeInstabug(app)
            }
            BugReporting.show(BugReporting.ReportType.BUG)
        }



        @JvmStatic
        fun loginInstabug() {
            val name = CamWrapper.get().firstName
            val email = CamWrapper.get().email
            // Identification happens only when both name and email are non-empty; otherwise the
            // current Instabug identity is left as it is.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(email))
                Instabug.identifyUser(name, email)
        }

        @JvmStatic
        fun logoutInstabug() {
            Instabug.logoutUser()
        }

        fun zipLogFiles() {
            val logFolder = File(INSTABUG_LOG_FOLDER)
            // listFiles returns null when the folder does not exist or is not a directory, in
            // which case nothing is zipped or deleted.
            val nsLogFiles: Array<File>? = logFolder.listFiles()
            if (nsLogFiles == null) return
            try {
                // The file list was taken before the zip is written, so the zip itself is not in
                // nsLogFiles and survives the deletion loop below.
                val zippedName = INSTABUG_LOG_FOLDER + NTGR_COMPRESSED_LOG_FILE_NAME+ NTGR_COMPRESSED_LOG_FILE_EXT
                FileUtil.createPasswordProtectedZipFile(nsLogFiles, zippedName, ValHelper.getInstance().valGetInstabugArchivePwd().toCharArray())
            } catch (e: ZipException) {
                NtgrLog.log(TAG, e.message)
            }
            for (file in nsLogFiles) {
                NtgrLog.log(TAG, "delete " + file.name)
                file.delete()
            }
        }

        /**
         * Deletes only direct children; File.delete on a non-empty subfolder fails and leaves it
         * in place.
         */
        fun cleanUp() {
            val logFolder = File(INSTABUG_LOG_FOLDER)
            val files = logFolder.listFiles()
            if (files == null) return
            for (file in files) {
                NtgrLog.log(TAG, "InstabugWrapper::cleanUpFolder deleted " + file.name)
                file.delete()
            }
        }

        fun addFileAttachments() {
            val logFolder = File(INSTABUG_LOG_FOLDER)
            // The prefix filter matches the archive written by zipLogFiles, for example the .zip
            // built from the same base name.
            val files = logFolder.listFiles { _, filename ->
                filename.startsWith(
                    NTGR_COMPRESSED_LOG_FILE_NAME
                )
            }
            if (files == null) return
            for (file in files) {
                NtgrLog.log(TAG, "attached " + file.name)
                Instabug.addFileAttachment(
                    Uri.fromFile(File(INSTABUG_LOG_FOLDER, file.name)),
                    file.name
                )
            }
        }

        suspend fun addCacheData() {

            val jsonArray = JsonArray()

            // Eight repositories serialized in this fixed order, so each one's position in the
            // JSON array is stable from report to report.
            val repos = listOf<IRepository<*>>(
                DebugMenuRepository.getInstance(),
                NetworkManagerRepository.getInstance(),
                OnboardingStoreRepository.getInstance(),
                PermissionRepository.getInstance(),
                PushNotificationRepository.getInstance(),
                RouterRepository.getInstance(),
                ScreenRoutingResumeRepository.getInstance(),
                UserDataRepository.getInstance()
            )
            repos.forEach {
                val json = it.repoToJson()
                jsonArray.add(json)
            }

            // FileWriter truncates, so each invoke replaces the previous snapshot rather than
            // appending to it.
            val file = File(INSTABUG_LOG_FOLDER, "app_cache.json")
            updateCacheFile(file, jsonArray)
        }

        private fun updateCacheFile(file: File, jsonArray: JsonArray) {
            try {
                if (!file.exists()) {
                    file.createNewFile()
                }
                FileWriter(file).use { fileWriter ->
                    val jsonWriter: JsonWriter = SanitizedJsonWriter(fileWriter)
                    // The writer is lenient and indents with two spaces, so the attached file is
                    // readable as formatted JSON.
                    jsonWriter.setLenient(true)
                    jsonWriter.setIndent("  ")
                    Streams.write(jsonArray, jsonWriter)
                    // The writer is flushed here and closed when the block ends.
                    fileWriter.flush()
                }
            } catch (e: IOException) {
                // The IOException is logged and swallowed; the report goes ahead without a cache
                // snapshot.
                NtgrLog.log(CommonExt.tagName(this), "IOException while updating cache file", e)
            }
        }
    }
}
