/*
 * Renders the upgrade banner card with fixed sample data inside a white, full-width box, and
 * stores that render as a composable lambda that can be invoked wherever a sample of the card is
 * needed.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.torvilor.nhora.subscriptionUpgrade.data.experiments.ShowArmorPlusUpgradeBannerExp

import com.torvilor.netgearup.R

// ─── SubscriptionUpgradeBannerCard ──────────────────────────────────────────

object SubscriptionUpgradeBannerCardSingletons {

    /**
     * Padding comes before background in the modifier chain, so the white fill covers only the
     * area inside the 10dp inset and the outer margin stays uncoloured.
     */
    internal val bannerCardSample: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen._10dp))
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            // The arguments are positional, so their order must follow the parameter order of
            // ArmorPlusUpgradeBannerData.
            val data = ShowArmorPlusUpgradeBannerExp.ArmorPlusUpgradeBannerData(
                "",
                true,
                stringResource(R.string.continue_your_armor_coverage),
                stringResource(R.string.your_armor_technical_support),
                stringResource(R.string.subscribe_to_armor_plus),
            )
            // The click handler is empty, so tapping the call-to-action in this sample does
            // nothing.
            SubscriptionUpgradeBannerCard(modifier = Modifier, armorPlusUpgradeBannerData = data, onCtaClicked = {})
        }
    }
}
