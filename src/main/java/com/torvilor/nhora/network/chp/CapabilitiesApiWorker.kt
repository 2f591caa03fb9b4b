/*
 * Runs a background work request that fetches a router's capabilities using a serial number and
 * SSO token read from the input data. canExecute reads both inputs and passes them to
 * checkMissingInformationData. getApi then makes the call with them, and onSuccess stores the
 * enabled feature names and any model number before returning the names as output. Both fields are
 * set only in canExecute and are read later with !!, so canExecute has to run first.
 */
package com.torvilor.nhora.network.chp

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName

class CapabilitiesApiWorker(appContext: Context, workerParams: WorkerParameters) :
    BaseChpApiWorker<GetCapabilitiesResponse>(appContext, workerParams) {
    companion object {
        const val CAPABILITIES = "CAPABILITIES"
    }

    var ssoToken: SSOToken? = null
    var serialNumber: String? = null

    override suspend fun canExecute(): Boolean {
        ssoToken = SSOToken.make(inputData.getString("SSO_TOKEN"))
        serialNumber = inputData.getString("SERIAL_NUMBER")
        return checkMissingInformationData(
            hashMapOf(
                "SERIAL_NUMBER" to serialNumber,
                "SSO_TOKEN" to ssoToken
            )
        )
    }

    /**
     * Keeps the names of enabled entries only: [(A,true),(B,false)] gives [A], which is stored and
     * then returned as an array under CAPABILITIES.
     */
    override suspend fun onSuccess(response: GetCapabilitiesResponse) =
        response.capabilities.filter {
            it.enabled
        }.map {
            it.featureName
        }.run {
            routerRepo.setCapabilities(serialNumber!!, this)
            response.modelNumber?.let {
                routerRepo.setModelNumber(serialNumber!!, it)
                NtgrEventManager.getRouterStatusModel().apply {
                    model = it
                }
            }
            Result.success(workDataOf(CAPABILITIES to toTypedArray()))
        }


    override suspend fun getApi(): GetCapabilitiesResponse {
        return api.getCapabilities(ssoToken!!, serialNumber!!)
    }

    override fun getApiTag(): String {
        return TroubleshootingEventName.CAPABILITIES
    }
}
