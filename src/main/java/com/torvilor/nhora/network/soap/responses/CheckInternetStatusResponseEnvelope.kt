/*
 * Reads a SOAP Envelope and pulls the CheckInternetStatusResponse and ResponseCode elements from
 * its Body.
 */
package com.torvilor.nhora.network.soap.responses

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * ResponseCode is required, so parsing fails if Body lacks it, while a missing status element
 * keeps the empty default object.
 */
@Root(name = "Envelope", strict = false)
data class CheckInternetStatusResponseEnvelope @JvmOverloads constructor(
    @field:Element(name = "CheckInternetStatusResponse", required = false)
    @field:Path("Body")
    var checkInternetStatus: CheckInternetStatus = CheckInternetStatus(),
    @field:Element(name = "ResponseCode")
    @field:Path(value = "Body")
    var responseCode: Int = 0
)
