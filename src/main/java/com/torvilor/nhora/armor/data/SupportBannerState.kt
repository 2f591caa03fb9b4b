/*
 * Holds the banner's visibility and its texts; the days remaining are kept as a String.
 */
package com.torvilor.nhora.armor.data

data class SupportBannerState(
    val showBanner: Boolean,
    val bannerTitle: String,
    val bannerSubTitle: String,
    val bannerDescription: String,
    val supportEndInDays: String
)
