/*
 * The login request body for the DeviceConfig service. Simple XML writes the two lateinit fields
 * as the Username and Password child elements.
 */
package com.torvilor.nhora.router.login

import com.torvilor.nhora.network.soap.SkipEscapingCheckConverter
import com.torvilor.nhora.network.soap.SoapMessage

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import org.simpleframework.xml.convert.Convert

@Namespace(prefix = "n0", reference = "urn:NETGEAR-ROUTER:service:DeviceConfig:1")
@Root
class SOAPLoginRequest : SoapMessage {

    @field:Element(name = "Username")
    lateinit var username: String

    /**
     * Only the password is written through SkipEscapingCheckConverter. Both fields must be
     * assigned before serializing, or lateinit access throws.
     */
    @field:Element(name = "Password")
    @field:Convert(SkipEscapingCheckConverter::class)
    lateinit var password: String
}
