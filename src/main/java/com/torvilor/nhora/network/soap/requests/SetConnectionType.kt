package com.torvilor.nhora.network.soap.requests

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

/**
 * SetConnectionType — sets the WAN connection type parameters.
 * Simple-XML namespace: n0 → urn:NETGEAR-ROUTER:service:WANIPConnection:1
 */
@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:WANIPConnection:1")
@Root(name = "SetConnectionType")
data class SetConnectionType(
    @field:Element(name = "NewConnectionType")
    val newConnectionType: String,
    @field:Element(name = "NewISPLoginname", required = false)
    val newISPLoginname: String? = null,
    @field:Element(name = "NewISPPassword", required = false)
    val newISPPassword: String? = null,
    @field:Element(name = "NewConnectionMode", required = false)
    val newConnectionMode: String? = null,
    @field:Element(name = "Newidletimer", required = false)
    val newIdleTimer: Int? = null,
    @field:Element(name = "NewConnectionID", required = false)
    val newConnectionID: String? = null,
    @field:Element(name = "NewPPTPMyIP", required = false)
    val newPPTPMyIP: String? = null,
    @field:Element(name = "NewPPTPServerIP", required = false)
    val newPPTPServerIP: String? = null,
    @field:Element(name = "NewBigpondAuthServer", required = false)
    val newBigpondAuthServer: String? = null,
    @field:Element(name = "NewPrimaryDNS", required = false)
    val newPrimaryDNS: String? = null,
    @field:Element(name = "NewSecondaryDNS", required = false)
    val newSecondaryDNS: String? = null,
    @field:Element(name = "NewNATEnable", required = false)
    val newNATEnable: Int? = null
) : SoapRequestBody
