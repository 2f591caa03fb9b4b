/*
 * Holds two security questions as Int values, each with its answer; the questions default to 0 and
 * the answers to null.
 */
package com.torvilor.nhora.onboarding.cob.customize.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouterCustomizationSecurityQsInfo(
    var securityQuestion1: Int = 0,
    var securityAnswer1: String? = null,
    var securityQuestion2: Int = 0,
    var securityAnswer2: String? = null,
) : Parcelable
