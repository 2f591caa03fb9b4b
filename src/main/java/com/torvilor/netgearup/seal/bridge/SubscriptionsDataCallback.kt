/*
 * Acts as a function object that receives the subscriptions data result and answers request id on
 * the bridge. A non-null JsonObject is sent as the reply, and null becomes an apiNoData error.
 */
package com.torvilor.netgearup.seal.bridge

import com.google.gson.JsonObject
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.seal.bridge.error.SeALBridgeError

/**
 * A callback function that handles the response of a subscriptions data request.
 *
 * @param id The ID of the request.
 */
internal class SubscriptionsDataCallback(
    private val id: String,
    private val bridge: SeALBridgeJS
) : (JsonObject?) -> Unit {
    override fun invoke(data: JsonObject?) {
        if (data != null) {
            NtgrLogger.ntgrLog(
                SeALBridgeJS.CLASS_NAME, "getSubscriptionsData data is not null $id"
            )
            bridge.dispatchReply(id, data)
        } else {
            NtgrLogger.ntgrLog(
                SeALBridgeJS.CLASS_NAME, "getSubscriptionsData data is null $id"
            )
            // The error reports the method as "getSubscriptionInfo", not the getSubscriptionsData
            // name used in the log lines.
            bridge.dispatchReply(
                id, null, error = SeALBridgeError.apiNoData(
                    method = "getSubscriptionInfo",
                    description = "Both Entitlements and Offerings are null"
                )
            )
        }
    }
}
