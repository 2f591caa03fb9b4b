/*
 * Renders a top app bar with no title, wrapped in a dark theme, whose left and right slots
 * optionally hold a back icon and an info icon. TopHeader decides which icons appear and passes
 * each click callback down to the matching icon composable. The three previews render the bar with
 * both icons, only back, and only info.
 */
package com.torvilor.nhora.sso_mismatch.ui.components.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark

import com.torvilor.netgearup.R

/**
 * Both visibility flags default to false, so a caller that sets neither gets an empty bar, and
 * neither callback can then fire. The opt-in is required because the centered bar and its defaults
 * are marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopHeader(
        toolbarBackButtonVisible: Boolean = false,
        toolbarInfoButtonVisible: Boolean = false,
        onInfoIconClicked: () -> Unit,
        onBackIconClicked: () -> Unit
) {

    // The color lookups below read MaterialTheme inside this wrapper, so they take the dark
    // theme's colors rather than the caller's.
    NetgearThemeDark {
        val modifier =
                Modifier.height(dimensionResource(id = R.dimen._48dp))
                        .padding(
                                horizontal = dimensionResource(id = R.dimen._10dp),
                                vertical = dimensionResource(id = R.dimen._0dp)
                        )
        // Only the container color is overridden, to the theme's surface color, and the other bar
        // colors keep their defaults.
        val colors =
                TopAppBarDefaults.centerAlignedTopAppBarColors(
                        MaterialTheme.colorScheme.surface
                )
        // The empty title lambda leaves the bar showing only its icon slots.
        CenterAlignedTopAppBar(
                title = { },
                modifier = modifier,
                navigationIcon = {
                    if (toolbarBackButtonVisible) {
                        BackNavigation(onNavigationClick = onBackIconClicked)
                    }
                },
                actions = {
                    if (toolbarInfoButtonVisible) {
                        InfoIcon(onIconClicked = onInfoIconClicked)
                    }
                },
                colors = colors
        )
    }
}

/**
 * Padding comes before clickable, so the end padding sits outside the tap area, while
 * fillMaxHeight makes the full bar height tappable.
 */
@Composable
internal fun InfoIcon(onIconClicked: () -> Unit) {

    // Implement Information Icon
    Icon(
            ImageVector.vectorResource(R.drawable.ic_new_help),
            contentDescription = "",
            modifier =
                    Modifier.padding(end = dimensionResource(id = R.dimen._16dp))
                            .fillMaxHeight()
                            .clickable(onClick = onIconClicked),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
}

/**
 * Mirrors InfoIcon, but pads at the start and tints with the primary color.
 */
@Composable
internal fun BackNavigation(onNavigationClick: () -> Unit) {

    /*
    Back Navigation button with action
     */
    Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_armor_back),
            contentDescription = null,
            modifier =
                    Modifier.padding(start = dimensionResource(id = R.dimen._8dp))
                            .fillMaxHeight()
                            .clickable(onClick = onNavigationClick),
            tint = MaterialTheme.colorScheme.primary
    )
}

@Composable
@Preview
fun TopHeaderPreview() {
        // Arguments are positional, with the back flag first and then the info flag, so this
        // preview shows both icons.
        TopHeader(true, true, {}, {})
}

@Composable
@Preview
fun TopHeaderPreviewWithBack() {
        TopHeader(true, false, {}, {})
}

@Composable
@Preview
fun TopHeaderPreviewWithInfo() {
        TopHeader(false, true, {}, {})
}
