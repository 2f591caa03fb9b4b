/*
 * Parcelable holder for an optional Wi-Fi SSID and passphrase, both mutable and null by default.
 */
package com.torvilor.nhora.onboarding.customize.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RouterCustomizationWifiInfo(
    var ssid: String? = null,
    var passphrase: String? = null
) : Parcelable
