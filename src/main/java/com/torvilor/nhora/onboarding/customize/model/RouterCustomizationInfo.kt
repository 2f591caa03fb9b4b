/*
 * Groups the admin, security question and Wi-Fi parts of a router customization; each part is
 * optional and null by default.
 */
package com.torvilor.nhora.onboarding.customize.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RouterCustomizationInfo(
        var adminInfo: RouterCustomizationAdminInfo? = null,

        var securityQsInfo: RouterCustomizationSecurityQsInfo? = null,

        var wifiInfo: RouterCustomizationWifiInfo? = null

) : Parcelable
