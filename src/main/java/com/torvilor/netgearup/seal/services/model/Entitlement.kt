/*
 * Immutable record of one entitlement; autoRenewable defaults to false, and purchaseDate and
 * expiration may be null.
 */
package com.torvilor.netgearup.seal.services.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class Entitlement(
    val service: String,
    val name: String,
    val sku: String,
    val type: String,
    val status: String,
    val autoRenewable: Boolean = false,
    val purchaseDate: String?,
    val expiration: String?
) {
    /**
     * Builds a new instance holding every current value.
     */
    fun copy(): Entitlement = Entitlement(service, name, sku, type, status, autoRenewable, purchaseDate, expiration)
}
