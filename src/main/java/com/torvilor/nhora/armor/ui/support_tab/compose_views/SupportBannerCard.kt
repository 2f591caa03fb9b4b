/*
 * Draws a banner card with a title, a body text and a full-width action button, all filled from
 * the banner data inside the given SupportUIState. The body can have a placeholder key swapped for
 * the state's expiry date before it is shown. The card holds no state of its own and passes button
 * clicks straight to the caller's callback. It never reads the data's shouldDisplay flag, so the
 * caller decides whether the card appears. A preview builds a sample state and renders the card
 * with a no-op click handler.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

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

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerState
import com.torvilor.nhora.armor.ui.support_tab.SupportUIState
import com.torvilor.nhora.ui.theme.ArmorBannerTheme
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.bannerBackground
import com.torvilor.nhora.ui.theme.typography

@Composable
fun SupportBannerCard(supportUIState: SupportUIState, onCtaClicked: () -> Unit) {
    val secondaryColor = MaterialTheme.colorScheme.primary
    // MaterialTheme shape and color lookups made inside this block pick up whatever theme values
    // the wrapper provides, not the caller's.
    ArmorBannerTheme(
    ) {
         // The card spans the full width, and its 16dp bottom padding keeps a gap above whatever
         // comes next.
         Card(
            shape = MaterialTheme.shapes.small,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen._16dp)),
            elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(R.dimen._3dp))
        ) {
             // The background comes before the padding, so the color also fills the 16dp inset;
             // swapping the two would leave the inset in the card's own color. The title row, body
             // and button are spaced 16dp apart.
             Column(
                 modifier = Modifier.background(bannerBackground).padding(dimensionResource(R.dimen._16dp)),
                 horizontalAlignment = Alignment.Start,
                 verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._16dp), Alignment.Top),
             ) {
                 Row(
                     verticalAlignment = Alignment.Top,
                     horizontalArrangement = Arrangement.Start,

                     ) {
                     // A weight of 1f lets this column take all the row's remaining width, so a
                     // long title wraps rather than being measured unbounded.
                     Column(
                         modifier = Modifier.weight(1f),
                         horizontalAlignment = Alignment.Start,
                         verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8dp), Alignment.Top),
                     ) {
                         Text(
                             style = typography.titleMedium,
                             text = supportUIState.bannerState.armorSupportBannerData.title,
                             color = MaterialTheme.colorScheme.onSurface
                         )
                     }
                 }
                 // Put the expiry date in place of the replacement key when one is set
                 Text(style = typography.bodySmall,
                     text = if ((supportUIState.bannerState.armorSupportBannerData.replacementKey.isNotEmpty())) supportUIState.bannerState.armorSupportBannerData.body.replace(
                            supportUIState.bannerState.armorSupportBannerData.replacementKey,
                            supportUIState.expiryDate
                        ) else supportUIState.bannerState.armorSupportBannerData.body

                 )
                 // The click is handed straight to onCtaClicked; the label comes from the cta
                 // field of the same banner data.
                 Button(
                     shape = MaterialTheme.shapes.medium,
                     contentPadding = PaddingValues(dimensionResource(R.dimen._16dp)),
                     colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.onSurface),
                     modifier = Modifier.fillMaxWidth(),
                     onClick = onCtaClicked
                 ) {
                     Text(
                         text = supportUIState.bannerState.armorSupportBannerData.cta,
                         style = typography.labelLarge
                     )
                 }
            }
         }

    }

}

@Preview(showBackground = true)
@Composable
fun PreviewSupportBannerCard() {
    NetgearTheme {
        // The sample body does not contain its replacement key, so the card shows the body
        // unchanged. A body of "expires on {expirationDate}" would instead show "expires on "
        // followed by the state's expiryDate.
        val successBanner = AppArmorBannerTileExp.ArmorSupportBannerData(
            title = "\uD83D\uDEE1\uFE0F Armor will expire in 287 days",
            body = "You're currently protected by Armor. Your protection is set to expire on 03 Sep 2026.",
            cta = "Activate Standard Plan",
            shouldDisplay = true,
            replacementKey = "{expirationDate}"
        )
        // Only bannerState and expiryDate are changed on the default state. The first banner field
        // is a default-constructed instance, and the empty lambda makes the button do nothing.
        SupportBannerCard(
            SupportUIState.defaultState.copy(
                bannerState = ArmorExpirationBannerState(AppArmorBannerTileExp.ArmorBannerData(), successBanner),
                expiryDate = "03 Sep 2026",
            ),
            {}
        )
    }
}
