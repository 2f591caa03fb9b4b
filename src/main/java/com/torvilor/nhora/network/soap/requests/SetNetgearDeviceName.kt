package com.torvilor.nhora.network.soap.requests

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

/**
 * SetNetgearDeviceName — sets the device name associated with a MAC address.
 * Simple-XML namespace: n0 → urn:NETGEAR-ROUTER:service:DeviceInfo:1
 */
@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:DeviceInfo:1")
@Root(name = "SetNetgearDeviceName")
data class SetNetgearDeviceName(
    @field:Element(name = "MAC")
    val mac: String,
    @field:Element(name = "Name")
    val name: String
) : SoapRequestBody
