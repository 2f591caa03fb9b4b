/*
 * Builds the XML body for the DeviceConfig SetBlockDeviceByMAC action, pairing a MAC address
 * string with an allow-or-block string as the NewMACAddress and NewAllowOrBlock elements.
 */
package com.torvilor.nhora.network.soap.requests

import androidx.compose.runtime.internal.StabilityInferred
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@StabilityInferred(parameters = 1)
@Root(name = "SetBlockDeviceByMAC")
@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:DeviceConfig:1")
data class SetBlockDeviceByMAC(
    @field:Element(name = "NewMACAddress")
    val mac: String,
    @field:Element(name = "NewAllowOrBlock")
    val allowOrBlock: String
) : SoapRequestBody
