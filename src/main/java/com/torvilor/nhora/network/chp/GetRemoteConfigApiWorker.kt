/*
 * Background worker that reads an SSO token from its input data, gets a device id, and requests
 * the remote configuration with both. canExecute stores the two values in fields and passes them
 * to checkMissingInformationData. getApi force-unwraps those fields, so it needs canExecute to
 * have run first and left them non-null. A successful response gives a plain success result with
 * no output data.
 */
package com.torvilor.nhora.network.chp

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName

class GetRemoteConfigApiWorker(appContext: Context, workerParams: WorkerParameters) :
    BaseChpApiWorker(appContext, workerParams) {

    var ssoToken: SSOToken? = null
    var deviceId: Int? = null

    override val apiTag: String
        get() = TroubleshootingEventName.GET_REMOTE_CONFIGURATION

    companion object {
        const val TAG = "GetRemoteConfigApiWorker"
    }

    override suspend fun canExecute(): Boolean {
        // A missing SSO_TOKEN input key gives a null string to SSOToken.make.
        ssoToken = SSOToken.make(inputData.getString("SSO_TOKEN"))
        deviceId = getDeviceId()

        val hashMap: Map<String, Any?> = hashMapOf(
            "SSO_TOKEN" to ssoToken,
            "DEVICE_ID" to deviceId,
        )

        return checkMissingInformationData(hashMap)
    }

    override suspend fun getApi(): Response<Unit> {
        return api.getRemoteConfiguration(
            ssoToken = ssoToken!!,
            deviceId = deviceId!!,
        )
    }

    override suspend fun onSuccess(response: Unit): ListenableWorker.Result {

        return ListenableWorker.Result.success()
    }
}
