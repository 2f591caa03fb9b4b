/*
 * Maps a SOAP reply envelope to the ResponseCode in its Body, and strict = false skips all other
 * elements.
 */
package com.torvilor.nhora.network.soap.responses

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Envelope", strict = false)
data class SetPPPoEEnvelope @JvmOverloads constructor(
    @field:Path("Body")
    @field:Element(name = "ResponseCode")
    var responseCode: Int = 0
)
