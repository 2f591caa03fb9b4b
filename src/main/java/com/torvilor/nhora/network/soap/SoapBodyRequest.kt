package com.torvilor.nhora.network.soap

import com.torvilor.nhora.router.GetSupportFeatureListXML
import com.torvilor.nhora.router.login.SOAPLoginRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementUnion

/**
 * The element name written depends on the runtime type of message; only the two listed types can
 * be serialized.
 */
class SoapBodyRequest {
	@field:ElementUnion(
			Element(name = "GetSupportFeatureListXML", type = GetSupportFeatureListXML::class),
			Element(name = "SOAPLogin", type = SOAPLoginRequest::class)
	)
	lateinit var message: SoapMessage
}
