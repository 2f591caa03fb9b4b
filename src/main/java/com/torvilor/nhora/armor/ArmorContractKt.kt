@file:JvmName("ArmorContractKt")

package com.torvilor.nhora.armor

/**
 * Builds a placeholder contract used when no contract was found.
 */
@JvmOverloads
fun getNotFoundArmorContract(
    planType: ArmorContract.PlanType = ArmorContract.PlanType.DEFAULT,
    daysToExpire: Int = -1
) =
    ArmorContract(
        status = -1,
        planType = planType,
        isAutoRenew = false,
        purchaseDate = "",
        expiryDate = "",
        daysToExpire = daysToExpire,
        source = "",
        contractType = ArmorContractType.NO_CONTRACT_FOUND,
        cost = "",
        currencyCode = ""
    )
