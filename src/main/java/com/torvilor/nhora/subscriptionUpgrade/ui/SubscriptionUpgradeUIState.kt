/*
 * Wraps the toolbar state as the whole UI state of the subscription upgrade screen.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui

/**
 * Class to represent the UI state of the Subscription Upgrade screen
 */
data class SubscriptionUpgradeUIState(
    val toolbarState: SubscriptionUpgradeToolbarState,

) {
    companion object {
        /**
         * Rebuilt on every read; its toolbar matches SubscriptionUpgradeToolbarState.defaultState
         * field for field.
         */
        val defaultState: SubscriptionUpgradeUIState
            get() = SubscriptionUpgradeUIState(
                toolbarState = SubscriptionUpgradeToolbarState(
                    title = "",
                    toolbarBackButtonVisible = true,
                    onToolbarBackButtonPressed = {},
                    toolbarInfoButtonVisible = false
                )
            )
    }

}
