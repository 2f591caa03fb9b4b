/*
 * Fetches entitlements and offerings concurrently on the IO dispatcher and waits for both. The
 * caller receives either a JSON object tagged with the service name or null.
 */
package com.torvilor.netgearup.seal.bridge

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.subscriptionInfo(js: SeALBridgeJS, completion: (JsonObject?) -> Unit) {
    val entitlementsDeferred: Deferred<JsonArray> = async(Dispatchers.IO) {
        js.getEntitlements()
    }
    val offeringsDeferred: Deferred<JsonArray> = async(Dispatchers.IO) {
        js.getOfferings()
    }

    val entitlementsJson: JsonArray = entitlementsDeferred.await()
    val offeringsJson: JsonArray = offeringsDeferred.await()

    // Null is passed only when both arrays are empty. For example, zero entitlements and two
    // offerings still yield an object, with an empty entitlements array.
    if (entitlementsJson.size() > 0 || offeringsJson.size() > 0) {
        val subsInfoJson = JsonObject().apply {
            addProperty("service", js.serviceName)
            add("entitlements", entitlementsJson)
            add("offerings", offeringsJson)
        }
        completion(subsInfoJson)
    } else {
        completion(null)
    }
}
