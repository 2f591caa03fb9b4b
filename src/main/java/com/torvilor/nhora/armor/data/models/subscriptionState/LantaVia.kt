/*
 * Holds the provider block's device and subscription statuses, which arrive as numeric strings,
 * and turns them into enums through each enum's fromValue.
 */
package com.torvilor.nhora.armor.data.models.subscriptionState

import com.google.gson.annotations.SerializedName

/**
 * json example
 *
 * "provider" : {
 * "lantaVia" : {
 * "deviceSubscriptionStatus" : "-1",
 * "deviceStatus" : "0"
 * }
 * }
 *
 */

data class LantaVia(
    @SerializedName("deviceStatus")
    val _deviceStatus: String? = null,
    @SerializedName("deviceSubscriptionStatus")
    val _deviceSubscriptionStatus: String? = null
) {
    fun getSubscriptionStatus(): DeviceSubscriptionStatus {
        // A null or non-numeric string such as "abc" yields ARMOR_STATUS_DEFAULT, while "5" yields
        // ARMOR_STATUS_ACTIVATING.
        return _deviceSubscriptionStatus?.toIntOrNull()?.let { DeviceSubscriptionStatus.fromValue(it) }
            ?: DeviceSubscriptionStatus.ARMOR_STATUS_DEFAULT
    }

    fun getDeviceStatus(): DeviceStatus {
        return _deviceStatus?.toIntOrNull()?.let { DeviceStatus.fromValue(it) }
            ?: DeviceStatus.NOT_ACTIVE
    }
}
