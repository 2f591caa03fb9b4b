/*
 * Sends the remote configuration request as a background work item. canExecute first reads the SSO
 * token from the input data and the device id, and stores both in fields. It then passes them to
 * checkMissingInformationData to decide whether the request may go ahead. getApi sends those
 * stored values, and because the response carries no data, success just returns a plain success
 * result.
 */
package com.torvilor.nhora.network.chp.cob

import android.content.Context
import androidx.work.WorkerParameters
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName

class GetRemoteConfigApiWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : BaseChpApiWorker<Unit>(appContext, workerParams) {

    var ssoToken: SSOToken? = null

    var deviceId: Int? = null

    override fun getApiTag(): String = TroubleshootingEventName.GET_REMOTE_CONFIGURATION

    override suspend fun canExecute(): Boolean {
        ssoToken = SSOToken.make(inputData.getString("SSO_TOKEN"))
        deviceId = getDeviceId()
        val infoMap = hashMapOf<String, Any?>(
            "SSO_TOKEN" to ssoToken,
            "DEVICE_ID" to deviceId
        )
        return checkMissingInformationData(infoMap)
    }

    /**
     * The non-null assertions expect canExecute to have set both fields already; if either is
     * still null, this throws NullPointerException.
     */
    override suspend fun getApi() =
        api.getRemoteConfiguration(
            ssoToken!!,
            deviceId!!
        )

    override suspend fun onSuccess(data: Unit): Result {
        return Result.success()
    }
}
