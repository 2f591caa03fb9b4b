/*
 * Reads a SOAP Envelope into the list of satellites under
 * Body/GetAllSatellitesResponse/CurrentSatellites, plus the Body's ResponseCode.
 */
package com.torvilor.nhora.network.soap.responses

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * inline = true takes each child of CurrentSatellites as a list entry with no wrapper element; an
 * absent path leaves the list empty, but a missing ResponseCode fails parsing.
 */
@Root(name = "Envelope", strict = false)
data class GetAllSatellitesResponseEnvelope @JvmOverloads constructor(
    @field:ElementList(inline = true, required = false)
    @field:Path("Body/GetAllSatellitesResponse/CurrentSatellites")
    var satellites: List<Satellite> = arrayListOf(),
    @field:Element(name = "ResponseCode")
    @field:Path(value = "Body")
    var responseCode: Int = 0
)
