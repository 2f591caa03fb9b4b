/*
 * Draws the top bar of the subscription upgrade screen: a centered app bar whose title text is
 * read from the toolbar state inside the UI state, and whose navigation slot holds a cross icon
 * that reports taps through a callback. The bar is wrapped in the app theme so the primary and
 * onPrimary colors it reads resolve, and a preview renders it with a sample title.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui.compose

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
import com.torvilor.nhora.subscriptionUpgrade.ui.SubscriptionUpgradeToolbarState
import com.torvilor.nhora.subscriptionUpgrade.ui.SubscriptionUpgradeUIState
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopHeaderSubscriptionUpgrade(
    subscriptionUpgradeUIState: SubscriptionUpgradeUIState,
    onBackIconClicked: () -> Unit
) {
    NetgearTheme {
        // TextAlign.Center below only centers lines within the Text's own width, so this start
        // alignment decides where a short title's box sits inside the title slot.
        val titleAlignment = Alignment.Start
        val titleModifier =
            Modifier
                .height(dimensionResource(R.dimen._48dp))
                .zIndex(1F)
        // Only the container color is overridden, so the title and icon set onPrimary themselves
        // to stay readable on it.
        val topAppBarColors =
            TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = MaterialTheme.colorScheme.primary,
            )
        CenterAlignedTopAppBar(title = {
            val title = subscriptionUpgradeUIState.toolbarState.title
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = titleAlignment
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onPrimary,
                    textAlign = TextAlign.Center,
                    style = typography.headlineMedium.copy()
                )
            }
        },modifier = titleModifier, navigationIcon = {
            BackNavigationIcon(onBackIconClicked)
        },
            colors = topAppBarColors)
    }
}

@Composable
fun BackNavigationIcon(onNavigationClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .clickable(onClick = { onNavigationClick() }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_cross),
                contentDescription = null,
                modifier = Modifier.padding(start = dimensionResource(R.dimen._8dp)),
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
    }
}

@Preview
@Composable
fun TopHeaderSubscriptionUpgradePreview() {
    // Only the title is replaced; every other field keeps the default states.
    TopHeaderSubscriptionUpgrade(
        SubscriptionUpgradeUIState.defaultState.copy(
            toolbarState = SubscriptionUpgradeToolbarState.defaultState.copy(
                title = "Upgrade to Armor Plus",
            )
        ),
        onBackIconClicked = {})
}
