/*
 * Registers a router by serial number with the API and saves the returned device id against that
 * serial in the router repository. canExecute gathers three values and checks that all are
 * present: the serial from the input data, the model number of the first router in the
 * repository's model flow, and the SSO token. getApi and both result handlers use these fields
 * with !!, so canExecute must run first. A device-already-associated error counts as success when
 * its payload carries a device id.
 */
package com.torvilor.nhora.network.chp

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.torvilor.nhora.network.ChpErrorCodes
import com.torvilor.nhora.network.RegistrationNetworkError
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import kotlinx.coroutines.flow.first

class RegistrationApiWorker(appContext: Context, workerParams: WorkerParameters) :
    BaseChpApiWorker<Int>(appContext, workerParams) {

    private var ssoToken: SSOToken? = null
    private var serialNum: String? = null
    private var deviceName: String? = null
    private val reasonToCall = "Prior-AAA"

    override suspend fun canExecute(): Boolean {
        serialNum = inputData.getString(SERIAL_NUMBER)
        // first() suspends until one emission arrives; if the list has no routers, the name is
        // null and the missing-data check rejects the run.
        deviceName = routerRepo.modelFlow.first().routers.firstOrNull()?.modelNumber
        ssoToken = SSOToken.make(inputData.getString(SSO_TOKEN))
        return checkMissingInformationData(
            hashMapOf(
                Pair(SERIAL_NUMBER, serialNum),
                Pair(DEVICE_NAME, deviceName),
                Pair(SSO_TOKEN, ssoToken)
            )
        )
    }

    override suspend fun handleError(error: com.torvilor.nhora.network.Error): Result {
        val errorCode = ChpErrorCodes.from(error.code)
        return when (errorCode) {
            // An already registered device still reports its id in the error payload
            ChpErrorCodes.DEVICE_ALREADY_ASSOCIATED -> {
                val data = Gson().fromJson(error.data, RegistrationNetworkError::class.java)
                val id = data?.deviceInfo?.deviceId
                // If the payload does not parse or has no device id, the error becomes a
                // parameter-missing failure with status 400, and the raw payload is kept under
                // DATA.
                if (id == null) {
                    Result.failure(
                        workDataOf(
                            ERROR to "One or more parameter is missing or empty",
                            STATUS_CODE to 400,
                            ERROR_CODE to ChpErrorCodes.PARAMETER_MISSING_OR_EMPTY.code,
                            DATA to error.data
                        )
                    )
                } else {
                    // The existing id is stored and returned under DEVICE_ID exactly as onSuccess
                    // does, so callers read the result the same way on both paths.
                    routerRepo.setDeviceId(serialNum!!, id)
                    Result.success(workDataOf(DEVICE_ID to id))
                }
            }

            else -> super.handleError(error)
        }
    }

    override suspend fun onSuccess(response: Int): Result {
        routerRepo.setDeviceId(serialNum!!, response)
        return Result.success(workDataOf(DEVICE_ID to response))
    }

    override fun getApiTag() = TroubleshootingEventName.REGISTRATION

    override suspend fun getApi() = api.addRegistration(
        ssoToken!!, serialNum!!, deviceName!!, reasonToCall
    )

    companion object {
        const val DEVICE_NAME = "DEVICE_NAME"
    }
}
