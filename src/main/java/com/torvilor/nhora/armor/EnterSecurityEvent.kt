package com.torvilor.nhora.armor

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.nhora.analytics.Event

/**
 * Records the 'Enter_Security' event.
 *
 * Result (hwbundle or nonhwbundle), ArmorDaysToExpiry (days to expiry, or -1), Type and
 * SerialNumber are added.
 */
class EnterSecurityEvent(type: String, serialNumber: String) : Event(
    name = "Enter_Security",
    payload = {
        val armorBundle = ArmorHandlerImpl.getInstance().armorCostcoBundleExp
        val isFeatureEnabled = armorBundle.isFeatureEnabled
        val contract = NtgrEventManager.getRouterStatusModel().getArmorContract()

        val daysToExpiry = contract?.daysToExpire

        this["Result"] = if (isFeatureEnabled) "hwbundle" else "nonhwbundle"
        this["ArmorDaysToExpiry"] = daysToExpiry ?: -1
        this["Type"] = type
        this["SerialNumber"] = serialNumber
    }
)
