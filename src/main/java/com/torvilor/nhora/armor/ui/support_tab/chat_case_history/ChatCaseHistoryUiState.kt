/*
 * Everything the chat case history screen renders, held as one immutable value.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history

import com.torvilor.nhora.armor.data.ContractManagerImpl
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardToolbarState

data class ChatCaseHistoryUiState(
    val isLoading: Boolean = false,
    val toolbarState: ArmorDashboardToolbarState,
    val historyUrl: String,
    val planType: ContractManagerImpl.PlanType,
    val isArmorPlus: Boolean
) {
    companion object {
        /**
         * A getter, so every access builds a new instance: not loading, empty history URL, trial
         * plan, not Armor Plus.
         */
        val defaultState
            get() = ChatCaseHistoryUiState(
                false,
                ArmorDashboardToolbarState("", true, {}, false),
                "",
                ContractManagerImpl.PlanType.TRIAL,
                false
            )
    }
}
