/*
 * Holds resource IDs for one troubleshooting screen's text and image. A nullable ID marks an
 * optional part, and both visibility flags default to false.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TroubleShootingDetails(
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    @StringRes val body: Int,
    @DrawableRes val primaryImageId: Int?,
    @StringRes val footer: Int?,
    @StringRes val primaryButtonText: Int,
    @StringRes val description: Int?,
    val isMoreInfoVisible: Boolean = false,
    val isSubTitleVisible: Boolean = false,
    @StringRes val secondaryButtonText: Int?,
)
