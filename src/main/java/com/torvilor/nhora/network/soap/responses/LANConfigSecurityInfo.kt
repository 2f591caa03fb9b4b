/*
 * Holds a LAN MAC address and IP address parsed from XML, and can be passed between Android
 * components as a Parcelable.
 */
package com.torvilor.nhora.network.soap.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Missing elements leave both fields as empty strings.
 */
@Root(name = "GetInfoResponse", strict = false)
@Parcelize
data class LANConfigSecurityInfo @JvmOverloads constructor(
    @field:Element(name = "NewLANMACAddress", required = false)
    var lanMacAddress: String = "",
    @field:Element(name = "NewLANIP", required = false)
    var lanIpAddress: String = "",
) : Parcelable
