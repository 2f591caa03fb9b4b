/*
 * Gson model of a subscription state reply, where each field has a default (an empty string, false
 * or a fresh nested object). The top-level status text is turned into a DeviceSubscriptionStatus
 * integer code. The service type text is resolved through ArmorSubscription.ServiceType. The
 * provider's numeric statuses are read separately through LantaVia.
 */
package com.torvilor.nhora.armor.data.models.subscriptionState

import com.google.gson.annotations.SerializedName
import com.torvilor.nhora.armor.data.ArmorSubscription

import java.util.Locale

data class SubscriptionStateResponse (
    @SerializedName("status")
    val _status: String = "",
    @SerializedName("expiryDate")
    val expiryDate: String = "",
    @SerializedName("deviceId")
    val deviceId: String = "",
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("serviceType")
    val _serviceType: String = "",
    @SerializedName("serviceName")
    val serviceName: String = "",
    @SerializedName("serviceVariant")
    val serviceVariant: String = "",
    @SerializedName("serviceOwner")
    val serviceOwner: String = "",
    @SerializedName("serviceDuration")
    val serviceDuration: String = "",
    @SerializedName("serviceDescription")
    val serviceDescription: String = "",
    @SerializedName("isPrepaid")
    val isPrepaid: Boolean = false,
    @SerializedName("purchaseDate")
    val purchaseDate: String = "",
    @SerializedName("provider")
    val provider: Provider = Provider(),
    @SerializedName("autoRenew")
    val autoRenew: AutoRenew? = AutoRenew()
) {
    /**
     * Returns the raw Int code rather than the enum; empty or unrecognised text such as "" or
     * "PENDING" gives -1.
     */
    fun getStatus(): Int{
        // Matching ignores case through root-locale uppercasing, so "activated" gives 1; the text
        // NOT_ACTIVE maps to ARMOR_STATUS_NOT_ACTIVATED (0).
        return when(_status.uppercase(Locale.ROOT)){
            "UPDATING" -> {
                DeviceSubscriptionStatus.ARMOR_STATUS_UPDATING.value
            }
            "ACTIVATED" -> {
                DeviceSubscriptionStatus.ARMOR_STATUS_ACTIVATED.value
            }
            "EXPIRED" -> {
                DeviceSubscriptionStatus.ARMOR_STATUS_EXPIRED.value
            }
            "RENEWED" -> {
                DeviceSubscriptionStatus.ARMOR_STATUS_RENEWED.value
            }
            "NOT_ACTIVE" -> {
                DeviceSubscriptionStatus.ARMOR_STATUS_NOT_ACTIVATED.value
            }
            "ACTIVATING" -> {
                DeviceSubscriptionStatus.ARMOR_STATUS_ACTIVATING.value
            }
            "BLANK" -> {
                DeviceSubscriptionStatus.ARMOR_STATUS_BLANK.value
            }
            else -> DeviceSubscriptionStatus.ARMOR_STATUS_DEFAULT.value
        }
    }

    fun getServiceType(): ArmorSubscription.ServiceType {
        // Passes the service type text as received, without uppercasing, so any case handling is
        // left to fromMFAString.
        return ArmorSubscription.ServiceType.fromMFAString(_serviceType)
    }
}
