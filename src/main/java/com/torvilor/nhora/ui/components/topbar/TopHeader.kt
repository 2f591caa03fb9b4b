/*
 * Draws a dashboard top app bar whose colours depend on the plan type, with the toolbar state's
 * title centred between a back icon and an info icon. TopHeader wraps the bar in
 * NetgearTheme(planType), so every colorScheme lookup below, including both icon tints, resolves
 * against that plan's theme. Taps are not handled here: each icon passes its click straight to the
 * lambda its caller supplied. Two previews render the default state under two plan types.
 */
package com.torvilor.nhora.ui.components.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.ContractManagerImpl
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardToolbarState
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopHeader(
    toolbarState: ArmorDashboardToolbarState,
    flag: Boolean,
    planType: ContractManagerImpl.PlanType,
    onIconClicked: () -> Unit,
    onBackIconClicked: () -> Unit,
) {
    // The theme must enclose the bar; if it were moved outside, the surfaceVariant container and
    // the icon tints would come from whatever theme wraps the caller.
    NetgearTheme(planType) {
        // The height resource fixes the bar height instead of the Material default. zIndex(1f)
        // draws the bar above siblings in the same parent that have a lower z.
        CenterAlignedTopAppBar(
            title = {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // TextAlign.Center only affects lines inside the Text's own bounds. The Column
                    // places the text at Start within the title slot, and the bar centres that
                    // slot.
                    Text(
                        text = toolbarState.title,
                        style = typography.headlineMedium,
                        textAlign = TextAlign.Center,
                        )
                }
            },
            modifier = Modifier
                .height(dimensionResource(R.dimen._48dp))
                .zIndex(1f),
            navigationIcon = {
                BackNavigationIcon(onBackIconClicked)
            },
            actions = {InfoIcon(onIconClicked)},
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        )
    }
}

/**
 * The full-height Column is the tap target, so a tap above or below the glyph still fires
 * onIconClicked. The end padding is inside the clickable area, and the empty contentDescription
 * gives the icon no spoken label.
 */
@Composable
fun InfoIcon(onIconClicked: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxHeight().clickable(onClick = onIconClicked),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier.padding(end = dimensionResource(R.dimen._16dp)),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_armor_info),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.secondary,
                )
            }
        }
}

/**
 * Built like InfoIcon, but with start padding and an onSurface tint. The null contentDescription
 * marks the icon as decorative to accessibility services.
 */
@Composable
fun BackNavigationIcon(onNavigationClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .clickable(onClick = onNavigationClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                modifier = Modifier.padding(start = dimensionResource(R.dimen._8dp)),
                tint = MaterialTheme.colorScheme.onSurface,
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_armor_back),
                contentDescription = null
            )

        }
    }
}

/**
 * Shows the bar under the HW_OR_PAID theme.
 */
@Preview
@Composable
fun TopHeaderArmorPlusPreview() {
    TopHeader(ArmorDashboardToolbarState.getDefaultState(),
        flag = false,
        ContractManagerImpl.PlanType.HW_OR_PAID,
        onIconClicked = {}, onBackIconClicked = {})
}

/**
 * Same state under TRIAL, so the two previews can be compared side by side.
 */
@Preview
@Composable
fun TopHeaderPreview() {
    TopHeader(ArmorDashboardToolbarState.getDefaultState(),
        flag = false,
        ContractManagerImpl.PlanType.TRIAL,
        onIconClicked = {}, onBackIconClicked = {})
}
