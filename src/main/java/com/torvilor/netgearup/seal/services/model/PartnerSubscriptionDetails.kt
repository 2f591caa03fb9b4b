/*
 * Mutable record of a partner service account's credentials, host and timestamps, all non-null
 * strings.
 */
package com.torvilor.netgearup.seal.services.model

data class PartnerSubscriptionDetails(
    var serviceAccountId: String,
    var apiKey: String,
    var accessToken: String,
    var refreshToken: String,
    var chpAccountId: String,
    var serviceHost: String,
    var createdDate: String,
    var modifiedDate: String)
