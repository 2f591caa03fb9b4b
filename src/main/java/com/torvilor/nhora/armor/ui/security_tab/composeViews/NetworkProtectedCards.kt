/*
 * Renders the network-security summary on the security tab: a header with a "see more" action
 * followed by two elevated cards of counts taken from one Result<NetworkSecurityState>. Every
 * value slot reads networkSecurityState.data and is wrapped in ShimmerView, whose showShimmer flag
 * is tied to isLoading, so loading and loaded states share the same layout. Taps never change
 * state here; each one only calls back into the caller through one of four lambdas. The first card
 * splits into two independently clickable halves, while the second card is clickable as a whole. A
 * preview composable feeds fixed sample data with loading off.
 */
package com.torvilor.nhora.armor.ui.security_tab.composeViews

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.architecture.Result
import com.torvilor.nhora.armor.ui.security_tab.NetworkSecurityState
import com.torvilor.nhora.ui.components.SectionHeader
import com.torvilor.nhora.ui.components.ShimmerView
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography
import com.torvilor.nhora.ui.theme.chevronTint

/**
 * Reads networkSecurityState.data with plain member access in both loading and loaded states, so
 * the caller must supply a usable NetworkSecurityState even while isLoading is true, not only
 * after loading finishes. The four callbacks are invoked directly from click handlers and are
 * expected to handle navigation or other side effects themselves.
 */
