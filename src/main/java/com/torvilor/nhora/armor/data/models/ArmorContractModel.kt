/*
 * Immutable snapshot of contract values for display; the get-prefixed properties hold already
 * computed values, not functions, and changes need the generated copy method.
 */
package com.torvilor.nhora.armor.data.models

import com.torvilor.nhora.armor.data.ContractManagerImpl

data class ArmorContractModel(
    val planType: ContractManagerImpl.PlanType,
    val isArmorPlus: Boolean,
    val isArmorTrial: Boolean,
    val shouldShowRenewArmorCard: Boolean,
    val shouldShowSupport: Boolean,
    val getArmorExpiryDate: Long,
    val getDaysToExpire: Int,
    val getHeaderTextWithoutDays: String,
    val getHeaderTextWithDays: String,
    val getToolbarTitle: String,
    val availableArmorContractsCount: Int,
)
