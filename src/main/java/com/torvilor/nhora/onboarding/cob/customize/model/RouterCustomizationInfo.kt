/*
 * Groups the admin, security-question and Wi-Fi settings into one parcelable value; each part
 * stays null until it is set.
 */
package com.torvilor.nhora.onboarding.cob.customize.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouterCustomizationInfo(
    var adminInfo: RouterCustomizationAdminInfo? = null,
    var securityQsInfo: RouterCustomizationSecurityQsInfo? = null,
    var wifiInfo: RouterCustomizationWifiInfo? = null,
) : Parcelable
