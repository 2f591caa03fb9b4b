/*
 * Builds JSON request bodies for remote antitheft actions and task management, then hands them to
 * CloudCommManager along with a service path and method name. Results come back through the
 * StdResponseListener. Each method that sends a request calls CloudCommManager.ensureInit before
 * it builds anything. Most methods address the target by wrapping the device id and a
 * partner-qualified app id from composeAppId in a "connect_destination" object. Task names come
 * from TASKS through getTaskId, except in optimizeStartupTask, which fixes both its task name and
 * its app id.
 */
package com.lantavia.csdklib

import android.content.Context
import com.lantavia.csdklib.TasksRequests.APPIDS
import com.lantavia.csdklib.TasksRequests.FIELDS_DISK
import com.lantavia.csdklib.TasksRequests.FIELDS_PRIV
import com.lantavia.csdklib.TasksRequests.FIELDS_REG
import com.lantavia.csdklib.TasksRequests.OptimizeApp
import com.lantavia.csdklib.TasksRequests.TASKS
import com.lantavia.csdklib.TasksRequests.getTaskId
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TaskRequestsKt {
    companion object {
        /**
         * Sends a message through the antitheft service. isAlarm is sent as the integer flag
         * "alert", 1 for true and 0 for false, and msg goes under "message" unchanged.
         */
        @JvmStatic
        fun alert(context: Context?, deviceId: String?, appIdSuffix: APPIDS, isAlarm: Boolean, msg: String?, resp: StdResponseListener?) {
            CloudCommManager.ensureInit()
            val connDest = JSONObject()
            connDest.put("device_id", deviceId)
            connDest.put("app_id", composeAppId(context, appIdSuffix))
            val params = JSONObject()
            params.put("connect_destination", connDest)
            params.put("alert", if (isAlarm) 1 else 0)
            params.put("message", msg)
            CloudCommManager.request(context, "connect/antitheft_mgmt", "send_message", resp, params)
        }

        // Full app id is "<partnerId>.<suffix>"
        @JvmStatic
        fun composeAppId(context: Context?, appids: APPIDS?): String {
            // The suffix is whatever the APPIDS value's toString() yields, and a null appids is
            // appended as the text "null".
            return CloudCommWorker.getPartnerId(context) + "." + appids
        }

        /**
         * Generic task runner: the wire task name comes from getTaskId(task).
         * remoteExecuteOptimizer builds its own taskParams and then delegates here.
         */
        @JvmStatic
        fun executeTask(context: Context?, task: TASKS, deviceId: String?,
                        appIdSuffix: APPIDS, taskParams: JSONObject?, resp: StdResponseListener?) {
            CloudCommManager.ensureInit()
            val task_id = getTaskId(task)
            val connectDest = JSONObject()
            connectDest.put("device_id", deviceId)
            connectDest.put("app_id", composeAppId(context, appIdSuffix))
            val params = JSONObject()
            params.put("task_name", task_id)
            // A null taskParams becomes an empty object, so "task_params" is always present in the
            // body.
            params.put("task_params", taskParams ?: JSONObject())
            params.put("connect_destination", connectDest)
            CloudCommManager.request(context, "connect/tasks_mgmt", "execute_task", resp, params)
        }

        /**
         * Reads the "antitheft_status" setting for one device through requestGetOneAll instead of
         * request, so no service path or method name is passed here.
         */
        @JvmStatic
        fun getCapability(context: Context?, deviceId: String?, appids: APPIDS?, resp: StdResponseListener?) {
            CloudCommManager.ensureInit()
            val connDest = JSONObject()
            connDest.put("device_id", deviceId)
            connDest.put("app_id", composeAppId(context, appids))
            val params = JSONObject()
            params.put("connect_destination", connDest)
            params.put("setting_name", "antitheft_status")
            CloudCommManager.requestGetOneAll(context, params, resp)
        }

        @JvmStatic
        fun getLocation(context: Context?, deviceId: String?, appIdSuffix: APPIDS, resp: StdResponseListener?) {
            CloudCommManager.ensureInit()
            val connDest = JSONObject()
            connDest.put("device_id", deviceId)
            connDest.put("app_id", composeAppId(context, appIdSuffix))
            val params = JSONObject()
            params.put("connect_destination", connDest)
            CloudCommManager.request(context, "connect/antitheft_mgmt", "get_location", resp, params)
        }

        /**
         * Same body shape as getTaskStatus; only the method name "get_task_summary" differs.
         */
        @JvmStatic
        fun getSummaryTask(context: Context?, resp: StdResponseListener?, task: TASKS, deviceId: String?, appIdSuffix: APPIDS) {
            CloudCommManager.ensureInit()
            val connectDest = JSONObject()
            connectDest.put("device_id", deviceId)
            connectDest.put("app_id", composeAppId(context, appIdSuffix))
            val params = JSONObject()
            params.put("connect_destination", connectDest)
            params.put("task_name", getTaskId(task))
            CloudCommManager.request(context, "connect/tasks_mgmt", "get_task_summary", resp, params)
        }

        /**
         * Unlike the other task calls, this one sends no connect_destination and no app id.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getTaskOverview(context: Context?, resp: StdResponseListener?, task: TASKS, deviceId: String?) {
            CloudCommManager.ensureInit()
            val params = JSONObject()
            params.put("task_name", getTaskId(task))
            // When deviceId is null or empty, the request carries only "task_name". Otherwise
            // "device_id" sits at the top level of params rather than inside a destination object.
            if (!(deviceId == null || deviceId.length == 0)) {
                params.put("device_id", deviceId)
            }
            CloudCommManager.request(context, "connect/tasks_mgmt", "get_task_overview", resp, params)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getTaskStatus(context: Context?, resp: StdResponseListener?, task: TASKS, deviceId: String?, appIdSuffix: APPIDS) {
            CloudCommManager.ensureInit()
            val connectDest = JSONObject()
            connectDest.put("device_id", deviceId)
            connectDest.put("app_id", composeAppId(context, appIdSuffix))
            val params = JSONObject()
            params.put("connect_destination", connectDest)
            params.put("task_name", getTaskId(task))
            CloudCommManager.request(context, "connect/tasks_mgmt", "get_task_status", resp, params)
        }

        @JvmStatic
        fun locate(context: Context?, deviceId: String?, appIdSuffix: APPIDS, resp: StdResponseListener?) {
            CloudCommManager.ensureInit()
            val connDest = JSONObject()
            connDest.put("device_id", deviceId)
            connDest.put("app_id", composeAppId(context, appIdSuffix))
            val params = JSONObject()
            params.put("connect_destination", connDest)
            CloudCommManager.request(context, "connect/antitheft_mgmt", "locate", resp, params)
        }

        @JvmStatic
        fun lock(context: Context?, deviceId: String?, appIdSuffix: APPIDS, seq: String?, resp: StdResponseListener?) {
            CloudCommManager.ensureInit()
            val connDest = JSONObject()
            connDest.put("device_id", deviceId)
            connDest.put("app_id", composeAppId(context, appIdSuffix))
            val params = JSONObject()
            params.put("connect_destination", connDest)
            // A null or empty sequence is sent as "" rather than passed to put as null, because
            // org.json's put with a null value removes the key. This keeps "lock_sequence" in
            // every lock request.
            var lock_seq = seq
            if (lock_seq == null || lock_seq.length == 0) {
                lock_seq = ""
            }
            params.put("lock_sequence", lock_seq)
            CloudCommManager.request(context, "connect/antitheft_mgmt", "lock", resp, params)
        }

        /**
         * The app id is always APP_ID_DEVMGMT and the task name is the literal "optimize_startup"
         * rather than a getTaskId result. The request goes out through the same "execute_task"
         * call that executeTask uses.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun optimizeStartupTask(context: Context?, device: String?, apps: List<OptimizeApp>?,
                                resp: StdResponseListener?) {
            CloudCommManager.ensureInit()
            val connectDest = JSONObject()
            connectDest.put("device_id", device)
            connectDest.put("app_id", composeAppId(context, APPIDS.APP_ID_DEVMGMT))
            val params = JSONObject()
            params.put("task_name", "optimize_startup")
            val taskParams = JSONObject()
            val appArr = JSONArray()
            // A null or empty list still sends "apps" as an empty array, so the task_params shape
            // is the same either way.
            if (apps != null && !apps.isEmpty()) {
                for (app in apps) {
                    val appObj = JSONObject()
                    appObj.put("name", app.name)
                    appObj.put("owner", app.owner)
                    // Each app is sent with five fields, the status as its wire string from
                    // getStatus(). Any other field that is null is omitted from that app's object.
                    appObj.put("qid", app.qid)
                    appObj.put("status", app.getStatus())
                    appObj.put("time", app.time)
                    appArr.put(appObj)
                }
            }
            taskParams.put("apps", appArr)
            params.put("task_params", taskParams)
            params.put("connect_destination", connectDest)
            CloudCommManager.request(context, "connect/tasks_mgmt", "execute_task", resp, params)
        }

        @JvmStatic
        fun remoteExecuteOptimizer(context: Context?, deviceId: String?, appIdSuffix: APPIDS,
                                   disk: Boolean, reg: Boolean, priv: Boolean, resp: StdResponseListener?) {
            CloudCommManager.ensureInit()
            val taskParams = JSONObject()
            // Every key in the three field lists gets 1 or 0 from its own flag. If a key appears
            // in more than one list, the later loop wins, with priv overriding reg and reg
            // overriding disk. For example, disk=true, reg=false, priv=false sets every
            // FIELDS_DISK key to 1 and the rest to 0.
            for (f: String in FIELDS_DISK) {
                taskParams.put(f, if (disk) 1 else 0)
            }
            for (f: String in FIELDS_REG) {
                taskParams.put(f, if (reg) 1 else 0)
            }
            for (f: String in FIELDS_PRIV) {
                taskParams.put(f, if (priv) 1 else 0)
            }
            // executeTask calls ensureInit again and wraps these fields as "task_params" under the
            // cleaning task's name.
            executeTask(context, TASKS.TASK_ID_CLEAN, deviceId, appIdSuffix, taskParams, resp)
        }

        /**
         * Same body as locate and getLocation, with only the method name "wipe" different.
         */
        @JvmStatic
        fun wipe(context: Context?, deviceId: String?, appIdSuffix: APPIDS, resp: StdResponseListener?) {
            CloudCommManager.ensureInit()
            val connDest = JSONObject()
            connDest.put("device_id", deviceId)
            connDest.put("app_id", composeAppId(context, appIdSuffix))
            val params = JSONObject()
            params.put("connect_destination", connDest)
            CloudCommManager.request(context, "connect/antitheft_mgmt", "wipe", resp, params)
        }
    }
}
