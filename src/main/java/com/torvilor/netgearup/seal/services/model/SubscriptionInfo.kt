package com.torvilor.netgearup.seal.services.model

/**
 * Without arguments, copy() reuses the same offerings and entitlements lists instead of
 * duplicating them.
 */
data class SubscriptionInfo(
    val transactionId: String?,
    val service: String,
    val offerings: List<Offering>,
    val entitlements: List<Entitlement>
) {
    // Copy holding the same values as this instance
    fun copy(): SubscriptionInfo = SubscriptionInfo(transactionId, service, offerings, entitlements)
}
