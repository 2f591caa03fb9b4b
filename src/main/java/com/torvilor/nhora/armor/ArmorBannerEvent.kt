package com.torvilor.nhora.armor

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.cam.CamWrapper

/**
 * Sealed class representing different types of Armor banner events
 * that track user interactions and banner displays.
 */
sealed class ArmorBannerEvent(
    eventName: String,
    bannerUseCase: ArmorExpirationBannerUseCase
) : Event(eventName) {

    init {
        // Build armor contract info for the event
        val model = NtgrEventManager.getRouterStatusModel()
        val armorExtInfo = model.getArmorContract()
        // A non-null state on the use case is what marks the banner as hardware-bundled. The
        // payload only records the yes-or-no result.
        val isHWBundle = bannerUseCase.getState() != null

        payload.apply {
            put("Result", if (isHWBundle) "hwbundle" else "nonhwbundle")
            // When there is no Armor contract, -1 is sent in place of the days to expiry, so
            // analytics can tell it apart from a real count.
            put("ArmorDaysToExpiry", armorExtInfo?.daysToExpire ?: -1)
            put("xId", CamWrapper.get().xid)
            put("Type", armorExtInfo?.planSubType ?: "N/A")
        }
    }

    class Shown(bannerUseCase: ArmorExpirationBannerUseCase) :
        ArmorBannerEvent("ArmorDashboardBanner_Shown", bannerUseCase)

    class Interaction(bannerUseCase: ArmorExpirationBannerUseCase) :
        ArmorBannerEvent("ArmorDashboardBanner_Interaction", bannerUseCase)
}
