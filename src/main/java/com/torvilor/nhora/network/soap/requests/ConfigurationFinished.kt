/*
 * Builds the XML body for the ConfigurationFinished action: Simple XML writes the root element in
 * the n0-prefixed DeviceConfig namespace, with the status string as NewStatus.
 */
package com.torvilor.nhora.network.soap.requests

import androidx.compose.runtime.internal.StabilityInferred
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@StabilityInferred(parameters = 1)
@Root(name = "ConfigurationFinished")
@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:DeviceConfig:1")
data class ConfigurationFinished(
    @field:Element(name = "NewStatus")
    val newStatus: String
) : SoapRequestBody
