/*
 * Reads a SOAP reply into one Device, taken from Body's GetInfoResponse, plus the required
 * ResponseCode.
 */
package com.torvilor.nhora.network.soap.responses

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * If GetInfoResponse is absent, device keeps its default Device().
 */
@Root(name = "Envelope", strict = false)
data class GetDeviceInfoResponseEnvelope @JvmOverloads constructor(
    @field:Element(name = "GetInfoResponse", required = false)
    @field:Path(value = "Body")
    var device: Device = Device(),
    @field:Element(name = "ResponseCode")
    @field:Path(value = "Body")
    var responseCode: Int = 0,
)
