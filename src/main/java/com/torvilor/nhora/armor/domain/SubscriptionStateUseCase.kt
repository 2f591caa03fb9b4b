/*
 * Fetches the armor service's subscription states for the current router and delivers them as a
 * flow of SubscriptionStateResult. Each collection emits Loading, makes one repository call keyed
 * by the router serial number and service name, then emits a Success or Error mapped from the
 * repository's Result.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.armor.architecture.CoreUseCase
import com.torvilor.nhora.armor.data.SubscriptionStateRepository
import com.torvilor.nhora.armor.data.models.subscriptionState.SubscriptionStateResponse
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.network.oc.core.Result
import com.torvilor.nhora.data.network.oc.core.ServerError
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SubscriptionStateUseCase
    @Inject
    constructor(
        private val subscriptionStateRepository: SubscriptionStateRepository,
        private val resourceProvider: ResourceProvider,
        private val routerStatusModel: RouterStatusModel,
        private val errorCodeMessageMapper: ErrorCodeMessageMapper,
    ) : CoreUseCase() {
        operator fun invoke(): Flow<SubscriptionStateResult> =
            flow {
                // Loading is sent before the suspending call so collectors can show progress;
                // since the flow is cold, each new collector repeats this emission and the
                // request.
                emit(SubscriptionStateResult.Loading)
                when (
                    val prcResponse =
                        subscriptionStateRepository.getSubscriptions(
                            routerStatusModel.serialNumber,
                            ServiceName.ARMOR.value,
                        )
                ) {
                    is Result.Success<*> -> {
                        val result = prcResponse.value as List<SubscriptionStateResponse>
                        emit(SubscriptionStateResult.Success(result))
                    }

                    is Result.Error -> {
                        // A server error uses whatever handleError builds from the ServerError and
                        // the mapper; the Error case also allows that message to be null.
                        val errorMessage =
                            handleError(prcResponse.value as ServerError, errorCodeMessageMapper)
                        emit(SubscriptionStateResult.Error(errorMessage))
                    }

                    // Failure is matched as a single object with no payload, so the generic error
                    // description from resources is shown instead.
                    Result.Failure -> {
                        emit(
                            SubscriptionStateResult.Error(
                                resourceProvider.getString(R.string.generic_error_desc),
                            ),
                        )
                    }
                }
            }

        // ARMOR is the only entry; its value string is what the repository receives as the service
        // name.
        enum class ServiceName(
            val value: String,
        ) {
            ARMOR("armor"),
        }
    }
