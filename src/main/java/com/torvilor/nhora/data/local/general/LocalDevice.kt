/*
 * Immutable value for one device's identity, version strings and LAN details; only model name and
 * serial number are required, other text defaults to empty and internetAvailable to true.
 */
package com.torvilor.nhora.data.local.general

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, letting instances pass
 * through Bundles and Intents.
 */
@Parcelize
data class LocalDevice(
        val modelName: String,
        val serialNumber: String,
        val description: String = "",
        val firmwareVersion: String = "",
        val smartAgentVersion: String = "",
        val firewallVersion: String = "",
        val vpnVersion: String = "",
        val otherSoftwareVersion: String = "",
        val hardwareVersion: String = "",
        val otherHardwareVersion: String = "",
        val firstUseDate: String = "",
        val deviceName: String = "",
        val deviceMode: String = "",
        val lanIpAddress: String = "",
        val lanMacAddress: String = "",
        val internetAvailable: Boolean = true
) : Parcelable
