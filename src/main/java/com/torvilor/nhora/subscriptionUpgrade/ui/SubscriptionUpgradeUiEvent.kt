/*
 * One-off actions for the subscription upgrade screen: going back, or showing a progress, error or
 * success dialog.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui

import com.torvilor.nhora.subscriptionUpgrade.data.models.SubscriptionUpgradeResponse

/**
 * UI events related to the subscription upgrade flow.
 */
sealed class SubscriptionUpgradeUiEvent {

    object OnBackPressedEvent : SubscriptionUpgradeUiEvent()

    object ShowProgressDialog : SubscriptionUpgradeUiEvent()

    object ShowErrorDialog : SubscriptionUpgradeUiEvent()

    /**
     * Only this event carries data, the upgrade response that comes with the success dialog
     * request.
     */
    data class ShowSuccessDialog(val subscriptionUpgradeResponse : SubscriptionUpgradeResponse) : SubscriptionUpgradeUiEvent()
}
