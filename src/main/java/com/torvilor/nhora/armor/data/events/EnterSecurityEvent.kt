/*
 * Builds the Enter_Security event from the caller's type and serial number, plus the
 * hardware-bundle flag and the Armor subscription looked up from the current router status model.
 */
package com.torvilor.nhora.armor.data.events

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.armor.data.getArmorSubscription

/**
 * Here the hwbundle/nonhwbundle label goes under Result, not Type; ArmorDaysToExpiry becomes -1
 * when there is no subscription or it has no daysToExpire.
 */
class EnterSecurityEvent(
    type: String,
    serialNumber: String
): Event(
    name = "Enter_Security",
    payload = {
        val isHWBundle = ArmorHandlerImpl.getInstance().isHwBundle
        val ntgrRouterStatusModel = NtgrEventManager.getRouterStatusModel()
        val sub = getArmorSubscription(ntgrRouterStatusModel)
        val daysToExpire = sub?.daysToExpire ?: -1
        put("Result", if(isHWBundle) "hwbundle" else "nonhwbundle")
        put("ArmorDaysToExpiry", daysToExpire)
        put("Type", type)
        put("SerialNumber", serialNumber)
    })
