/*
 * Describes the SOAP request body that sends an ISP login name, password, connection mode and
 * connection type to the router's WAN IP connection service.
 */
package com.torvilor.nhora.network.soap.requests

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

/**
 * The root element is qualified with the n0 namespace prefix.
 */
@Root(name = "SetPPPoENamePassword")
@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:WANIPConnection:1")
data class SetPPPoENamePassword(
        @field:Element(name = "NewISPLoginname")
        val name: String,

        @field:Element(name = "NewISPPassword")
        val password: String,

        @field:Element(name = "NewConnectionMode")
        val connectionMode: String,

        @field:Element(name = "NewConnectionType")
        val connectionType: String
) : SoapRequestBody
