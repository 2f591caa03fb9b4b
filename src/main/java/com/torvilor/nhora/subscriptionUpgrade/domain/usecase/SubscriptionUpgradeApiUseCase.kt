/*
 * Sends a subscription upgrade request through the repository and emits the outcome as one
 * SubscriptionUpgradeResult from a cold flow. The request is logged as JSON before the call. Each
 * of the three repository outcomes is logged and then mapped: success to the response model,
 * server error to code and detail, and failure to generic text from resources.
 */
package com.torvilor.nhora.subscriptionUpgrade.domain.usecase

import com.google.gson.Gson
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeRequestModel
import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeResponse
import com.torvilor.nhora.subscriptionUpgrade.domain.repository.SubscriptionUpgradeRepository
import com.torvilor.nhora.subscriptionUpgrade.domain.result.SubscriptionUpgradeResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubscriptionUpgradeApiUseCase @Inject constructor(
    internal val subscriptionUpgradeRepository: SubscriptionUpgradeRepository,
    internal val resourceProvider: ResourceProvider
) {
    companion object {
        private const val CLASS_NAME = "SubscriptionUpgradeApiUseCase"
    }
    /**
     * Nothing runs until collection; each collector triggers its own logging and upgrade call, so
     * collecting twice sends the request twice.
     */
    operator fun invoke(subscriptionUpgradeRequestModel: SubscriptionUpgradeRequestModel) : Flow<SubscriptionUpgradeResult> = flow {
        // The whole request model, with every serialized field, is written to the log as JSON.
        NtgrLog.log(CLASS_NAME, "invoke subscriptionUpgradeRequestModel ${Gson().toJson(subscriptionUpgradeRequestModel)}")
        when (val result = subscriptionUpgradeRepository.subscriptionUpgrade(subscriptionUpgradeRequestModel)) {
            is Result.Success -> {
                NtgrLog.log(CLASS_NAME, "Subscription Upgraded successfully")
                // The `as` cast throws ClassCastException inside the flow if the success value is
                // not a SubscriptionUpgradeResponse.
                emit(SubscriptionUpgradeResult.Success(result.value as SubscriptionUpgradeResponse))
            }
            is Result.Error -> {
                val code = result.value.code
                val errorMessage = result.value.errorMessage
                val message = result.value.message
                NtgrLog.log(CLASS_NAME, "Subscription Upgrade failed with error code: $code error Message: $errorMessage message: $message")
                // Here errorMessage, not message, is carried with the code into the result.
                emit(SubscriptionUpgradeResult.Error(code, errorMessage))
            }
            Result.Failure -> {
                val error = "$result"
                // The failure object itself is only logged; the emitted text is always the generic
                // resource string.
                val message = resourceProvider.getString(R.string.generic_error_desc)
                NtgrLog.log(CLASS_NAME, "Subscription Upgrade failed with error $error")
                emit(SubscriptionUpgradeResult.Failure(message))
            }
        }
    }
}
