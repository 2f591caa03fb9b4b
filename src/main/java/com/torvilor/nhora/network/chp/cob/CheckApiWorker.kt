/*
 * Runs the check request for one serial number as a WorkManager worker. canExecute reads the
 * serial from the input data, getApi sends it, and onSuccess stores any returned model number and
 * returns the device type as work output. The serialNumber field is shared: getApi and onSuccess
 * read it with !!, so they rely on canExecute having set it first.
 */
package com.torvilor.nhora.network.chp.cob

import android.content.Context

import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName

class CheckApiWorker(appContext: Context, workerParams: WorkerParameters) :
    BaseChpApiWorker<CheckResponse>(appContext, workerParams) {

    var serialNumber: String? = null

    override suspend fun canExecute(): Boolean {
        serialNumber = inputData.getString("SERIAL_NUMBER")
        return checkMissingInformationData(
            hashMapOf(
                "SERIAL_NUMBER" to serialNumber
            )
        )
    }

    override suspend fun onSuccess(response: CheckResponse): Result {
        // Persist modelNumber
        response.modelNumber?.let {
            routerRepo.setModelNumber(serialNumber!!, it)
            NtgrEventManager.getRouterStatusModel().model = it
        }

        // Callers read the device type from this worker's output under the DEVICE_TYPE key.
        val output = workDataOf(
            DEVICE_TYPE to response.deviceType
        )

        return Result.success(output)
    }

    override suspend fun getApi() = api.getCheck(serialNumber = serialNumber!!)

    override fun isRetryRequired(): Boolean {
        return false
    }

    override fun getApiTag(): String {
        return TroubleshootingEventName.CHECK
    }

    companion object {
        const val DEVICE_TYPE = "deviceType"
    }
}
