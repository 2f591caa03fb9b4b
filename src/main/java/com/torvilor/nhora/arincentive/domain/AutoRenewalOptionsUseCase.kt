/*
 * Turns a plan instance id into a flow of AutoRenewalOptionsResult. The repository call runs only
 * when the flow is collected. Its Result is logged and mapped to a matching result type, one emit
 * for each of the success, server error and failure outcomes.
 */
package com.torvilor.nhora.arincentive.domain

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.nhora.arincentive.data.models.AROptionsRequestModel
import com.torvilor.nhora.arincentive.data.models.AutoRenewalOptionsRepository
import com.torvilor.nhora.arincentive.ui.AutoRenewalOptionsResult
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.network.oc.core.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AutoRenewalOptionsUseCase @Inject constructor(private val autoRenewalOptionsRepository: AutoRenewalOptionsRepository,
private val resourceProvider: ResourceProvider) {

    operator fun invoke(planInstanceId: Long): Flow<AutoRenewalOptionsResult> = flow {

        // The plan instance id is sent as the subscriptionId field of the request body.
        val aROptionsRequestModel = AROptionsRequestModel(planInstanceId)

        when (val result = autoRenewalOptionsRepository.getAutoRenewalOptions(aROptionsRequestModel)) {
            is Result.Success -> {

                NtgrLog.log(TAG,"success result: "+result.value.isCancelDiscountLegal)
                // The flag is inverted: isCancelDiscountLegal true becomes Success(false), and
                // false becomes Success(true).
                emit(
                    AutoRenewalOptionsResult.Success(!result.value.isCancelDiscountLegal)
                )
            }
            is Result.Error -> {
                val errorResponse = result.value

                NtgrLog.log(
                    TAG,
                    "API failed with error code: ${errorResponse.code} error Message: ${errorResponse.message}"
                )
                // The server's error code and message are passed through to the result unchanged.
                emit(
                    AutoRenewalOptionsResult.Error(
                        code = errorResponse.code, message = errorResponse.message
                    )
                )
            }

            Result.Failure -> {
                val errorString = result.toString()

                NtgrLog.log(TAG, "API failed with error $errorString")
                // Failure carries no detail of its own, so the emitted message is the generic
                // error text from resources; the toString output goes only to the log.
                emit(
                    AutoRenewalOptionsResult.Failure(
                         resourceProvider.getString(R.string.generic_error_desc)
                    )
                )
            }
        }
    }

    companion object{
        private const val TAG = "AutoRenewalOptionsUseCase"
    }
}
