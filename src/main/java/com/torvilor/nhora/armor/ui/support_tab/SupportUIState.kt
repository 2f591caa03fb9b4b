/*
 * Holds one immutable snapshot of what the support tab shows: contracts, articles, support cases,
 * product details, plan type, banner visibility, loading and error flags, and an expiry date
 * string. A companion getter supplies an empty starting snapshot with every banner hidden.
 */
package com.torvilor.nhora.armor.ui.support_tab

import com.torvilor.nhora.armor.data.ContractManagerImpl
import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp
import com.torvilor.nhora.armor.data.models.ArticleModel
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerState
import com.torvilor.nhora.armor.domain.entities.ActiveContractModel
import com.torvilor.nhora.armor.domain.entities.ProductInfoModel
import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.subscriptionUpgrade.data.experiments.ShowArmorPlusUpgradeBannerExp

/**
 * As a data class, equality compares every field, and a changed state is made by copying with the
 * fields that differ replaced.
 */
data class SupportUIState(
    val listOfActiveContracts: List<ActiveContractModel>,
    val listOfArticles: List<ArticleModel>,
    val listOfSupportCases: List<SupportCaseModel>,
    val productInfoModel: ProductInfoModel,
    val planType: ContractManagerImpl.PlanType,
    val bannerState: ArmorExpirationBannerState,
    val armorPlusUpgradeBannerData: ShowArmorPlusUpgradeBannerExp.ArmorPlusUpgradeBannerData,
    val isLoading: Boolean,
    val isError: Boolean,
    val expiryDate: String
) {
    companion object {
        /**
         * A getter rather than a stored value, so each read builds a new instance. It starts with
         * empty lists, all eight product strings empty, plan TRIAL, and both flags false.
         */
        val defaultState: SupportUIState
            get() = SupportUIState(
                listOfActiveContracts = listOf(),
                listOfArticles = listOf(),
                listOfSupportCases = listOf(),
                productInfoModel = ProductInfoModel("", "", "", "", "", "", "", ""),
                planType = ContractManagerImpl.PlanType.TRIAL,
                bannerState = ArmorExpirationBannerState(
                    AppArmorBannerTileExp.ArmorBannerData(shouldDisplay = false),
                    AppArmorBannerTileExp.ArmorSupportBannerData(shouldDisplay = false)
                ),
                armorPlusUpgradeBannerData = ShowArmorPlusUpgradeBannerExp.ArmorPlusUpgradeBannerData(shouldDisplay = false),
                isLoading = false,
                isError = false,
                expiryDate = ""
            )
    }
}
