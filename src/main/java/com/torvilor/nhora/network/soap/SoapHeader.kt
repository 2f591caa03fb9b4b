package com.torvilor.nhora.network.soap

import org.simpleframework.xml.Element

class SoapHeader {
    /**
     * Required; it must be set before the header is written.
     */
    @field:Element(name = "SessionId")
    lateinit var sessionId: String
}
