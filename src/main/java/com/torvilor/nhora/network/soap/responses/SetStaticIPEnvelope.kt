/*
 * Reads the ResponseCode from the Body of a SOAP reply envelope, and unknown elements are skipped
 * because strict is false.
 */
package com.torvilor.nhora.network.soap.responses

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Envelope", strict = false)
data class SetStaticIPEnvelope @JvmOverloads constructor(
        @field:Path("Body")
        @field:Element(name = "ResponseCode")
        var responseCode: Int = 0)
