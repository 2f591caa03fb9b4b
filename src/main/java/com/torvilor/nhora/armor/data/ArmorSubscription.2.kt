package com.torvilor.nhora.armor.data

import com.torvilor.nhora.armor.data.models.ArmorContractType
import com.torvilor.nhora.armor.data.models.subscriptionState.DeviceStatus
import com.torvilor.nhora.armor.data.models.subscriptionState.DeviceSubscriptionStatus

import kotlin.jvm.JvmOverloads

/**
 * Provides a default, "not found" instance of [ArmorSubscription].
 *
 * Represents a state where no Armor contract is available.
 *
 * @param serviceType The default service type to use. Defaults to [ArmorSubscription.ServiceType.DEFAULT].
 * @param expiresIn The number of days until expiration. Defaults to -1.
 * @return An [ArmorSubscription] instance with predefined properties indicating no contract was found.
 */
@JvmOverloads
fun getNotFoundArmorContract(
    serviceType: ArmorSubscription.ServiceType = ArmorSubscription.ServiceType.DEFAULT,
    expiresIn: Int= -1
): ArmorSubscription = ArmorSubscription(
    cost = -1,
    serviceType = serviceType,
    isExpired = false,
    expiredMessage = "",
    subscriptionMessage = "",
    expiresIn = expiresIn,
    startDate = "",
    contractType = ArmorContractType.NO_CONTRACT_FOUND,
    sku = "",
    identifierId = "",
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    deviceStatus = DeviceStatus.NOT_ACTIVE,
    deviceSubscriptionStatus = DeviceSubscriptionStatus.ARMOR_STATUS_DEFAULT
)
