/*
 * Declares what a caller must supply about Armor: expiration time, contract, router status and two
 * enablement flags.
 */
package com.torvilor.nhora.armor

import com.torvilor.netgearup.core.model.RouterStatusModel

interface ArmorDataProvider {
    fun getExpirationTime(): Long
    fun getContract(): ArmorContract?
    fun getCurrentRouterStatusModel(): RouterStatusModel
    fun isArmorEnabled(): Boolean
    fun isNativeArmorBillingEnabled(): Boolean
}
