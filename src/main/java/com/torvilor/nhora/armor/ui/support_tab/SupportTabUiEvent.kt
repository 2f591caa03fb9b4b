/*
 * Lists the navigation and popup actions the support tab emits, and a when over this sealed
 * hierarchy can be exhaustive.
 */
package com.torvilor.nhora.armor.ui.support_tab

import com.torvilor.nhora.armor.data.models.ArticleModel

sealed class SupportTabUiEvent {
    data class ShowAllResourcesScreen(val articleModeList: List<ArticleModel>) : SupportTabUiEvent()
    data class ShowResourceDetailScreen(val articleAnswerId: String) : SupportTabUiEvent()
    object ShowChatSupportScreen : SupportTabUiEvent()
    object ShowSubscriptionUpgradePopup : SupportTabUiEvent()
    /**
     * Both identifiers are strings passed by position, so swapping them at a call site still
     * compiles.
     */
    data class ShowContactSupportScreen(val serialNumber: String, val registrationId: String) :
        SupportTabUiEvent()
    object NavigateToBillingEvent: SupportTabUiEvent()
    object OnBackPressedEvent: SupportTabUiEvent()
}
