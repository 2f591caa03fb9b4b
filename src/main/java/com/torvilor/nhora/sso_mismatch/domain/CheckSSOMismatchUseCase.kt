/*
 * Checks a router for an SSO mismatch and returns the outcome as a cold flow of
 * CheckSSOMismatchResult values. On each collection, it reads the serial number from
 * RouterStatusModel, pairs it with the xid from CamWrapper in a request, calls the repository once
 * and emits exactly one result. A Success result becomes Success, an Error becomes Error with the
 * server's code and message, and a Failure becomes Failure with the generic error string from
 * ResourceProvider.
 */
package com.torvilor.nhora.sso_mismatch.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.core.ServerError
import com.torvilor.nhora.sso_mismatch.data.models.CheckSSOMismatchAPIRequestModel
import com.torvilor.nhora.sso_mismatch.data.models.CheckSSOMismatchRepository
import com.torvilor.nhora.sso_mismatch.ui.mismatch_banner.CheckSSOMismatchResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class CheckSSOMismatchUseCase @Inject constructor(
        private val checkSSOMismatchBffRepository: CheckSSOMismatchRepository,
        private val resourceProvider: ResourceProvider,
        private val routerStatusModel: RouterStatusModel
) {

    companion object{
        private const val CLASS_NAME = "CheckSSOMismatchUseCase"
    }

    /**
     * Nothing runs until the flow is collected, so the serial number and xid are read at
     * collection time, not when invoke is called.
     */
    operator fun invoke(): Flow<CheckSSOMismatchResult> = flow {
        val serialNumber: String = routerStatusModel.serialNumber
        NtgrLog.log(CLASS_NAME, "check sso mismatch serialNumber $serialNumber")
        // An empty serial number ends the flow with the same generic Failure that a failed call
        // produces, and the repository is never called.
        if (serialNumber.isEmpty()) {
            NtgrLog.log(CLASS_NAME, "Serial number is empty, skipping API call")
            emit(CheckSSOMismatchResult.Failure(resourceProvider.getString(R.string.generic_error_desc)))
            return@flow
        }

        val xid = CamWrapper.get().xid
        val apiRequestModel = CheckSSOMismatchAPIRequestModel(serialNumber = serialNumber, xcloudId = xid)
        val result = checkSSOMismatchBffRepository.checkSSOMismatch(apiRequestModel)!!
        when (result) {
            is Result.Success -> {
                NtgrLog.log(CLASS_NAME, "No SSO mismatch found")
                emit(CheckSSOMismatchResult.Success)
            }

            is Result.Error -> {
                // The server's code and message are forwarded unchanged in the Error result.
                val errorCode = (result.value as ServerError).code
                val errorMessage = (result.value as ServerError).message
                NtgrLog.log(CLASS_NAME,"API failed with error code: $errorCode error Message: $errorMessage")
                emit(CheckSSOMismatchResult.Error(errorCode, errorMessage))
            }

            is Result.Failure -> {
                // The Failure's own details only go to the log, and the emitted message is always
                // the generic localized string.
                val error = result.toString()
                val errorMessage = resourceProvider.getString(R.string.generic_error_desc)
                NtgrLog.log(CLASS_NAME,"API failed with error $error")
                emit(CheckSSOMismatchResult.Failure(errorMessage))
            }
        }
    }
}
