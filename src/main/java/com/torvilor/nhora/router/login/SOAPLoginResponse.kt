/*
 * The response type for the DeviceConfig login call. It declares no fields, uses the namespace
 * without a prefix, and applies SkipEscapingCheckConverter to the whole class.
 */
package com.torvilor.nhora.router.login

import com.torvilor.nhora.network.soap.SkipEscapingCheckConverter
import com.torvilor.nhora.network.soap.SoapMessage

import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import org.simpleframework.xml.convert.Convert

@Namespace(reference = "urn:NETGEAR-ROUTER:service:DeviceConfig:1")
@Root
@Convert(SkipEscapingCheckConverter::class)
class SOAPLoginResponse : SoapMessage {

    /* SOAP response for the login API */
}
