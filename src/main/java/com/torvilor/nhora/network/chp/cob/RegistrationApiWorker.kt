/*
 * Registers a router by serial number, model number and SSO token, then saves the resulting device
 * id in the router repository and returns it in the output data under DEVICE_ID. canExecute
 * gathers the inputs: the serial number and SSO token come from the work input, and the model
 * number comes from the first router in the repository's model flow. A DEVICE_ALREADY_ASSOCIATED
 * error counts as success when its payload names the existing device id. All other errors go to
 * the base handling.
 */
package com.torvilor.nhora.network.chp.cob

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.chp.ChpErrorCodes
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.util.Result as ApiResult
import kotlinx.coroutines.flow.first

class RegistrationApiWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : BaseChpApiWorker<Int>(appContext, workerParams) {

    private var deviceName: String? = null
    private var serialNum: String? = null
    private var ssoToken: SSOToken? = null
    private val reasonToCall = "Prior-AAA"

    override suspend fun canExecute(): Boolean {
        serialNum = inputData.getString(SERIAL_NUMBER)
        // Only the first router's model number is used, and an empty router list leaves deviceName
        // null.
        deviceName = routerRepo.modelFlow.first().routers.firstOrNull()?.modelNumber
        ssoToken = SSOToken.make(inputData.getString(SSO_TOKEN))

        return checkMissingInformationData(
            hashMapOf(
                SERIAL_NUMBER to serialNum,
                DEVICE_NAME to deviceName,
                SSO_TOKEN to ssoToken,
            )
        )
    }

    override suspend fun getApi(): ApiResult<Error, Int> {
        return api.addRegistration(
            ssoToken = ssoToken!!,
            serialNo = serialNum!!,
            deviceName = deviceName!!,
            reasonToCall = reasonToCall
        )
    }

    override suspend fun onSuccess(data: Int): Result {
        // Save Device ID
        routerRepo.setDeviceId(serialNum!!, data)
        // The device id saved to the repository is also put in the output data under DEVICE_ID.
        return Result.success(workDataOf(DEVICE_ID to data))
    }

    override suspend fun handleError(error: Error): Result {
        if (ChpErrorCodes.from(error.code) == ChpErrorCodes.DEVICE_ALREADY_ASSOCIATED) {
            // The error payload carries the id of the already associated device
            val deviceId = Gson().fromJson(error.data, RegistrationNetworkError::class.java)
                ?.deviceInfo
                ?.deviceId
            // If the payload has no device id, the error is reported as a missing-parameter
            // failure, with the original payload attached under DATA.
            return if (deviceId != null) {
                routerRepo.setDeviceId(serialNum!!, deviceId)
                Result.success(workDataOf(DEVICE_ID to deviceId))
            } else {
                Result.failure(
                    workDataOf(
                        ERROR_MESSAGE to "One or more parameter is missing or empty",
                        TYPE to ErrorType.CHP_SERVER_ERROR.code,
                        ERROR_CODE to ChpErrorCodes.PARAMETER_MISSING_OR_EMPTY.code,
                        DATA to error.data
                    )
                )
            }
        } else {
            return super.handleError(error)
        }
    }

    override fun getApiTag() = TroubleshootingEventName.REGISTRATION

    companion object {
        const val DEVICE_NAME = "DEVICE_NAME"
    }
}
