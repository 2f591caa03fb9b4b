/*
 * Builds the XML body for the DeviceConfig ConfigurationStarted action, carrying the session
 * identifier as a NewSessionID element under the n0-prefixed root.
 */
package com.torvilor.nhora.network.soap.requests

import androidx.compose.runtime.internal.StabilityInferred
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@StabilityInferred(parameters = 1)
@Root(name = "ConfigurationStarted")
@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:DeviceConfig:1")
data class ConfigurationStarted(
    @field:Element(name = "NewSessionID")
    val sessionId: String
) : SoapRequestBody
