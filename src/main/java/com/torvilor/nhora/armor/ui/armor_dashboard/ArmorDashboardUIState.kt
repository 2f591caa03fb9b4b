/*
 * Immutable dashboard screen state that combines the toolbar state with plan and tab flags; the
 * companion builds the starting value.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard

import com.torvilor.nhora.armor.data.ContractManagerImpl

data class ArmorDashboardUIState(
    val toolbarState: ArmorDashboardToolbarState,
    val isArmorPlus: Boolean,
    val planType: ContractManagerImpl.PlanType,
    val showSupportTab: Boolean
){
    companion object {
        /**
         * Starts as a non-plus trial plan with the support tab hidden.
         */
        fun getDefaultState() = ArmorDashboardUIState(
            toolbarState = ArmorDashboardToolbarState.getDefaultState(),
            isArmorPlus = false,
            planType = ContractManagerImpl.PlanType.TRIAL,
            showSupportTab = false
        )
    }
}
