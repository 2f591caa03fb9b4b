/*
 * Answers Armor questions for one router from the router status model and billing handler given at
 * construction. Each subscription-based answer calls getArmorSubscription again, so nothing is
 * cached here.
 */
package com.torvilor.nhora.armor.data

import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.nhora.armor.data.models.subscriptionState.DeviceStatus

/**
 * Default implementation of [ArmorDataProvider]
 */
class ArmorDataProviderImpl(
    private val billingSdkHandler: BillingSdkHandler,
    private val routerStatusModel: RouterStatusModel,
) : ArmorDataProvider {

    /**
     * A non-null device status decides alone: any value but ACTIVATED gives false. Only a missing
     * subscription or null status falls back to ArmorUtils on the base response.
     */
    override fun isArmorEnabled(): Boolean {
        val armorSubscription = getArmorSubscription(routerStatusModel = routerStatusModel)
        return armorSubscription?.deviceStatus?.let {
            it == DeviceStatus.ACTIVATED
        } ?: ArmorUtils.isArmorEnabled(routerStatusModel.baseResponseModel)
    }

    /**
     * Both the serial-number check and the country check must pass.
     */
    override fun isNativeArmorBillingEnabled(): Boolean {
        return (
            ArmorUtils.isArmorBillingEnabled(routerStatusModel.serialNumber)
                && billingSdkHandler.isCountrySupportedNativeArmorBilling()
            )
    }

    override fun getContract(): ArmorSubscription? {
        return getArmorSubscription(routerStatusModel = routerStatusModel)
    }

    override fun getCurrentRouterStatusModel(): RouterStatusModel = routerStatusModel

    /**
     * Gives an empty string, not null, when there is no subscription or no expiry date.
     */
    override fun getExpiryDate(): String {
        return getArmorSubscription(routerStatusModel = routerStatusModel)?.expiryDate.orEmpty()
    }
}
