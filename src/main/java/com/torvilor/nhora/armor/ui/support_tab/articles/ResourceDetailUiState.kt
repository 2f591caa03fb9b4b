/*
 * An immutable snapshot of what the resource detail screen renders: the toolbar, the article
 * address, the plan and a loading flag, plus a blank starting value.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles

import com.torvilor.nhora.armor.data.ContractManagerImpl
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardToolbarState

data class ResourceDetailUiState(
    val toolbarState: ArmorDashboardToolbarState,
    val articleUrl: String,
    val planType: ContractManagerImpl.PlanType,
    val isArmorPlus: Boolean,
    val isLoading: Boolean = false
) {
    companion object {
        /**
         * Being a getter, each read builds a new instance: the title and URL are empty and the
         * back button is visible but does nothing until a real toolbar state replaces it.
         */
        val defaultState: ResourceDetailUiState
            get() = ResourceDetailUiState(
                toolbarState = ArmorDashboardToolbarState(
                    title = "",
                    toolbarBackButtonVisible = true,
                    onToolbarBackButtonPressed = {},
                    toolbarInfoButtonVisible = false
                ),
                articleUrl = "",
                planType = ContractManagerImpl.PlanType.TRIAL,
                isArmorPlus = false,
            )
    }
}
