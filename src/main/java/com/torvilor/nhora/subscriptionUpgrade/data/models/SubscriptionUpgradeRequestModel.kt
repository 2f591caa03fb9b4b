/*
 * Upgrade request body: a device id plus a service name and variant.
 */
package com.torvilor.nhora.subscriptionUpgrade.data.models

data class SubscriptionUpgradeRequestModel(
    val deviceId : String,
    val serviceName: String,
    val serviceVariant : String
)
