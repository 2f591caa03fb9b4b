/*
 * Reads the armor portal toggle through observeOnce, derives a source label and a subscription
 * tier, and sends one analytics event for the new armor dashboard screen. Each call to invoke
 * registers a new observation, so each call can produce its own event.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.armor.data.getArmorSubscription
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.storage.local.ArmorPortalPreferences

import javax.inject.Inject

/**
 * Use case to track that the armor dashboard was shown.
 */
class ArmorDashboardShownUseCase @Inject constructor(
    private val routerStatusModel: RouterStatusModel,
    private val armorPortalPreferences: ArmorPortalPreferences,
    private val analytics: Analytics
) {
    /**
     * Track the dashboard shown event with its source and subscription tier.
     */
    operator fun invoke() {
        armorPortalPreferences.armorPortalToggle.observeOnce {
            // A true toggle gives the source "bannerA+", and a false one gives "banner".
            val source = if (it) "bannerA+" else "banner"
            val armorSubs = getArmorSubscription(routerStatusModel)
            // If no subscription is found, or its plan subtype is null, the tier falls back to
            // "N/A".
            val armorSubsTier = armorSubs?.planSubType ?: "N/A"
            sendEvent(source = source, armorSubsTier = armorSubsTier)
        }
    }

    /**
     * The event carries the router serial number, the xid from CamWrapper, the source label and
     * the subscription tier, which goes under the "Response" key.
     */
    private fun sendEvent(source: String, armorSubsTier: String) {
        analytics.track(ScreenName("NewArmorDashboard").analyticsKey) {
            put("SerialNumber", routerStatusModel.serialNumber)
            put("Xid", CamWrapper.get().xid)
            put("Source", source)
            put("Response", armorSubsTier)
        }
    }
}
