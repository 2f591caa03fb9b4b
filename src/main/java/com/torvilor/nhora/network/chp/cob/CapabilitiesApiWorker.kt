/*
 * Runs a capabilities request as background work and saves what comes back. canExecute reads the
 * SSO token and serial number from the input data and checks whether either is missing. getApi and
 * onSuccess assert both values are non-null, so they depend on canExecute having run first.
 * onSuccess keeps only the enabled feature names and saves them to routerRepo, along with any
 * model number. It then returns those names as an output array under CAPABILITIES.
 */
package com.torvilor.nhora.network.chp.cob

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.util.Result as ApiResult
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName

class CapabilitiesApiWorker (
    appContext: Context,
    workerParams: WorkerParameters
) : BaseChpApiWorker<GetCapabilitiesResponse>(appContext, workerParams) {

    /**
     * Set only by canExecute; stay null until then.
     */
    var ssoToken: SSOToken? = null
    var serialNumber: String? = null

    /**
     * Reads both inputs and reports which are missing; false stops execution.
     */
    override suspend fun canExecute(): Boolean {
        ssoToken = SSOToken.make(inputData.getString("SSO_TOKEN"))
        serialNumber = inputData.getString("SERIAL_NUMBER")

        val missingInformationData = hashMapOf(
            "SERIAL_NUMBER" to serialNumber,
            "SSO_TOKEN" to ssoToken
        ).run {
            checkMissingInformationData(this)
        }

        return missingInformationData
    }

    override fun getApiTag(): String {
        return TroubleshootingEventName.CAPABILITIES
    }

    override suspend fun getApi(): ApiResult<Error, GetCapabilitiesResponse> {
        return api.getCapabilities(ssoToken!!, serialNumber!!)
    }

    override suspend fun onSuccess(response: GetCapabilitiesResponse): Result {
        // For example, [(wifi, true), (vpn, false)] becomes [wifi], in the original order.
        val result = response.capabilities
            .filter {
                it.enabled
            }
            .map {
                it.featureName
            }
        routerRepo.setCapabilities(serialNumber!!, result)

        // The model number is optional: when it is null, neither routerRepo nor the event
        // manager's model is updated.
        response.modelNumber?.let{
            routerRepo.setModelNumber(serialNumber!!, it)
            NtgrEventManager.getRouterStatusModel().setModel(it)
        }

        // Work data cannot hold a List, so the names go in as a String array.
        val output = workDataOf(
            CapabilitiesApiWorker.CAPABILITIES to result.toTypedArray()
        )

        return Result.success(output)
    }

    companion object {
        const val CAPABILITIES = "CAPABILITIES"
    }

}
