/*
 * Builds the XML body for the DeviceConfig ResetToFactoryDefault action; Simple XML writes the
 * router password and serial number as the RouterPassword and SerialNumber child elements.
 */
package com.torvilor.nhora.network.soap.requests

import androidx.compose.runtime.internal.StabilityInferred
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@StabilityInferred(parameters = 1)
@Root(name = "ResetToFactoryDefault")
@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:DeviceConfig:1")
data class ResetToFactoryDefault(
    @field:Element(name = "RouterPassword")
    val password: String,
    @field:Element(name = "SerialNumber")
    val serialNumber: String
) : SoapRequestBody
