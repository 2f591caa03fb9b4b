/*
 * Reads a SOAP Envelope and takes the DetectWANTypeResponse and ResponseCode elements from inside
 * its Body.
 */
package com.torvilor.nhora.network.soap.responses

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Only ResponseCode is required: a Body without it fails to parse, while a missing
 * DetectWANTypeResponse leaves the default empty-type object.
 */
@Root(name = "Envelope", strict = false)
data class DetectWanTypeResponseEnvelope @JvmOverloads constructor(
    @field:Element(name = "DetectWANTypeResponse", required = false)
    @field:Path("Body")
    var wanType: DetectWANTypeResponse = DetectWANTypeResponse(),
    @field:Element(name = "ResponseCode")
    @field:Path(value = "Body")
    var responseCode: Int = 0
)
