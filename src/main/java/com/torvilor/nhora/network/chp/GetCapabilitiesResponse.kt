/*
 * A mutable capability list plus a model number that may be null.
 */
package com.torvilor.nhora.network.chp

import java.util.ArrayList

data class GetCapabilitiesResponse(
    val capabilities: ArrayList<Capability>,
    val modelNumber: String?
)
