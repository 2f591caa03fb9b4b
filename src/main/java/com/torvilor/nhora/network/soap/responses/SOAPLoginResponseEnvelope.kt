package com.torvilor.nhora.network.soap.responses

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Only ResponseCode is read from XML; token has no annotation and stays empty unless assigned
 * after parsing.
 */
@Root(name = "Envelope", strict = false)
data class SOAPLoginResponseEnvelope @JvmOverloads constructor(
    @field:Element(name = "ResponseCode")
    @field:Path(value = "Body")
    var responseCode: Int = 0,
) {
    // Declared outside the constructor, so not part of equals, hashCode, toString or copy.
    var token: String = ""
}
