/*
 * Draws a full-width banner card from the banner data held in a SecurityUIState, showing a title,
 * a body text and a full-width call-to-action button. The composable keeps no state of its own:
 * every string comes from the passed state, and a button tap is handed straight back through
 * onCtaClicked. Before display, the body may have a placeholder key swapped for the state's expiry
 * date. A preview renders the card with fixed sample strings.
 */
package com.torvilor.nhora.armor.ui.security_tab.composeViews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerState
import com.torvilor.nhora.armor.ui.security_tab.SecurityUIState
import com.torvilor.nhora.ui.theme.ArmorBannerTheme
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.bannerBackground
import com.torvilor.nhora.ui.theme.typography
import com.torvilor.netgearup.R

@Composable
fun ArmorBannerCard(
    securityUiState: SecurityUIState,
    onCtaClicked: () -> Unit
) {
    // Read once up front; the title and body come from the same armorBannerData object, while
    // expiryDate sits directly on SecurityUIState.
    val title = securityUiState.bannerState.armorBannerData.title
    // Everything inside reads MaterialTheme shapes and colors, so those resolve against the values
    // this wrapper provides.
    ArmorBannerTheme {
        // The outer padding leaves a smaller gap below the card than on its other sides.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen._16dp),
                    top = dimensionResource(R.dimen._16dp),
                    end = dimensionResource(R.dimen._16dp),
                    bottom = dimensionResource(R.dimen._8dp)
                ),
            shape = MaterialTheme.shapes.small,
            elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(R.dimen._3dp)),
        ) {
            // The background is applied before the padding, so the banner color also fills the
            // padded inner margin.
            Column(
                modifier = Modifier
                    .background(bannerBackground)
                    .padding(dimensionResource(R.dimen._16dp)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._16dp), Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // With weight(1f), this column takes whatever width the row has left.
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8dp), Alignment.Top),
                        horizontalAlignment = Alignment.Start,
                        ) {
                        Text(
                            text = title,
                            style = typography.titleMedium
                        )
                    }
                }
                // The body may contain a placeholder key that is swapped for the expiry date
                val body = if (securityUiState.bannerState.armorBannerData
                        .replacementKey.isNotEmpty()) {
                    // String.replace swaps every occurrence of the key; for example, body "Ends K"
                    // with key "K" and expiryDate "soon" becomes "Ends soon". Without the
                    // isNotEmpty check, an empty key would insert the date between every
                    // character.
                    securityUiState.bannerState.armorBannerData.body.replace(
                        securityUiState.bannerState.armorBannerData.replacementKey,
                        securityUiState.expiryDate)
                } else {
                    // When there is no key, the body is shown exactly as supplied.
                    securityUiState.bannerState.armorBannerData.body
                }
                Text(
                    text = body,
                    style = typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface
                )

                // The button fills the card width and forwards clicks unchanged to the caller's
                // callback; its container uses the theme's onSurface color.
                Button(
                    onClick = onCtaClicked,
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.medium,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.onSurface
                    ),
                    contentPadding = PaddingValues(dimensionResource(R.dimen._16dp))
                ) {
                    // The button label is taken directly from the banner data's cta field.
                    Text(
                        text = securityUiState.bannerState.armorBannerData.cta,
                        style = typography.labelLarge,
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewArmorBannerCard() {
    NetgearTheme {
        // Only bannerState is overridden; every other field keeps the value from
        // SecurityUIState.getDefaultState(), and the support banner data uses its defaults.
        ArmorBannerCard(
            securityUiState = SecurityUIState.getDefaultState().copy(
                bannerState = ArmorExpirationBannerState(
                    armorBannerData = AppArmorBannerTileExp.ArmorBannerData(
                        title = "Banner Title",
                        body = "Banner Body",
                        cta = "Banner Cta"
                    ),
                    armorSupportBannerData = AppArmorBannerTileExp.ArmorSupportBannerData()
                )
            ),
            onCtaClicked = {}
        )
    }
}
