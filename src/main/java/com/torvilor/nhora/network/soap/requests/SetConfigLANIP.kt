/*
 * Builds the XML body for the SetConfigLANIP action, whose root uses the LANConfigSecurity
 * namespace rather than DeviceConfig, sending the new address as NewLANIP.
 */
package com.torvilor.nhora.network.soap.requests

import androidx.compose.runtime.internal.StabilityInferred
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@StabilityInferred(parameters = 1)
@Root(name = "SetConfigLANIP")
@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:LANConfigSecurity:1")
data class SetConfigLANIP(
    @field:Element(name = "NewLANIP")
    val newLANIP: String
) : SoapRequestBody
