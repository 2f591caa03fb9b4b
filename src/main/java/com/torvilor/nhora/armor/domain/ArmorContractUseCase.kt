/*
 * Builds an Armor contract model by reading each field from the contract manager in turn. Only the
 * available-contracts count also uses the router status: its available contracts are passed to the
 * manager for counting. Each call builds a new model.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.armor.data.ContractManager
import com.torvilor.nhora.armor.data.models.ArmorContractModel
import javax.inject.Inject

class ArmorContractUseCase @Inject constructor(private val contractManager: ContractManager,private val routerStatusModel: RouterStatusModel) {
    operator fun invoke(): ArmorContractModel {
        return ArmorContractModel(
            contractManager.getPlanType(),
            contractManager.isArmorPlus(),
            contractManager.isArmorTrial(),
            contractManager.shouldShowRenewArmorCard(),
            contractManager.shouldShowSupport(),
            contractManager.getArmorExpiryDate(),
            contractManager.getDaysToExpire(),
            contractManager.getHeaderTextWithoutDays(),
            contractManager.getHeaderTextWithDays(),
            contractManager.getToolbarTitle(),
            contractManager.availableArmorContractsCount(routerStatusModel.getAvailableContracts())
        )
    }
}
