/*
 * Describes the subscription upgrade toolbar as one value: its title, which of its two buttons are
 * visible, their click handlers and its background color resource.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui

import com.torvilor.netgearup.R

data class SubscriptionUpgradeToolbarState(
    val title: String,
    val toolbarBackButtonVisible :Boolean,
    val onToolbarBackButtonPressed: () -> Unit = {},
    val toolbarInfoButtonVisible :Boolean,
    val onToolbarInfoButtonPressed: () -> Unit = {},
    val toolbarBackgroundColor: Int = R.color.toolbar_background

) {
    companion object {
        /**
         * A getter, so each read builds a new instance: an empty title, the back button shown and
         * the info button hidden.
         */
        val defaultState: SubscriptionUpgradeToolbarState
            get() = SubscriptionUpgradeToolbarState(
                title = "",
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = {},
                toolbarInfoButtonVisible = false
            )
    }

}
