/*
 * Runs as a periodic background job that uploads stored analytics events in one batch and then
 * deletes them. It reads the rows flagged NEW from AnalyticsStorage, switches them to UPLOADING
 * and saves them before the network call, so a batch in flight is not picked up as new. On success
 * the rows are deleted; otherwise they are reset to NEW. When storage holds no NEW rows, the job
 * cancels itself through AnalyticsWorkerManager, and NetgearAnalytics schedules it again whenever
 * an event is logged.
 */
package com.torvilor.netgearup.analytics

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torvilor.netgearup.analytics.chp.ChpEventApiControler
import com.torvilor.netgearup.analytics.storage.AnalyticsStorage
import com.torvilor.netgearup.analytics.storage.UploadStatus
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.cam.CamWrapper

import java.io.IOException

class AnalyticsWorker(appContext: Context, parameters: WorkerParameters?) :
    Worker(appContext, parameters!!) {
    private var storage: AnalyticsStorage
    var chpEventApi: ChpEventApiControler = ChpEventApiControler()
    private val mContext = appContext

    init {
        storage = AnalyticsStorage(appContext)
    }

    companion object {
        val TAG = AnalyticsWorker::class.qualifiedName
    }

    override fun doWork(): Result {
        NtgrLogger.ntgrLog(TAG, "Workers started...")
        try {
            // Without a token nothing is sent and the rows stay NEW. Returning success lets the
            // periodic schedule try again in the next period.
            val ssoToken = CamWrapper.get().accessToken
            if (ssoToken.isEmpty()) {
                NtgrLogger.ntgrLog(TAG, "SSO toke empty lets return")
                return Result.success()
            }

            val data = storage.getData(status = UploadStatus.NEW)
            if (data.isEmpty()) {
                NtgrLogger.ntgrLog(TAG, "No data found.. we will cancel ops and return")
                AnalyticsWorkerManager.cancelSync(context = mContext)
                return Result.success()
            }

            val eventArray = JsonArray()
            data.forEach {
                it.uploadStatus = UploadStatus.UPLOADING.status
                eventArray.add(Gson().toJson(it.data))
            }

            // Saving the UPLOADING status before sending is what lets the IOException handler find
            // and restore these rows.
            storage.update(data)

            val json = JsonObject().apply {
                add("eventList", eventArray)
            }
            NtgrLogger.ntgrLog(TAG, "Data length" + data.size)
            if (chpEventApi.sendAppEvents(ssoToken, json).isSuccessful) {
                NtgrLogger.ntgrLog(TAG, "Data uploaded successfully...")
                ArmorUtils.updateCHPAppEventsForRouterOnboard(data)
                storage.delete(data)
                // Events logged during the upload stay NEW, so the job is cancelled only if none
                // arrived.
                if (storage.getData(status = UploadStatus.NEW).isEmpty()) {
                    NtgrLogger.ntgrLog(
                        TAG,
                        "Data uploaded.seems no data now. lets cancel worker and return"
                    )
                    AnalyticsWorkerManager.cancelSync(context = mContext)
                }
            } else {
                // On a failed response rows go back to NEW for the next run; on a network
                // exception the catch below puts them back to NEW as well.
                data.forEach {
                    it.uploadStatus = UploadStatus.NEW.status
                }
                storage.update(data)
            }
        } catch (e: IOException) {
            NtgrLogger.ntgrLog(TAG, e.toString())
            val pending = storage.getData(status = UploadStatus.UPLOADING)
            pending.forEach {
                it.uploadStatus = UploadStatus.NEW.status
            }
            storage.update(pending)
            return Result.success()
        } catch (e: RuntimeException) {
            NtgrLogger.ntgrLog(TAG, e.toString())
            return Result.success()
        }

        return Result.success()
    }
}
