package com.torvilor.nhora.network.soap.requests

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

/**
 * SetIPInterfaceInfo — sets WAN interface IP parameters.
 * Simple-XML namespace: n0 → urn:NETGEAR-ROUTER:service:WANIPConnection:1
 */
@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:WANIPConnection:1")
@Root(name = "SetIPInterfaceInfo")
data class SetIPInterfaceInfo(
    @field:Element(name = "NewAddressingType")
    val newAddressingType: String,
    @field:Element(name = "NewExternalIPAddress")
    val newExternalIPAddress: String,
    @field:Element(name = "NewSubnetMask")
    val newSubnetMask: String,
    @field:Element(name = "NewDefaultGateway")
    val newDefaultGateway: String,
    @field:Element(name = "NewPrimaryDNS")
    val newPrimaryDNS: String
) : SoapRequestBody
