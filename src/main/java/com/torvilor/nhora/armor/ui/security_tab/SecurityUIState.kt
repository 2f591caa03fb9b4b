/*
 * Describes everything the security tab renders: Armor Plus status, the header, expiry text,
 * banners, recommendation cards and network security. It also holds flags for the renew card,
 * support, the threats-blocked section and the education banner, plus the plan type and the
 * available contract count. Being a data class, it is updated by copying with changed fields, and
 * the companion supplies the starting values.
 */
package com.torvilor.nhora.armor.ui.security_tab

import com.torvilor.nhora.armor.architecture.Result
import com.torvilor.nhora.armor.data.ContractManagerImpl
import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerState
import com.torvilor.nhora.subscriptionUpgrade.data.experiments.ShowArmorPlusUpgradeBannerExp

/**
 * Holds the data rendered by the security tab.
 *
 * The header and network security sections are wrapped in [Result].
 */
data class SecurityUIState(
    val isArmorPlus: Boolean,
    val armorHeaderState: Result<ArmorHeaderState>,
    val expiryDate: String,
    val bannerState: ArmorExpirationBannerState,
    val armorPlusUpgradeBannerData: ShowArmorPlusUpgradeBannerExp.ArmorPlusUpgradeBannerData,
    val recommendationCardDataList: List<RecommendationModel>,
    val networkSecurityState: Result<NetworkSecurityState>,
    //MISC
    val shouldShowRenewArmorCard: Boolean,
    val showSupport: Boolean,
    val planType: ContractManagerImpl.PlanType,
    val showThreatsBlockedSection: Boolean,
    val availableArmorContractsCount: Int,
    val shouldHideEduBanner: Boolean = false,
) {
    /**
     * The default is a trial plan with zero available contracts, empty expiry text and no
     * recommendation cards. The header and network sections hold their own defaults wrapped in
     * Result, the upgrade banner is hidden, and showThreatsBlockedSection is the only Boolean set
     * to true.
     */
    companion object {
        /** Returns the default state. */
        fun getDefaultState() = SecurityUIState(
            isArmorPlus = false,
            armorHeaderState = Result(ArmorHeaderState.getDefaultState()),
            expiryDate = "",
            bannerState = ArmorExpirationBannerState(
                AppArmorBannerTileExp.ArmorBannerData(),
                AppArmorBannerTileExp.ArmorSupportBannerData(),
            ),
            armorPlusUpgradeBannerData = ShowArmorPlusUpgradeBannerExp.ArmorPlusUpgradeBannerData(shouldDisplay = false),
            recommendationCardDataList = emptyList(),
            networkSecurityState = Result(NetworkSecurityState.getDefaultState()),
            shouldShowRenewArmorCard = false,
            showSupport = false,
            planType = ContractManagerImpl.PlanType.TRIAL,
            showThreatsBlockedSection = true,
            availableArmorContractsCount = 0,
        )
    }
}
