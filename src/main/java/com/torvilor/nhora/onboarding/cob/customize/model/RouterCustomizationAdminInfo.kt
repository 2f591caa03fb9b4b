/*
 * Holds the router admin password and keep-me-logged-in flag as a mutable value that can be passed
 * in a Parcel.
 */
package com.torvilor.nhora.onboarding.cob.customize.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouterCustomizationAdminInfo(
    var routerPassword: String? = null,
    var routerKeepMeLoggedIn: Boolean = false,
) : Parcelable
