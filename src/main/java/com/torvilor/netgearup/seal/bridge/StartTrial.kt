/*
 * Handles a page request to start a trial by parsing the subscription info. If an offering has
 * type "trial", it records a trial-create event and hands off to activateFromBilling, which
 * produces the reply. Otherwise the page gets a noInput error.
 */
package com.torvilor.netgearup.seal.bridge

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.seal.analytics.SeALEventHelper
import com.torvilor.netgearup.seal.bridge.error.SeALBridgeError
import com.torvilor.netgearup.seal.services.model.SubscriptionInfo

internal fun SeALBridgeJS.startTrial(subsInfo: String, id: String){
    try {
        val gson = Gson()
        val subscriptionInfo: SubscriptionInfo? = gson.fromJson(
            subsInfo,
            SubscriptionInfo::class.java
        )
        //Check if trial offering exists before proceeding

        var trialFound = false
        subscriptionInfo?.offerings?.let { offerings ->
            for (offering in offerings) {
                // The match is exact and case-sensitive, and the loop does not stop, so each
                // offering of type "trial" triggers its own event and activateFromBilling call.
                if (offering.type == "trial") {
                    trialFound = true
                    (context.get() as BaseActivity?)?.routerStatusModel?.let {
                        SeALEventHelper.sendEventForStartTrialCreate(serviceName, it)
                    }
                    activateFromBilling(id)
                }
            }
        }
        // This also covers null parsed info and a null offerings list, since neither sets the
        // flag.
        if (!trialFound) {
            dispatchReply(
                id,
                null,
                error = SeALBridgeError.noInput("startTrial")
            )
        }
    } catch (e: JsonSyntaxException) {
        dispatchReply(
            id,
            null,
            error = SeALBridgeError.jsonInvalid(
                method = "startTrial",
                description = e.localizedMessage
            )
        )
    }
}
