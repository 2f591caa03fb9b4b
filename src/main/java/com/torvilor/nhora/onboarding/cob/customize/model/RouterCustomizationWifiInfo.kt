/*
 * Holds a Wi-Fi SSID and passphrase in a mutable parcelable value; both fields are nullable.
 */
package com.torvilor.nhora.onboarding.cob.customize.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouterCustomizationWifiInfo(
    var ssid: String? = null,
    var passphrase: String? = null,
) : Parcelable
