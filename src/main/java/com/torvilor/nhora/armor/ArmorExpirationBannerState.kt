/*
 * Carries the expiration banner's visibility, text and coupon code; share info defaults off and
 * extended coupon data to null.
 */
package com.torvilor.nhora.armor

import com.torvilor.nhora.core.LocalizedString

import org.json.JSONObject

data class ArmorExpirationBannerState(
    val showBanner: Boolean,
    val bannerText: LocalizedString,
    val couponCode: String,
    val showShareInfo: Boolean = false,
    val couponCodeExt: JSONObject? = null,
)
