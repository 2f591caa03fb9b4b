/*
 * Immutable record of one contract: its type, date, service category and days remaining until
 * expiry.
 */
package com.torvilor.nhora.armor.domain.entities

import com.torvilor.nhora.armor.data.ArmorSubscription

data class ActiveContractModel(
    val contractType: String,
    val date: String,
    val serviceType: ArmorSubscription.ServiceType,
    val daysToExpire: Int,
)
