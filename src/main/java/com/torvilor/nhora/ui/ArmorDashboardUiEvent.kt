/*
 * Models the one-shot UI events of the armor dashboard as a sealed hierarchy, so a when over an
 * event can cover every case without an else branch. Most cases are singleton objects carrying no
 * data; a few data classes carry values such as error details or a deep-link source.
 */
package com.torvilor.nhora.ui

import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail

sealed class ArmorDashboardUiEvent {
    /**
     * Object cases are singletons, so every emission of one is the same instance and equals the
     * previous one.
     */
    object CloseScreen : ArmorDashboardUiEvent()
    object ShowNotificationSetting : ArmorDashboardUiEvent()
    object OpenBDCart : ArmorDashboardUiEvent()
    object CheckAndShowFWUpdate :ArmorDashboardUiEvent()
    object OnBackPressedEvent : ArmorDashboardUiEvent()
    /**
     * Only callbackType and deviceClass may be null; the other four fields are always required.
     */
    data class ShowOverviewScreen(
        val errorCode: String,
        val errorMessage: String,
        val callbackType: String?,
        val deviceClass: String?,
        val isArmorPlusPurchased: Boolean,
        val type: String
    ) : ArmorDashboardUiEvent()
    object ShowArmorThreatVulnerabilityErrorPopup : ArmorDashboardUiEvent()
    object ShowBdActivationActivity : ArmorDashboardUiEvent()
    object ShowArmorPlusWelcomeScreen : ArmorDashboardUiEvent()
    /**
     * As a data class, two events with the same deepLinkFrom compare equal.
     */
    data class NavigateToUnprotectedList(val deepLinkFrom: String) : ArmorDashboardUiEvent()
    data class NavigateToArmorReportScreen(val deepLinkFrom: String) : ArmorDashboardUiEvent()
    object ShowAlertAndDismissActivity : ArmorDashboardUiEvent()
    object NavigateToThreatGroupListScreen : ArmorDashboardUiEvent()
    object NavigateToBillingEvent : ArmorDashboardUiEvent()
    data class ShowInitializationError(val errorCode: String, val errorMessage: String) : ArmorDashboardUiEvent()
    object ShowSubscriptionUpgradePopup : ArmorDashboardUiEvent()
    object GotoSupport : ArmorDashboardUiEvent()
    object ShowShieldedDeviceListScreen : ArmorDashboardUiEvent()
    data class ShowShieldedDeviceDetailScreen(val shieldedThreatDetail: ShieldedThreatDetail, val deviceId: String, val threatDeviceName: String) : ArmorDashboardUiEvent()
    object NavigateToViewAllRecommendationScreen : ArmorDashboardUiEvent()
    object ShowWeakSpotThreatDetail : ArmorDashboardUiEvent()
    object NavigateToInstalledArmorScreen : ArmorDashboardUiEvent()
    object NavigateToThreatsScreen : ArmorDashboardUiEvent()
    object NavigateToVulnerabilityScreen : ArmorDashboardUiEvent()
    object ShowGenericDialog : ArmorDashboardUiEvent()
}
