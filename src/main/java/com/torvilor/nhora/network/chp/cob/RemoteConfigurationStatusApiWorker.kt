/*
 * Fetches a remote configuration status as an integer in a background job and returns it as worker
 * output under the STATUS key. getApi force-unwraps the token and device id, so it depends on
 * canExecute having stored both values first.
 */
package com.torvilor.nhora.network.chp.cob

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName

class RemoteConfigurationStatusApiWorker(appContext: Context, workerParams: WorkerParameters) : BaseChpApiWorker<Int>(appContext, workerParams) {

    companion object {
        const val STATUS = "STATUS"
    }

    private var ssoToken: SSOToken? = null
    private var deviceId: Int? = null

    override suspend fun canExecute(): Boolean {
        // A null or blank SSO_TOKEN input leaves ssoToken null.
        ssoToken = SSOToken.make(inputData.getString("SSO_TOKEN"))
        deviceId = getDeviceId()
        // The keys name each value for the missing-data check.
        val values: HashMap<String, Any?> = hashMapOf("SSO_TOKEN" to ssoToken, "DEVICE_ID" to deviceId)
        return checkMissingInformationData(values)
    }

    override suspend fun getApi() =
        api.getRemoteConfigurationStatus(ssoToken!!, deviceId!!)

    override suspend fun onSuccess(data: Int): ListenableWorker.Result =
        ListenableWorker.Result.success(workDataOf(STATUS to data))

    override fun getApiTag() = TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS
}
