package com.torvilor.nhora.onboarding.customize.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so the admin settings can travel in a Bundle between screens.
 */
@Parcelize
data class RouterCustomizationAdminInfo (

    // router admin password
    var routerPassword: String? = null,

    // Don't ask me to log in again on this computer
    var routerKeepMeLoggedIn: Boolean = false


) : Parcelable
