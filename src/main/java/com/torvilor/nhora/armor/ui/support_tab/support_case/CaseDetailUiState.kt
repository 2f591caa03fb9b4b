/*
 * Holds everything the case detail view shows as one immutable value, with a nested status type
 * for the case-closing request. Being a data class, it can be changed field by field with copy.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case

import com.torvilor.nhora.armor.data.ContractManagerImpl.PlanType
import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardToolbarState

/**
 * closeStatus is the only property with a default, so it starts as Initial when omitted; every
 * other field must be passed.
 */
data class CaseDetailUiState(
    val toolbarState: ArmorDashboardToolbarState,
    val supportCaseModel: SupportCaseModel,
    val planType: PlanType,
    val isArmorPlus: Boolean,
    val closeStatus: CloseStatus = CloseStatus.Initial,
    val registrationId: String,
    val serialNo: String
){
    /**
     * Success always carries a non-null message, but Error's message may be null, so readers must
     * cope with missing error text.
     */
    sealed class CloseStatus {
        object Initial : CloseStatus()
        object Loading : CloseStatus()
        data class Success(val successMessage : String) : CloseStatus()
        data class Error(val errorMessage: String?) : CloseStatus()
    }


    companion object {
        /**
         * A custom getter with no backing field, so each read builds a new instance.
         */
        val defaultState: CaseDetailUiState
            get() {
                // Yields an Open case with fixed ID and summary, no chat history, a TRIAL plan,
                // and an inert back callback.
                return CaseDetailUiState(
                    toolbarState = ArmorDashboardToolbarState(
                        title = "",
                        toolbarBackButtonVisible = true,
                        onToolbarBackButtonPressed = {},
                        toolbarInfoButtonVisible = false,
                    ),
                    supportCaseModel = SupportCaseModel(
                        status = CaseStatus.Open,
                        caseID = "9120923092",
                        summary = "RN32263E - Need help with setting up Armor App on my devices",
                        product = "",
                        insertDate = "",
                        serialNumber = "",
                        chatHistoryList = emptyList()
                    ),
                    planType = PlanType.TRIAL,
                    isArmorPlus = false,
                    closeStatus = CloseStatus.Initial,
                    registrationId = "",
                    serialNo = ""
                )
            }
    }
}
