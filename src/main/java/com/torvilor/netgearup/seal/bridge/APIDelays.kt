/*
 * Holds six mutable string values, one for each named bridge API call.
 */
package com.torvilor.netgearup.seal.bridge

data class APIDelays(
    var getEntitlement: String,
    var getOfferings: String,
    var getStatus: String,
    var setStatus: String,
    var updateEntitlementToActivated: String,
    var updateEntitlementToStarted: String
)
