/*
 * Upgrade call result; the currency falls back to "USD" when the constructor omits it.
 */
package com.torvilor.nhora.subscriptionUpgrade.data.models

data class SubscriptionUpgradeResponse(
    val errorMessage : String,
    val expiryDate : String,
    val serviceRate : String,
    val serviceCurrency: String = "USD"
)
