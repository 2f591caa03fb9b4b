/*
 * Tracks one network log per OkHttp call from start to end, with lookups for the log and its
 * injectable headers.
 */
package com.instabug.library.apm_network_log_repository

import com.instabug.library.apmokhttplogger.model.OkHttpAPMNetworkLog

import okhttp3.Call

interface APMNetworkLogRepository {

    fun start(call: Call): OkHttpAPMNetworkLog
    fun end(call: Call, e: Exception? = null)

    fun get(call: Call): OkHttpAPMNetworkLog?

    fun getInjectableHeader(call: Call, headerName: String?): List<Pair<String, String>>?
}
