package com.torvilor.nhora.network.chp

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName

/**
 * This class is responsible for making the API call to the CHP backend to check the device being set up
 * @param appContext The application context
 * @param workerParams The worker parameters
 */
class CheckApiWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : BaseChpApiWorker<String>(appContext, workerParams) {
    companion object {
        const val DEVICE_TYPE = "deviceType"
    }

    var serialNumber: String? = null

    /**
     * Returns false when the serial number is absent, so the call is not made.
     */
    override suspend fun canExecute(): Boolean {
        serialNumber = inputData.getString("SERIAL_NUMBER")
        return checkMissingInformationData(hashMapOf("SERIAL_NUMBER" to serialNumber))
    }

    /**
     * Passes the device type on as worker output under DEVICE_TYPE.
     */
    override suspend fun onSuccess(deviceType: String) =
        Result.success(workDataOf(DEVICE_TYPE to deviceType))

    override suspend fun getApi(): String {
        return api.getCheck(serialNumber!!)
    }

    override fun getApiTag(): String {
        return TroubleshootingEventName.CHECK
    }

    /**
     * A failed check is not retried.
     */
    override fun isRetryRequired() = false
}
