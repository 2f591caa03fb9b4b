/*
 * Reports a subscription lookup to collectors as loading, a list of subscription responses, or an
 * error whose message may be null.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.nhora.armor.data.models.subscriptionState.SubscriptionStateResponse

sealed class SubscriptionStateResult {
    data class Success(
        val subscriptionStateResultList: List<SubscriptionStateResponse>,
    ) : SubscriptionStateResult()

    data class Error(
        val message: String?,
    ) : SubscriptionStateResult()

    object Loading : SubscriptionStateResult()
}
