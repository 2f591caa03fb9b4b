/*
 * Builds request payloads for three security-center calls and passes each to CloudCommManager's
 * asynchronous request, whose result reaches the caller only through the listener. Each method
 * first calls ensureInit so the manager has a Handler to post results with. The two report calls
 * send the current timezone offset, today's local date and a fixed span of MAX_DAYS_REPORT days.
 * getThreats sends paging values and adds optional filters.
 */
package com.lantavia.csdklib

import android.content.Context
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

open class ActivityRequestsKt {

    // Shared instance so the requests can be called as ActivityRequestsKt.Companion.xxx
    companion object : ActivityRequestsKt() {
        private const val FORMAT_DATE = "yyyy-MM-dd"
        private const val MAX_DAYS_REPORT = 7
    }

    fun countThreats(context: Context?, stdResponseListener: StdResponseListener?) {
        CloudCommManager.ensureInit()
        val now = Date()
        // getOffset gives the zone's offset from UTC in milliseconds at this instant, including
        // daylight saving; for example, UTC+2 gives 7200000.
        val timeOffset = TimeZone.getDefault().getOffset(now.time)
        val date = Date(System.currentTimeMillis())
        // SimpleDateFormat uses the default timezone, so this is the local calendar date,
        // formatted with Locale.US to keep the digits ASCII, e.g. "2024-03-05" style.
        val startDate =
            SimpleDateFormat(FORMAT_DATE, Locale.US).format(date)
        val data = JSONObject()
        data.put("date_offset", timeOffset)
        data.put("start_date", startDate)
        data.put("days", MAX_DAYS_REPORT)
        CloudCommManager.request(context,
            "connect/seccenter",
            "count_threats", stdResponseListener, data, null)
    }

    fun getActiveDevices(context: Context?, stdResponseListener: StdResponseListener?) {
        CloudCommManager.ensureInit()
        val now = Date()
        // The payload matches countThreats exactly; only the method name sent to the service
        // differs.
        val timeOffset = TimeZone.getDefault().getOffset(now.getTime())
        val date = Date(System.currentTimeMillis())
        val startDate =
            SimpleDateFormat(FORMAT_DATE, Locale.US).format(date)
        val data = JSONObject()
        data.put("date_offset", timeOffset)
        data.put("start_date", startDate)
        data.put("days", MAX_DAYS_REPORT)
        CloudCommManager.request(context,
            "connect/seccenter",
            "get_active_devices", stdResponseListener, data, null)
    }

    fun getThreats(
            context: Context?,
            deviceId: String?,
            fromDate: Long,
            toDate: Long,
            count: Int,
            offset: Int,
            stdResponseListener: StdResponseListener?
    ) {
        CloudCommManager.ensureInit()

        // count is clamped to 1..100
        var countVal = count.coerceIn(1, 100)
        // A negative offset becomes 0. The count clamp works the same way, so 0 becomes 1 and 250
        // becomes 100.
        var offsetVal = if (offset < 0) 0 else offset
        val data = JSONObject()
        data.put("count", countVal)
        data.put("offset", offsetVal)
        // Zero or negative timestamps mean no bound, and the key is left out. In the same way a
        // null or empty deviceId leaves out device_id.
        if (fromDate > 0) {
            data.put("from_date", fromDate)
        }
        if (toDate > 0) {
            data.put("to_date", toDate)
        }
        if (deviceId != null && deviceId.isNotEmpty()) {
            data.put("device_id", deviceId)
        }
        CloudCommManager.request(
                context,
                "connect/seccenter",
                "get_threats_v2", stdResponseListener, data, null
        )
    }
}
