/*
 * Shows a two-line error message: a title and a body from string resources, both in the theme's
 * on-surface color. As a ColumnScope extension, it can only be called inside a Column's content
 * block, yet it lays out its own nested Column.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.torvilor.nhora.ui.theme.typography

import com.torvilor.netgearup.R

@Composable
private fun ColumnScope.SupportDashboardErrorMessage() {
    // One 16dp dimension sets both the outer padding and the gap between the texts.
    // animateContentSize animates changes in this column's measured size instead of jumping.
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen._16dp)).animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(
            space = dimensionResource(R.dimen._16dp), Alignment.Top
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // The text style comes from the app's own typography object, while the color comes from
        // MaterialTheme.
        Text(
            text = stringResource(R.string.cannot_retrieve_your_product_information),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.titleMedium
        )
        Text(
            text = stringResource(R.string.please_refresh_this_page_to_see_hardware_information),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.bodyMedium
        )
    }
}
