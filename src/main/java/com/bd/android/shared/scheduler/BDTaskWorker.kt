/*
 * Runs a scheduled task by tag. It looks up the task's stored JSON through BDTaskScheduler and
 * drops one-off entries. It then broadcasts the stored action, request code and payload in an
 * intent limited to this app's package. A missing tag or missing data ends the run as a failure.
 */
package com.bd.android.shared.scheduler

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bd.android.shared.BDUtils
import org.json.JSONException
import org.json.JSONObject

class BDTaskWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        val tag = inputData.getString("tag") ?: return Result.failure()
        BDUtils.logDebugInfo(TAG, "doWork(..) tag = $tag")
        // The tag keys the stored JSON string; without it nothing is broadcast.
        val data = BDTaskScheduler.getInstance(
            applicationContext
        ).optStringData(tag) ?: return Result.failure()
        // remove one off task data
        BDTaskScheduler.getInstance(applicationContext).removeFromPrefIfOneOff(tag)

        val intent = Intent()
        val action: String = getValue("action", data) as String
        getValue("code", data)?.let {
            intent.putExtra("request_code", it as Int)
        }
        getValue("data", data)?.let {
            intent.putExtra("payload", it as String)
        }

        // Limiting the intent to this package means only this app's receivers get it.
        intent.setPackage(applicationContext.packageName)
        intent.action = action

        applicationContext.sendBroadcast(intent)
        BDUtils.logDebugError(TAG, "sendBroadcast(..) tag = $tag")

        return Result.success()
    }

    /**
     * Parses the whole string on every call; an absent key or invalid JSON yields null.
     */
    private fun getValue(key: String, data: String): Any? {
        return try {
            JSONObject(data).opt(key)
        } catch (e: JSONException) {
            BDUtils.logDebugError(TAG, "getValue(..) ${e.message}")
            null
        }
    }

    companion object {
        private const val TAG = "BDTaskWorker"
    }
}
