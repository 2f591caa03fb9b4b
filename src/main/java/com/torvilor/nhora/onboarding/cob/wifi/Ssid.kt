/*
 * Holds one Wi-Fi network's name, hardware address, connection progress, supplicant state,
 * security, password and authentication-error flag as a mutable Parcelable value.
 */
package com.torvilor.nhora.onboarding.cob.wifi

import android.net.wifi.SupplicantState
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, and their defaults let an
 * instance be made with no arguments.
 */
@Parcelize
data class Ssid(
    var ssid: String = "",
    var bssid: String? = "",
    var connected: Boolean = false,
    var connecting: Boolean = false,
    var supplicantState: SupplicantState? = null,
    var security: String? = null,
    var password: String? = null,
    var authError: Boolean = false
) : Parcelable
