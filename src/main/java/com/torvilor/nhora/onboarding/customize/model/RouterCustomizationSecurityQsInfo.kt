/*
 * Holds two security questions, stored as integers defaulting to 0, each with an optional answer
 * string, parcelable for passing between Android components.
 */
package com.torvilor.nhora.onboarding.customize.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RouterCustomizationSecurityQsInfo (

    // Question 1
    var securityQuestion1: Int = 0,

    // Answer 1
    var securityAnswer1: String? = null,

    // Question 2
    var securityQuestion2: Int = 0,

    // Answer 2
    var securityAnswer2: String? = null


): Parcelable
