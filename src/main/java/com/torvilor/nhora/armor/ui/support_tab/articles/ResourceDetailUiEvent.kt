/*
 * One-off actions the detail screen asks its hosting fragment to perform.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles

sealed class ResourceDetailUiEvent {
    object OnBackPressedEvent: ResourceDetailUiEvent()
    object ShowArmorPlusWelcomeScreen : ResourceDetailUiEvent()
}
