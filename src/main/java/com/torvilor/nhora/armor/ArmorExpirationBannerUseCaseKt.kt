@file:JvmName("ArmorExpirationBannerUseCaseKt")

package com.torvilor.nhora.armor

import com.torvilor.nhora.core.LocalizedString

/**
 * Banner state that keeps the banner hidden.
 */
val hiddenBanner = ArmorExpirationBannerState(
    showBanner = false,
    bannerText = LocalizedString.empty(),
    couponCode = "",
)
