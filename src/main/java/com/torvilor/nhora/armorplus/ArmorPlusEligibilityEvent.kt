/*
 * Builds the ArmorPlusEligible analytics event. Its block records whether Armor Plus contracts can
 * be bought from the given contracts, plus the CAM Xid and the router serial number.
 */
package com.torvilor.nhora.armorplus

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.vo.cam.AvailableContracts
import com.torvilor.nhora.analytics.Event
import com.torvilor.nhora.armor.isArmorPlusContractsAvailableToPurchased
import com.torvilor.nhora.cam.CamWrapper

class ArmorPlusEligibilityEvent(availableContracts: AvailableContracts?) : Event(
    EVENT_NAME,
    {
        /**
         * The router status model is read inside the block, so the serial number comes from the
         * model the event manager holds when the block runs.
         */
        val routerStatusModel = NtgrEventManager.getRouterStatusModel()
        this["Result"] = isArmorPlusContractsAvailableToPurchased(availableContracts)
        this["Xid"] = CamWrapper.get().xid
        this["SerialNumber"] = routerStatusModel.serialNumber
    }
) {
    companion object {
        const val TAG = "ArmorPlusEligibilityEvent"

        const val EVENT_NAME : String = "ArmorPlusEligible"
    }
}
