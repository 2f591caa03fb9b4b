/*
 * Holds the resolved text, an optional drawable ID and the visibility flags for a troubleshooting
 * screen; BaseTroubleshootingViewModel reads title and isMoreInfoVisible when it lazily builds its
 * toolbar state.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes

/**
 * Title, subtitle, body and image are var, but reassigning title does not change a toolbar state
 * that has already been built; every flag defaults to false.
 */
class TroubleShootingScreenState(
    @SuppressLint("UnknownNullness")
    var title: String,
    @SuppressLint("UnknownNullness")
    var subTitle: String,
    @SuppressLint("UnknownNullness")
    var body: String,
    @DrawableRes var primaryImageId: Int?,
    @SuppressLint("UnknownNullness")
    val footer: String,
    /** Flags for the visibility */
    val isFooterVisible: Boolean=false,
    @SuppressLint("UnknownNullness")
    val primaryButtonText: String,
    @SuppressLint("UnknownNullness")
    val secondaryButtonText: String,
    val isSecondaryButtonVisible : Boolean=false,
    val isMoreInfoVisible: Boolean = false,
    val isSubtitleVisible: Boolean = false,
    val isDescVisible : Boolean =false,
    val isPrimaryImageVisible: Boolean = false,
    val description: String
)
