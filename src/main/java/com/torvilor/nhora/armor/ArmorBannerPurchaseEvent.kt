package com.torvilor.nhora.armor

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.cam.CamWrapper

/**
 * Sealed class representing different types of Armor banner purchase events.
 * These events track user interactions with purchase functionality in the Armor banner.
 */
sealed class ArmorBannerPurchaseEvent(
    eventName: String,
    bannerUseCase: ArmorExpirationBannerUseCase,
    callbackType: String?
) : Event(eventName) {

    /**
     * This runs while the subclass is being constructed, so the payload is complete as soon as a
     * Purchase is created. The router model and XID are read at that moment.
     */
    init {
        // Build armor contract info for the event
        val model = NtgrEventManager.getRouterStatusModel()
        val armorExtInfo = model.getArmorContract()
        val isHWBundle = bannerUseCase.getState() != null
        
        payload.apply {
            put("Result", if (isHWBundle) "hwbundle" else "nonhwbundle")
            put("ArmorDaysToExpiry", armorExtInfo?.daysToExpire ?: -1)
            put("xId", CamWrapper.get().xid)
            // The contract's plan subtype takes priority. The callback type is used only when
            // there is no contract or the subtype is null, and "N/A" only when both are missing.
            put("Type", armorExtInfo?.planSubType ?: callbackType ?: "N/A")
        }
    }

    class Purchase(bannerUseCase: ArmorExpirationBannerUseCase, callbackType: String?) :
        ArmorBannerPurchaseEvent("ArmorDashboardBanner_Purchase", bannerUseCase, callbackType)
}
