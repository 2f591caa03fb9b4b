package com.torvilor.nhora.armor

import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ArmorUtils

/**
 * This is just a stub implementation of [ArmorDataProvider] that provides the data by delegating
 * calls to the legacy classes.
 */
class LegacyArmorDataProvider(
    private val billingSdkHandler: BillingSdkHandler,
    private val routerStatusModel: RouterStatusModel
) : ArmorDataProvider {

    override fun getExpirationTime(): Long {
        // Epoch milliseconds of the Armor expiry, 0 when none is known.
        return getArmorExpiryDateInMilliSeconds(routerStatusModel)
    }

    override fun isArmorEnabled(): Boolean {
        return ArmorUtils.isArmorEnabled(routerStatusModel.baseResponseModel)
    }

    override fun isNativeArmorBillingEnabled(): Boolean {
        // Native billing needs both the per-serial-number check and a supported country; either
        // false disables it.
        return ArmorUtils.isArmorBillingEnabled(routerStatusModel.serialNumber)
                && billingSdkHandler.isCountrySupportedNativeArmorBilling
    }

    override fun getContract(): ArmorContract? {
        // Shares the same contract lookup used by the event parameters, so both read one router
        // status model.
        return routerStatusModel.getArmorContract()
    }

    override fun getCurrentRouterStatusModel(): RouterStatusModel {
        return routerStatusModel
    }

}
