/*
 * An empty SOAP message with no child fields, bound to the DeviceInfo service namespace under
 * prefix n0.
 */
package com.torvilor.nhora.router

import com.torvilor.nhora.network.soap.SoapMessage

import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:DeviceInfo:1")
@Root
class GetSupportFeatureListXML : SoapMessage {
}
