/*
 * Holds the Android resource ids that a troubleshooting screen shows, with the optional parts left
 * null when absent.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class UserFacingDetails(
    @StringRes val title: Int,
    @StringRes val header: Int,
    @StringRes val body: Int,
    @DrawableRes val primaryImageId: Int?,
    @StringRes val bodyBottom: Int?,
    @StringRes val checkBoxText: Int?,
    @StringRes val footer: Int?,
    @StringRes val errorCodeText: Int?,
    @StringRes val primaryButtonText: Int,
    @StringRes val secondaryButtonText: Int?
) {
    /**
     * Takes the secondary button id before the primary one and swaps them back for the primary
     * constructor. The other ids pass through by position, so headerResId fills title and
     * titleResId fills header.
     */
    constructor(
        headerResId: Int,
        titleResId: Int,
        detailResId: Int,
        imageId: Int?,
        disclaimerResId: Int?,
        checkBoxResId: Int?,
        listResId: Int?,
        errorCode: Int?,
        secondaryButtonTextId: Int?,
        primaryButtonTextId: Int
    ) : this(
        headerResId, titleResId, detailResId, imageId, disclaimerResId, checkBoxResId, listResId,
        errorCode, primaryButtonTextId, secondaryButtonTextId
    )
}
