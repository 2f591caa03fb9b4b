/*
 * Builds the SecurityTileCTA event: Xid from CamWrapper, the caller's serial number, the
 * subscription service type as Type, and the hardware-bundle label as Result.
 */
package com.torvilor.nhora.armor.data.events

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.armor.data.getArmorSubscription
import com.torvilor.nhora.cam.CamWrapper

import java.util.Locale

class SecurityTileCTAEvent(serialNumber: String): Event(
    name = "SecurityTileCTA",
    payload = {
        put("Xid", CamWrapper.get().xid)
        put("SerialNumber", serialNumber)
        val armorStatus = getArmorSubscription(NtgrEventManager.getRouterStatusModel()).serviceType?.toMFAString()
        val armorSubscriptionType = if (!armorStatus.isNullOrEmpty()) {
            // A null or empty service-type string becomes N/A; otherwise it is lowercased with the
            // device's default locale, so the value can vary with locale.
            armorStatus.lowercase(Locale.getDefault())
        } else {
            "N/A"
        }
        put("Type", armorSubscriptionType)
        val isHWBundle = ArmorHandlerImpl.getInstance().isHwBundle
        put("Result", if(isHWBundle) "hwbundle" else "nonhwbundle")
    })
