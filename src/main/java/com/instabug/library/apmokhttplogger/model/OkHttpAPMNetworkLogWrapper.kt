/*
 * Adapts an OkHttpAPMNetworkLog to APMNetworkLogWrapper by giving the same instance to the base
 * class and forwarding both nanosecond time setters to it.
 */
package com.instabug.library.apmokhttplogger.model

import com.instabug.apm.networkinterception.APMNetworkLogWrapper

internal class OkHttpAPMNetworkLogWrapper(
    private val okHttpApmNetworkLog: OkHttpAPMNetworkLog = OkHttpAPMNetworkLogImpl()
) : APMNetworkLogWrapper(okHttpApmNetworkLog), OkHttpAPMNetworkLog {

    override fun setEndTimeNanos(timeNanos: Long) = okHttpApmNetworkLog.setEndTimeNanos(timeNanos)
    override fun setStartTimeNanos(timeNanos: Long) = okHttpApmNetworkLog.setStartTimeNanos(timeNanos)
}
