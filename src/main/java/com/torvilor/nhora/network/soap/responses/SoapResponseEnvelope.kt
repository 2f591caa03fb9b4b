package com.torvilor.nhora.network.soap.responses

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Answer of a SOAP action that returns nothing but its ResponseCode, read from under Body.
 */
@Root(name = "Envelope", strict = false)
data class SoapResponseEnvelope @JvmOverloads constructor(
    @field:Path("Body")
    @field:Element(name = "ResponseCode")
    var responseCode: Int = 0
)
