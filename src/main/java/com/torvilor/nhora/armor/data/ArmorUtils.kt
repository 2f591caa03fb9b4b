/*
 * Turns the router status model into the ArmorSubscription that the Armor screens read.
 * getArmorSubscription maps the first subscription-state entry field by field, takes billing
 * values from its auto-renew block and classifies the contract by service type and owner. With no
 * state it returns the not-found contract. noContractFound starts from that same not-found
 * contract but keeps the router's current Armor status.
 */
@file:JvmName("ArmorUtilsKt")

package com.torvilor.nhora.armor.data

import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.nhora.armor.data.models.ArmorContractType
import com.torvilor.nhora.armor.data.models.subscriptionState.DeviceStatus
import com.torvilor.nhora.armor.data.models.subscriptionState.DeviceSubscriptionStatus

/**
 * The router's Armor subscription as the subscription-state service last reported it, or the
 * "not found" subscription while no state has been fetched.
 */
fun getArmorSubscription(routerStatusModel: RouterStatusModel): ArmorSubscription {
    // Only the first entry is used, and a null or empty list yields the not-found contract.
    val state = routerStatusModel.subscriptionStateResponse?.firstOrNull()
        ?: return getNotFoundArmorContract()
    val serviceType = state.getServiceType()
    val source = state.serviceOwner
    // The comparison ignores case, so owners such as "lantavia" or "LANTAVIA" also count.
    val isLantaVia = source.equals("LantaVia", true)
    // Without an auto-renew block, isAutoRenew, canToggle and addedBillingDetails are false, cost
    // and currencyCode are empty strings, and the other billing fields are null.
    val autoRenew = state.autoRenew
    return ArmorSubscription(
        status = state.getStatus(),
        serviceType = serviceType,
        isAutoRenew = autoRenew?.isEnabled == true,
        purchaseDate = state.purchaseDate,
        expiryDate = state.expiryDate,
        daysToExpire = DateUtils.getCurrentAndFutureDateDifference(state.expiryDate),
        source = source,
        contractType = when {
            // PAID is tested first, so a paid "LantaVia" state becomes LANTAVIA_BUT_PAID. Any
            // service type other than PAID falls through to the trial types: a non-PAID state
            // owned by "LantaVia" becomes LANTAVIA_BUT_TRIAL, and one with any other owner becomes
            // NOT_LANTAVIA_TRIAL.
            serviceType == ArmorSubscription.ServiceType.PAID && isLantaVia -> ArmorContractType.LANTAVIA_BUT_PAID
            serviceType == ArmorSubscription.ServiceType.PAID -> ArmorContractType.NOT_LANTAVIA_PAID
            isLantaVia -> ArmorContractType.LANTAVIA_BUT_TRIAL
            else -> ArmorContractType.NOT_LANTAVIA_TRIAL
        },
        cost = autoRenew?.totalCost ?: "",
        currencyCode = autoRenew?.currencyCode ?: "",
        advBillingPeriodStart = autoRenew?.advBillingPeriodStart,
        totalPretaxCharges = autoRenew?.totalPretaxCharges,
        totalRecurDiscountCredits = autoRenew?.totalRecurDiscountCredits,
        totalDiscounts = autoRenew?.totalDiscounts,
        totalDiscountUses = autoRenew?.totalDiscountUses,
        remainingDiscountUses = autoRenew?.remainingDiscountUses,
        planInstanceId = autoRenew?.planInstanceId,
        contractId = autoRenew?.contractId,
        planSubType = state.serviceVariant,
        isPrepaid = state.isPrepaid,
        deviceStatus = state.provider.lantaVia?.getDeviceStatus() ?: DeviceStatus.NOT_ACTIVE,
        subscriptionStatus = state.provider.lantaVia?.getSubscriptionStatus()
            ?: DeviceSubscriptionStatus.ARMOR_STATUS_DEFAULT,
        canToggle = autoRenew?.canToggle == true,
        addedBillingDetails = autoRenew?.addedBillingDetails == true
    )
}

/**
 * The "not found" subscription for a router without a contract, carrying the router's current
 * Armor status so that the tile still reflects it.
 */
fun noContractFound(routerStatusModel: RouterStatusModel): ArmorSubscription =
    getNotFoundArmorContract().copy(status = routerStatusModel.armorCurrentStatus)
