package com.torvilor.nhora.network.soap

import com.torvilor.nhora.router.login.SOAPLoginResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementUnion

class SoapBodyResponse {
	/**
	 * Only a SOAPLogin response can be parsed into this body.
	 */
	@field:ElementUnion(Element(name = "SOAPLoginResponse", type = SOAPLoginResponse::class))
	lateinit var message: SoapMessage

	/**
	 * Required element; parsing fails if the reply omits it.
	 */
	@field:Element(name = "ResponseCode")
	var responseCode: Int = -1
}
