package com.torvilor.nhora.network.soap.responses

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Answer of SetConnectionType: the ResponseCode under Body and, when the router reports it, the
 * connection type now set.
 */
@Root(name = "Envelope", strict = false)
data class SetConnectionTypeResponseEnvelope @JvmOverloads constructor(
    @field:Element(name = "NewConnectionType", required = false)
    @field:Path("Body/SetConnectionTypeResponse")
    var newConnectionType: String = "",
    @field:Element(name = "ResponseCode")
    @field:Path(value = "Body")
    var responseCode: Int = 0
)
