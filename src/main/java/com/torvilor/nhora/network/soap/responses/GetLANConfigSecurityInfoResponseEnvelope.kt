/*
 * Reads a SOAP reply into the LAN MAC and IP details under Body's GetInfoResponse, plus the
 * required ResponseCode.
 */
package com.torvilor.nhora.network.soap.responses

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Unknown elements are ignored because strict is false.
 */
@Root(name = "Envelope", strict = false)
data class GetLANConfigSecurityInfoResponseEnvelope @JvmOverloads constructor(
    @field:Element(name = "GetInfoResponse", required = false)
    @field:Path(value = "Body")
    var LANConfigSecurityInfo: LANConfigSecurityInfo = LANConfigSecurityInfo(),
    @field:Element(name = "ResponseCode")
    @field:Path(value = "Body")
    var responseCode: Int = 0,
)
