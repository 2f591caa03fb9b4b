package com.torvilor.nhora.network.soap

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * Prefixes are declared on the root so the v: root name and child elements resolve to the SOAP 1.2
 * envelope namespace.
 */
@NamespaceList(
        Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        Namespace(prefix = "v", reference = "http://www.w3.org/2003/05/soap-envelope")
)
@Root(name = "v:Envelope")
class SoapEnvelopeRequest {
	/**
	 * Both fields are lateinit and must be set before serialization, or an access error is thrown.
	 */
	@field:Element(name = "Header", required = true)
	@field:Namespace(reference = "http://www.w3.org/2003/05/soap-envelope")
	lateinit var header: SoapHeader

	@field:Element(name = "Body")
	@field:Namespace(reference = "http://www.w3.org/2003/05/soap-envelope")
	lateinit var body: SoapBodyRequest
}
