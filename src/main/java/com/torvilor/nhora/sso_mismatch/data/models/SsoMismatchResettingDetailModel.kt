/*
 * Carries a drawable hero image plus title, description and resetting time, which default to empty
 * strings and zero.
 */
package com.torvilor.nhora.sso_mismatch.data.models

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SsoMismatchResettingDetailModel(
    @DrawableRes val heroImage: Int,
    val title:String = "",
    val description:String = "",
    val resettingTime:Int = 0
)
