/*
 * Builds the ArmorStatusAfterAppLaunch event from caller values plus the hardware-bundle flag read
 * from the ArmorHandlerImpl singleton.
 */
package com.torvilor.nhora.armor.data.events

import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.nhora.analytics.Event

/**
 * autoRenew is reported under the Response key, and Type is hwbundle or nonhwbundle according to
 * that flag.
 */
class ArmorStatusAfterAppLaunchEvent(
    result: String,
    daysToExpire: Int,
    autoRenew: String
): Event(
    name = "ArmorStatusAfterAppLaunch",
    payload = {
        val isHWBundle = ArmorHandlerImpl.getInstance().isHwBundle
        put("Result", result)
        put("Type", if(isHWBundle) "hwbundle" else "nonhwbundle")
        put("Response", autoRenew)
        put("ArmorDaysToExpiry", daysToExpire)
    })
