/*
 * Describes one subscription record tying a user and device to a service.
 */
package com.torvilor.netgearup.seal.services.model

/**
 * Only activationStatus, agentStatus and partnerSubscriptionDetails may be null; dates stay raw
 * strings.
 */
data class SubscriptionDetail(
    var id: String,
    var userId: Int,
    var deviceId: Int,
    var service: String,
    var serviceType: String,
    var status: String,
    var activationStatus: String?,
    var agentStatus: String?,
    var source: String,
    var purchaseDate: String,
    var expiryDate: String,
    var createdDate: String,
    var modifiedDate: String,
    var partnerSubscriptionDetails: PartnerSubscriptionDetails?
)
