/*
 * Immutable toolbar description: title, back and info button visibility with press callbacks, and
 * a background color resource id.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard

import com.torvilor.netgearup.R

data class ArmorDashboardToolbarState(
    val title: String,
    val toolbarBackButtonVisible: Boolean,
    val onToolbarBackButtonPressed: () -> Unit = {},
    val toolbarInfoButtonVisible: Boolean,
    val onToolbarInfoButtonPressed: () -> Unit = {},
    val toolbarBackgroundColor: Int = R.color.toolbar_background
){
    companion object {
        /**
         * Empty title, back button shown but doing nothing, info button hidden.
         */
        fun getDefaultState() = ArmorDashboardToolbarState(
            title = "",
            toolbarBackButtonVisible = true,
            onToolbarBackButtonPressed = {},
            toolbarInfoButtonVisible = false
        )
    }
}
