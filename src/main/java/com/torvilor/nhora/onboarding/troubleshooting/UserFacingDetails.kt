/*
 * Holds the string and drawable resource IDs for one troubleshooting screen, where a null ID marks
 * an optional part that the view model hides and leaves empty. The secondary constructor lets
 * callers give only the four required IDs and leave the rest at their defaults.
 */
package com.torvilor.nhora.onboarding.troubleshooting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Class that contains the set of text values that we actually display to the user.
 */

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
     * Passes its arguments to the primary constructor by position: bodyIcon becomes
     * primaryImageId, bodySubtext becomes bodyBottom, checkBoxLabel becomes checkBoxText,
     * tertiaryButtonLabel becomes secondaryButtonText, and footer is always null.
     */
    constructor(
        screenTitle: Int,
        headerText: Int,
        bodyText: Int,
        primaryButtonLabel: Int,
        bodyIcon: Int? = null,
        bodySubtext: Int? = null,
        checkBoxLabel: Int? = null,
        secondaryButtonLabel: Int? = null,
        tertiaryButtonLabel: Int? = null
    ) : this(
        screenTitle, headerText, bodyText, bodyIcon, bodySubtext, checkBoxLabel, null,
        secondaryButtonLabel, primaryButtonLabel, tertiaryButtonLabel
    )
}
