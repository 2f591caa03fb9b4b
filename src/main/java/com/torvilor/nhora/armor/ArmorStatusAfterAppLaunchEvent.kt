/*
 * Builds the ArmorStatusAfterAppLaunch analytics event from the launch result, days to expiry and
 * auto-renew response, and tags it with a bundle type.
 */
package com.torvilor.nhora.armor

import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.nhora.analytics.Event

class ArmorStatusAfterAppLaunchEvent(
    result: String,
    armorDaysToExpiry: Int,
    autoRenew: String,
) : Event(
    "ArmorStatusAfterAppLaunch",
    {
        /**
         * Read inside the property block rather than passed in, so Type follows the Costco bundle
         * experiment's current state.
         */
        val isArmorBillingEnabled =
            ArmorHandlerImpl.getInstance().getArmorCostcoBundleExp().isFeatureEnabled
        put("Result", result)
        // Type tells whether the Costco bundle experiment is enabled
        put("Type", if (isArmorBillingEnabled) "hwbundle" else "nonhwbundle")
        put("Response", autoRenew)
        put("ArmorDaysToExpiry", armorDaysToExpiry)
    }
)
