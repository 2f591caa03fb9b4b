/*
 * Pairs the armor banner data with the support banner data for the expiration banner.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp

data class ArmorExpirationBannerState(
    val armorBannerData: AppArmorBannerTileExp.ArmorBannerData,
    val armorSupportBannerData: AppArmorBannerTileExp.ArmorSupportBannerData
)
