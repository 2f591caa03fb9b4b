/*
 * Three upgrade outcomes: Success wraps the response, Error pairs a numeric code with an optional
 * message, and Failure has only an optional message.
 */
package com.torvilor.nhora.subscriptionUpgrade.domain.result

import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeResponse

sealed class SubscriptionUpgradeResult {
    data class Success(val subscriptionUpgradeResponse: SubscriptionUpgradeResponse) : SubscriptionUpgradeResult()
    data class Error(val code: Int, val message: String?) : SubscriptionUpgradeResult()
    data class Failure(val message: String?) : SubscriptionUpgradeResult()
}
