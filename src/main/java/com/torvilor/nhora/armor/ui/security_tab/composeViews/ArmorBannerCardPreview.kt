/*
 * Renders ArmorBannerCard in a full-width white box aligned to the top start, fed with a default
 * security UI state whose banner text comes from string resources. This lets the card be shown
 * without live data.
 */
package com.torvilor.nhora.armor.ui.security_tab.composeViews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp
import com.torvilor.nhora.armor.domain.hiddenBanner
import com.torvilor.nhora.armor.ui.security_tab.SecurityUIState

/**
 * Held as a composable lambda value rather than a function, so callers invoke it from inside a
 * composition.
 */
val ArmorBannerCardPreview = @Composable {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // Starts from the default state and hiddenBanner and overrides only the fields the card
        // reads. The second copy sets replacementKey on the banner data built by the first, the
        // support banner keeps its constructor defaults, and the CTA click does nothing.
        ArmorBannerCard(
            securityUiState = SecurityUIState.getDefaultState().copy(
                expiryDate = "13 Dec 26",
                bannerState = hiddenBanner.copy(
                    armorBannerData = AppArmorBannerTileExp.ArmorBannerData().copy(
                        title = stringResource(R.string.armor_title_preview_text),
                        body = stringResource(R.string.armor_body_preview_text),
                        cta = stringResource(R.string.support_banner_cta),
                    ).copy(
                        replacementKey = "@EXPIRYDATE",
                    ),
                    armorSupportBannerData = AppArmorBannerTileExp.ArmorSupportBannerData()
                )
            ),
            onCtaClicked = {}
        )
    }
}
