/*
 * Immutable value describing one offering; duration defaults to zero when omitted.
 */
package com.torvilor.netgearup.seal.services.model

data class Offering(
    val service: String,
    val name: String?,
    val sku: String,
    val type: String,
    val duration: Int=0,
    val price: String?,
    val currency: String?
)
