/*
 * One-off events the view model sends to the fragment, which handles each case.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles

sealed class AllResourcesUiEvent {
    object OnBackPressedEvent : AllResourcesUiEvent()
    data class ShowResourceDetailScreen(val articleAnswerId: String) : AllResourcesUiEvent()
    object ShowArmorPlusWelcomeScreen : AllResourcesUiEvent()
}
