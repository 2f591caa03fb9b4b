/*
 * Renders an upgrade banner as a full-width card whose title, body and button label all come from
 * a single ShowArmorPlusUpgradeBannerExp.ArmorPlusUpgradeBannerData value. Button clicks go
 * straight to the caller's onCtaClicked. The card holds no state of its own. A preview function
 * shows it with placeholder strings.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.netgearup.R
import com.torvilor.nhora.subscriptionUpgrade.data.experiments.ShowArmorPlusUpgradeBannerExp
import com.torvilor.nhora.ui.components.ShimmerView
import com.torvilor.nhora.ui.theme.ArmorBannerTheme
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.bannerBackground
import com.torvilor.nhora.ui.theme.typography

/**
 * Draws the banner from the data it is given and runs onCtaClicked on each click. The caller owns
 * any state, so new data or a new callback simply recomposes the card.
 */
@Composable
fun SubscriptionUpgradeBannerCard(
    modifier: Modifier = Modifier,
    armorPlusUpgradeBannerData: ShowArmorPlusUpgradeBannerExp.ArmorPlusUpgradeBannerData,
    onCtaClicked: () -> Unit,
) {
    // The whole card sits inside ArmorBannerTheme, so any theme values it provides reach the
    // MaterialTheme shape and color lookups below, whatever theme the caller uses.
    ArmorBannerTheme {
        // fillMaxWidth comes before the caller's modifier. A width set in that modifier is
        // therefore held to the full-width constraint, while padding or other modifiers still
        // apply.
        Card(
            modifier = Modifier.fillMaxWidth().then(modifier),
            shape = MaterialTheme.shapes.small,
            elevation = CardDefaults.cardElevation(
                defaultElevation = dimensionResource(R.dimen._3dp)
            )
        ) {
            // Background is set before padding, so the 16dp padding area is filled with
            // bannerBackground too. animateContentSize animates the column's size when new data
            // makes the text longer or shorter.
            Column(
                modifier = Modifier
                    .background(bannerBackground)
                    .padding(dimensionResource(R.dimen._16dp))
                    .animateContentSize(),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._16dp), Alignment.Top),
                horizontalAlignment = Alignment.Start,
            ) {
                // Content column
                Column(
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._16dp), Alignment.Top),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Title
                    Text(
                        text = armorPlusUpgradeBannerData.title,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = typography.titleMedium,
                    )

                    // The body text is passed to ShimmerView with showShimmer fixed to false and a
                    // 138dp width modifier.
                    ShimmerView(showShimmer = false, modifier = Modifier.width(width = dimensionResource(R.dimen._138dp))) {
                        // Body
                        Text(
                            text = armorPlusUpgradeBannerData.body,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = typography.bodyMedium,
                        )
                    }

                    // CTA Button
                    Button(
                        onClick = onCtaClicked,
                        modifier = Modifier.fillMaxWidth(),
                        shape = MaterialTheme.shapes.medium,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.onSurface,
                        ),
                        contentPadding = PaddingValues(dimensionResource(R.dimen._16dp)),
                    ) {
                        // No color is set here, so the label takes the button's default content
                        // color, not a color matched to the onSurface container.
                        Text(
                            text = armorPlusUpgradeBannerData.cta,
                            style = typography.labelLarge,
                        )
                    }
                }
            }
        }
    }
}

/**
 * showBackground draws a plain backdrop behind the card in the preview.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSubscriptionUpgradeBannerCard() {
    // The card still applies its own ArmorBannerTheme inside this outer theme.
    NetgearTheme {
        SubscriptionUpgradeBannerCard(
            armorPlusUpgradeBannerData = ShowArmorPlusUpgradeBannerExp.ArmorPlusUpgradeBannerData(
                title = "Title",
                body = "Body",
                cta = "CTA",
            ),
            onCtaClicked = {},
        )
    }
}
