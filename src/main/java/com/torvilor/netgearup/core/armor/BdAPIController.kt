/*
 * Wraps SDK requests for login setup, device listing, threat queries and task summaries behind one
 * ArmorAPICallback. Each method hands the SDK an anonymous StdResponseListener, and the SDK fills
 * it in later. On success the raw data goes to callback.onSuccess unchanged. On error the listener
 * reports an error event with the cloud error id, logs, and then forwards the same DataError. The
 * class keeps no state between calls.
 */
package com.torvilor.netgearup.core.armor

import android.content.Context

import com.lantavia.csdklib.ActivityRequests
import com.lantavia.csdklib.DataError
import com.lantavia.csdklib.DeviceRequest
import com.lantavia.csdklib.LoginRequests
import com.lantavia.csdklib.StdResponseListener
import com.lantavia.csdklib.TasksRequests
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList
import com.torvilor.netgearup.core.utils.NtgrLogger

class BdAPIController {

    companion object {
        const val CLASS_NAME: String = "BdAPIController"
    }

    /**
     * key may be null and is passed through unchanged; only this method also logs the success
     * data.
     */
    fun loginSetup(context: Context, key: String?, callback: ArmorAPICallback) {
        LoginRequests.setup(context, key, object : StdResponseListener {
            override fun onDataReady(data: Any) {
                NtgrLogger.ntgrLog(CLASS_NAME, "loginSetup onSuccess, $data")
                callback.onSuccess(data)
            }

            override fun onError(error: DataError) {
                NtgrEventManager.bdSDKAPIErrorEvent("loginSetup", error.getCloudErrorId())
                NtgrLogger.ntgrLog(CLASS_NAME, "loginSetup onError, $error")
                callback.onError(error)
            }
        })
    }

    /**
     * appsList is forwarded as the final argument of DeviceRequest.list; success data is untyped,
     * so callers must cast it.
     */
    fun bdDeviceList(context: Context, callback: ArmorAPICallback, appsList: List<String>) {
        DeviceRequest.list(context, object : StdResponseListener {
            override fun onDataReady(data: Any) {
                callback.onSuccess(data)
            }

            override fun onError(error: DataError) {
                NtgrEventManager.bdSDKAPIErrorEvent("deviceList", error.getCloudErrorId())
                NtgrLogger.ntgrLog(CLASS_NAME, "deviceList onError, $error")
                callback.onError(error)
            }
        }, appsList)
    }

    /**
     * millSecDate must have the shape returned by ArmorUtil.get30DaysOldMillSec or
     * get60DaysOldMillSec. With fewer than two elements no request is sent and the callback is
     * never invoked, but the log line is still written.
     */
    fun hitThreatsDetailApi(context: Context, millSecDate: LongArray, callback: ArmorAPICallback, offset: Int) {
        if (millSecDate.size >= 2) {
            // Index 1 becomes startTime and index 0 becomes endTime, with deviceId null, a page of
            // 100 and the caller's offset; for a 30-day array this is now-2,592,000,000 to now.
            getThreats(context, null, millSecDate[1], millSecDate[0], ArmorUtil.MAX_THREAT_COUNT, offset, callback)
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "hitThreatsDetailApi called")
    }

    fun getThreats(
        context: Context,
        deviceId: String?,
        startTime: Long,
        endTime: Long,
        limit: Int,
        offset: Int,
        callback: ArmorAPICallback
    ) {
        ActivityRequests.getThreats(context, deviceId, startTime, endTime, limit, offset, object : StdResponseListener {
            override fun onDataReady(data: Any) {
                callback.onSuccess(data)
            }

            override fun onError(error: DataError) {
                NtgrEventManager.bdSDKAPIErrorEvent("getThreats", error.getCloudErrorId())
                NtgrLogger.ntgrLog(CLASS_NAME, "getThreats onError, $error")
                callback.onError(error)
            }
        })
    }

    /**
     * Only deviceId is taken from deviceList, and the app id is fixed to APP_ID_BOX_V2.
     */
    fun getTaskSummary(context: Context, task: TasksRequests.TASKS, deviceList: DeviceList, callback: ArmorAPICallback) {
        val deviceId = deviceList.deviceId
        NtgrLogger.ntgrLog(CLASS_NAME, "getTaskSummary taskId: $task: deviceId:$deviceId")
        TasksRequests.getSummaryTask(context, object : StdResponseListener {
            override fun onDataReady(data: Any) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getTaskSummary onSuccess, $data")
                callback.onSuccess(data)
            }

            override fun onError(error: DataError) {
                NtgrEventManager.bdSDKAPIErrorEvent("getTaskSummary", error.getCloudErrorId())
                NtgrLogger.ntgrLog(CLASS_NAME, "getTaskSummary onError, $error")
                callback.onError(error)
            }
        }, task, deviceList.deviceId, TasksRequests.APPIDS.APP_ID_BOX_V2)
    }

    /**
     * Both methods receive the SDK's own values; onError runs after the error event has been
     * reported.
     */
    interface ArmorAPICallback {
        fun onSuccess(data: Any)
        fun onError(error: DataError)
    }
}
