package com.torvilor.nhora.network.soap

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
    Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
    Namespace(prefix = "v", reference = "http://www.w3.org/2003/05/soap-envelope")
)
@Root(name = "v:Envelope")
class SoapEnvelopeResponse {
    /**
     * Optional, so the field stays uninitialized when the attribute is absent; reading it then
     * throws.
     */
    @field:Attribute(name = "encodingStyle", required = false)
    lateinit var encodingStyle: String

    /**
     * The response type has no Header field.
     */
    @field:Element(name = "Body")
    @field:Namespace(reference = "http://www.w3.org/2003/05/soap-envelope")
    lateinit var body: SoapBodyResponse
}