@Composable
fun NetworkProtectedCards(
    networkSecurityState: Result<NetworkSecurityState>,
    onInstalledDevicesClicked: () -> Unit,
    onBlockedThreatsClicked: () -> Unit,
    onScannedDevicesClicked: () -> Unit,
    onSeeMoreClicked: () -> Unit
) {
    // Padding is set on start, top and end only, so the bottom edge of the last card gets no
    // spacing from this column. spacedBy puts 16dp between the header and each card.
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen._16dp),
                top = dimensionResource(id = R.dimen._24dp),
                end = dimensionResource(id = R.dimen._16dp)
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._16dp))
    ) {
        // The action label's click is forwarded through a wrapping lambda to onSeeMoreClicked; the
        // header receives no state from networkSecurityState.
        SectionHeader(
            titleRes = R.string.network_security_label,
            actionRes = R.string.see_more_label,
            modifier = Modifier,
            onTextClicked = { onSeeMoreClicked() }
        )

        // Part 1 of cards
        Card(
            modifier = Modifier.fillMaxWidth(),
            elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(id = R.dimen._3dp)),
            shape = MaterialTheme.shapes.large
        ) {
            // animateContentSize sits after padding, so it animates the measured size of the
            // padded content. Any change in the height of the title block or the counts row is
            // eased rather than applied in one frame.
            Column(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen._16dp))
                    .animateContentSize(), // animates the Card's size change
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._16dp)),
                horizontalAlignment = Alignment.Start
            ) {
                Column {
                    Text(
                        text = stringResource(id = R.string.your_network_is_protected),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = typography.headlineMedium
                    )
                    // pluralStringResource uses pastXDays twice: once as the quantity that selects
                    // the plural form and once as the format argument. With pastXDays = 7, an
                    // English locale picks the "other" form and inserts 7. The shimmer is given a
                    // fixed 138dp width.
                    ShimmerView(showShimmer = networkSecurityState.isLoading, modifier = Modifier.width(width = dimensionResource(id = R.dimen._138dp))) {
                        Text(
                            text = pluralStringResource(R.plurals.in_the_past, networkSecurityState.data.pastXDays, networkSecurityState.data.pastXDays),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = typography.bodyMedium
                        )
                    }
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        space = dimensionResource(id = R.dimen._16dp),
                        alignment = Alignment.Start
                    )
                ) {

                    // weight(1f) on this column and on its sibling splits the row's leftover width
                    // equally between them after the 16dp gaps and the 1dp divider are taken out.
                    // clickable applies to this half only, so installed-devices taps and
                    // blocked-threats taps stay separate.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable { onInstalledDevicesClicked() },
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._0dp)),
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The count is shown with plain toString, so no grouping or
                        // locale-specific digit formatting is applied. The shimmer wrapper is a
                        // fixed 32dp wide, which is the same for every count slot.
                        ShimmerView(showShimmer = networkSecurityState.isLoading, modifier = Modifier.width(width = dimensionResource(R.dimen._32dp))) {
                            Text(
                                text = networkSecurityState.data.armorAppInstalledCount.toString(),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = typography.titleLarge
                            )
                        }
                        Text(
                            text = stringResource(R.string.devices_with_Armor_app),
                            color = MaterialTheme.colorScheme.primary,
                            style = typography.bodySmall
                        )
                    }
                    // The explicit 80dp height and 1dp width make this divider a vertical rule
                    // between the two halves. Its fixed height does not follow the height of the
                    // text next to it.
                    Divider(
                        modifier = Modifier
                            .height(height = dimensionResource(id = R.dimen._80dp))
                            .width(width = dimensionResource(id = R.dimen._1dp))
                    )
                    // Mirrors the installed-devices half but routes its clicks to
                    // onBlockedThreatsClicked and shows threatCount.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable { onBlockedThreatsClicked() },
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._0dp)),
                        horizontalAlignment = Alignment.Start
                    ) {

                        ShimmerView(showShimmer = networkSecurityState.isLoading, modifier = Modifier.width(width = dimensionResource(R.dimen._32dp))) {
                            Text(
                                text = networkSecurityState.data.threatCount.toString(),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = typography.titleLarge
                            )
                        }
                        Text(
                            text = stringResource(R.string.threats_detected_and_blocked),
                            color = MaterialTheme.colorScheme.primary,
                            style = typography.bodySmall
                        )
                    }
                }
            }
        }

        // Part 2 of cards
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(id = R.dimen._3dp)),
            shape = MaterialTheme.shapes.large
        ) {
            // clickable is applied after padding, so the 16dp padded border inside the card falls
            // outside the clickable area. Only the inner content region calls
            // onScannedDevicesClicked, and it does so for the whole card body, including both
            // count columns below.
            Column(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen._16dp))
                    .clickable { onScannedDevicesClicked() }
                    .animateContentSize(), // animates the Card's size change
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._16dp)),
                horizontalAlignment = Alignment.Start
            ) {

                // Title text and chevron share this row; weight(1f) lets the text column take all
                // width not used by the icon and the 8dp gap, keeping the chevron at the end.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        space = dimensionResource(id = R.dimen._8dp),
                        alignment = Alignment.Start
                    )
                ) {

                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.your_devices_are_secure),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = typography.headlineMedium
                        )
                        ShimmerView(showShimmer = networkSecurityState.isLoading, modifier = Modifier.width(width = dimensionResource(R.dimen._138dp))) {
                            // When lastScannedDate is an empty string, no Text is emitted, so
                            // ShimmerView gets empty content and the "last scanned" line is
                            // omitted. A non-empty value is passed unchanged as the format
                            // argument of last_scanned_on.
                            if (networkSecurityState.data.lastScannedDate.isNotEmpty())
                                Text(
                                    text = stringResource(R.string.last_scanned_on, networkSecurityState.data.lastScannedDate),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = typography.bodyMedium
                                )
                        }
                    }

                    // The chevron is built from a vector drawable on every composition. Its tint
                    // comes from the theme's chevronTint rather than the color scheme.
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_right_arrow),
                        contentDescription = "",
                        tint = chevronTint
                    )
                }

                // Unlike the first card, these two count columns have no clickable modifiers of
                // their own. Taps on them are handled only by the enclosing column's
                // onScannedDevicesClicked.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        space = dimensionResource(id = R.dimen._16dp),
                        alignment = Alignment.Start
                    )
                ) {

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._0dp)),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Shows vulnerabilitiesCount with the same 32dp shimmer slot and toString
                        // formatting as the other counts.
                        ShimmerView(showShimmer = networkSecurityState.isLoading, modifier = Modifier.width(width = dimensionResource(R.dimen._32dp))) {
                            Text(
                                text = networkSecurityState.data.vulnerabilitiesCount.toString(),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = typography.titleLarge
                            )
                        }
                        Text(
                            text = stringResource(R.string.weak_spot_tile_name),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = typography.bodySmall
                        )
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._0dp)),
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Shows scannedDevices in the right-hand half; both halves use weight(1f),
                        // so each takes an equal share of the row.
                        ShimmerView(showShimmer = networkSecurityState.isLoading, modifier = Modifier.width(width = dimensionResource(R.dimen._32dp))) {
                            Text(
                                text = networkSecurityState.data.scannedDevices.toString(),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = typography.titleLarge
                            )
                        }
                        Text(
                            text = stringResource(R.string.armor_devices_scanned),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview-only entry point. showBackground draws a backdrop behind the cards so they can be seen
 * against it in the IDE.
 */
@Preview(showBackground = true)
@Composable
fun NetworkProtectedCardsPreview() {
    NetgearTheme {
        // isLoading is false, so every ShimmerView is asked not to shimmer and the sample counts
        // render directly. The non-empty lastScannedDate also makes the "last scanned" line
        // appear. All four callbacks are empty lambdas, so clicks in the preview do nothing.
        NetworkProtectedCards(
            networkSecurityState = Result(
                data = NetworkSecurityState(
                    armorAppInstalledCount = 22,
                    pastXDays = 7,
                    threatCount = 3,
                    scannedDevices = 8,
                    vulnerabilitiesCount = 12,
                    lastScannedDate = "20 June 2022"
                ),
                isLoading = false
            ),
            onInstalledDevicesClicked = { },
            onBlockedThreatsClicked = { },
            onScannedDevicesClicked = { },
            onSeeMoreClicked = { })
    }
}
