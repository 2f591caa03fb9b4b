/*
 * Turns a device-information XML reply, rooted at a GetInfoResponse element, into a data object
 * that can be passed between Android components as a Parcelable. The XML parser writes straight
 * into the annotated fields, so each property stays a var. Because every parameter has a default,
 * the JvmOverloads constructor also exists with no arguments.
 */
package com.torvilor.nhora.network.soap.responses

import android.os.Parcelable
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict off, unmapped XML elements are skipped. Missing optional elements keep their
 * defaults: an empty string, or N/A for vpnVersion and otherHardwareVersion. Element names must
 * match the XML exactly, including their mixed capitalisation.
 */
@Root(name = "GetInfoResponse", strict = false)
@Parcelize
data class Device @JvmOverloads constructor(
    @field:Element(name = "ModelName", required = false)
    var modelName: String = "",
    @field:Element(name = "Description", required = false)
    var description: String = "",
    @PrimaryKey
    @field:Element(name = "SerialNumber", required = false)
    var serialNumber: String = "",

    @field:Element(name = "SignalStrength", required = false)
    var SignalStrength: String = "",
    @field:Element(name = "Firmwareversion", required = false)
    var firmwareVersion: String = "",
    @field:Element(name = "SmartAgentVersion", required = false)
    var smartAgentVersion: String = "",
    @field:Element(name = "FirewallVersion", required = false)
    var firewallVersion: String = "",
    @field:Element(name = "VPNVersion", required = false)
    var vpnVersion: String = "N/A",
    @field:Element(name = "OthersoftwareVersion", required = false)
    var otherSoftwareVersion: String = "",
    @field:Element(name = "Hardwareversion", required = false)
    var hardwareVersion: String = "",
    @field:Element(name = "Otherhardwareversion", required = false)
    var otherHardwareVersion: String = "N/A",
    @field:Element(name = "FirstUseDate", required = false)
    var firstUseDate: String = "",

    @field:Element(name = "DeviceName", required = false)
    var deviceName: String = "",
    @field:Element(name = "DeviceMode", required = false)
    var deviceMode: String = ""


) : Parcelable
