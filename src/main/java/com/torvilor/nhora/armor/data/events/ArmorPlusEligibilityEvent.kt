/*
 * Builds the ArmorPlusEligible event, whose payload mixes the passed contracts with global state:
 * the Xid comes from the CamWrapper singleton and the serial number from the router status model
 * held by NtgrEventManager.
 */
package com.torvilor.nhora.armor.data.events

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.vo.cam.AvailableContracts
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.armor.isArmorPlusContractsAvailableToPurchased
import com.torvilor.nhora.cam.CamWrapper

/**
 * contracts may be null and is handed as-is to isArmorPlusContractsAvailableToPurchased to compute
 * Result.
 */
class ArmorPlusEligibilityEvent(contracts: AvailableContracts?): Event(
    name = EVENT_NAME,
    payload = {
        val ntgrRouterStatusModel = NtgrEventManager.getRouterStatusModel()
        put("Result", isArmorPlusContractsAvailableToPurchased(contracts))
        put("Xid", CamWrapper.get().xid)
        put("SerialNumber", ntgrRouterStatusModel.serialNumber)
    }
) {
    companion object {
        const val EVENT_NAME = "ArmorPlusEligible"
        const val TAG = "ArmorPlusEligibilityEvent"
    }
}
