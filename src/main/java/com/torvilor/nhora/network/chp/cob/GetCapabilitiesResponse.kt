/*
 * Pairs a mutable list of Capability entries with a model number that may be null.
 */
package com.torvilor.nhora.network.chp.cob

import java.util.ArrayList

data class GetCapabilitiesResponse(
    val capabilities: ArrayList<Capability>,
    val modelNumber: String?
)
