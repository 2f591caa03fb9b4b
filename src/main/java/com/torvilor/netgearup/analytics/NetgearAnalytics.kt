/*
 * Serves as the single process-wide entry point for analytics. Events are stored through
 * ChpAnalytics on a private single thread, and then an upload is both scheduled as periodic work
 * and attempted straight away. submit repeats the AnalyticsWorker upload steps inline but never
 * marks rows UPLOADING, so a failed send leaves them NEW for the next attempt. startUploadService
 * and shutdownUploadService start or stop the periodic job.
 */
package com.torvilor.netgearup.analytics

import android.content.Context

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torvilor.netgearup.analytics.chp.ChpAnalytics
import com.torvilor.netgearup.analytics.chp.ChpEventApiControler
import com.torvilor.netgearup.analytics.storage.AnalyticsStorage
import com.torvilor.netgearup.analytics.storage.UploadStatus
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.cam.CamWrapper

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

class NetgearAnalytics private constructor(private val mContext: Context) {
    /**
     * One dedicated thread runs every launched block, so logged events are stored and submitted
     * one at a time, in call order.
     */
    private val scope = CoroutineScope(newSingleThreadContext("analytics_scope"))
    private val storage = AnalyticsStorage(context = mContext)
    private val chpAnalytics = ChpAnalytics(mContext, storage)

    companion object {
        @Volatile private var INSTANCE: NetgearAnalytics? = null
        // The context from the first call is kept by the single instance; contexts passed in later
        // calls are ignored.
        @Synchronized
        fun getInstance(context: Context): NetgearAnalytics  {
            return  INSTANCE ?: synchronized(this) {
                INSTANCE ?: NetgearAnalytics(context).also {
                    INSTANCE = it
                }
            }
        }
    }

    fun logEvent(payload: String) {
        // This block runs off the caller's thread. Because scheduleSync uses the KEEP policy,
        // repeated calls leave an existing periodic job untouched.
        scope.launch {
            chpAnalytics.logEvent(payload)
            val appContext = mContext.applicationContext
            AnalyticsWorkerManager.scheduleSync(appContext)
            submit(mContext)
        }
    }

    fun startUploadService(){
        val appContext = mContext.applicationContext
        AnalyticsWorkerManager.scheduleSync(appContext)
    }

    fun shutdownUploadService(){
        val appContext = mContext.applicationContext
        AnalyticsWorkerManager.cancelSync(appContext)
    }

    fun submit(context: Context){
        NtgrLogger.ntgrLog(AnalyticsWorker.TAG, "Workers started...")
        // A fresh storage object and API client are built on each call, from the context passed in
        // rather than from mContext.
        val storage = AnalyticsStorage(context)
        val chpEventApi = ChpEventApiControler()
        try {
            val ssoToken = CamWrapper.get().accessToken
            if (ssoToken.isEmpty()) {
                NtgrLogger.ntgrLog(AnalyticsWorker.TAG, "SSO toke empty lets return")
                return
            }

            val data = storage.getData(status = UploadStatus.NEW)
            if (data.isEmpty()) {
                NtgrLogger.ntgrLog(AnalyticsWorker.TAG, "No data found.. we will cancel ops and return")
                AnalyticsWorkerManager.cancelSync(context = context)
                return
            }

            val eventArray = JsonArray()
            data.forEach {
                // Each stored string is parsed as JSON. Malformed data makes Gson throw
                // JsonSyntaxException, a RuntimeException caught below, and then nothing is sent.
                eventArray.add(JsonParser.parseString(it.data))
            }

            val json = JsonObject().apply {
                add("eventList", eventArray)
            }
            NtgrLogger.ntgrLog(AnalyticsWorker.TAG, "Data length" + data.size)
            // Unlike in the worker, a failed response needs no reset, because these rows were
            // never marked UPLOADING.
            if (chpEventApi.sendAppEvents(ssoToken, json).isSuccessful) {
                NtgrLogger.ntgrLog(AnalyticsWorker.TAG, "Data uploaded successfully...")
                ArmorUtils.updateCHPAppEventsForRouterOnboard(data)
                storage.delete(data)
                if (storage.getData(status = UploadStatus.NEW).isEmpty()) {
                    NtgrLogger.ntgrLog(
                        AnalyticsWorker.TAG,
                        "Data uploaded.seems no data now. lets cancel worker and return"
                    )
                    AnalyticsWorkerManager.cancelSync(context = context)
                }
            }
        } catch (e: IOException) {
            NtgrLogger.ntgrLog(AnalyticsWorker.TAG, e.toString())
            return
        } catch (e: RuntimeException) {
            NtgrLogger.ntgrLog(AnalyticsWorker.TAG, e.toString())
            return
        }

        return
    }
}
