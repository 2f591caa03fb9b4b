/*
 * Reads a SOAP reply into the list of attached devices and the ResponseCode found under Body.
 */
package com.torvilor.nhora.network.soap.responses

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Envelope", strict = false)
data class GetAttachDevice2ResponseEnvelope @JvmOverloads constructor(
    @field:ElementList(inline = true, required = false)
    @field:Path(value = "Body/GetAttachDevice2Response/NewAttachDevice")
    var attachedDevices: MutableList<AttachedDevice> = mutableListOf(),
    @field:Element(name = "ResponseCode")
    @field:Path(value = "Body")
    var responseCode: Int = 0,
)
