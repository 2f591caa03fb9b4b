/*
 * Worker that fetches an integer remote-configuration status and returns it as output data under
 * STATUS. canExecute fills the token and device-id fields that getApi later dereferences with !!,
 * so getApi must run only after canExecute has set both.
 */
package com.torvilor.nhora.network.chp

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName

class RemoteConfigurationStatusApiWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : BaseChpApiWorker<Int>(appContext, workerParams) {

    //region VARS
    override fun getApiTag() = TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS

    private var ssoToken: SSOToken? = null
    private var deviceId: Int? = null
    //endregion

    override suspend fun canExecute(): Boolean {
        // A missing or blank SSO_TOKEN input gives null here.
        ssoToken = SSOToken.make(inputData.getString("SSO_TOKEN"))
        deviceId = getDeviceId()

        return checkMissingInformationData(
            hashMapOf(
                "SSO_TOKEN" to ssoToken,
                "DEVICE_ID" to deviceId
            )
        )
    }

    override suspend fun getApi() = api.getRemoteConfigurationStatus(ssoToken!!, deviceId!!)

    override suspend fun onSuccess(response: Int): Result {
        // Readers of the worker's output look the value up with the STATUS key.
        val data: Data = workDataOf(STATUS to response)
        return Result.success(data)
    }

    companion object {
        const val STATUS = "STATUS"
    }
}
