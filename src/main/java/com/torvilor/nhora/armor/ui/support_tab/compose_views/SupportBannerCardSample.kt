/*
 * Draws SupportBannerCard inside a full-width white Box aligned top-start, fed by the default
 * support state with only its banner state replaced.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerState
import com.torvilor.nhora.armor.ui.support_tab.SupportUIState

import com.torvilor.netgearup.R

@Composable
private fun SupportBannerCardSample() {
    Box(modifier = Modifier.fillMaxWidth().background(Color.White), contentAlignment = Alignment.TopStart) {
        // The support banner data starts from its defaults, and only its title, body and
        // call-to-action text are replaced with string resources. stringResource must run inside a
        // composable, so these values are built here on each composition. The other banner data
        // keeps its defaults, and the CTA callback is empty.
        SupportBannerCard(
            SupportUIState.defaultState.copy(
                bannerState = ArmorExpirationBannerState(
                    armorBannerData = AppArmorBannerTileExp.ArmorBannerData(),
                    armorSupportBannerData = AppArmorBannerTileExp.ArmorSupportBannerData().copy(
                        title = stringResource(R.string.support_banner_title),
                        body = stringResource(R.string.support_banner_body),
                        cta = stringResource(R.string.support_banner_cta)
                    )
                )
            ),
            onCtaClicked = {}
        )
    }
}
