/*
 * Describes a toolbar's content: the title, back and help button visibility with optional click
 * handlers, and the title image and background colour as resource ids.
 */
package com.torvilor.nhora.ui

import android.view.View

import com.torvilor.netgearup.R

data class ToolbarState(
    val title: String = "",
    val toolbarBackButtonVisible: Boolean,
    val onToolbarBackButtonPressed: View.OnClickListener? = null,
    val toolbarHelpButtonVisible: Boolean,
    val onToolbarHelpButtonPressed: View.OnClickListener? = null,
    val toolbarTitleImageVisible: Boolean = false,
    val titleImage: Int = R.drawable.ic_header_logo,
    val toolbarBackgroundColor: Int = R.color.toolbar_background
)
