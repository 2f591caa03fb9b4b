/*
 * Parses subscription info from the page, starts the billing flow for its service, and answers
 * only when the billing callback fires. A "1017" status clears the stored contract MFA response
 * and replies with fresh subscription info through dispatchSubsInfo. Any other status becomes an
 * apiError carrying the message and the status parsed as an int.
 */
package com.torvilor.netgearup.seal.bridge

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.seal.analytics.SeALEventHelper
import com.torvilor.netgearup.seal.bridge.error.SeALBridgeError
import com.torvilor.netgearup.seal.services.model.SubscriptionInfo

internal fun SeALBridgeJS.startSubscription(subsInfo: String, id: String) {
    try {
        val gson = Gson()
        val subscriptionInfo: SubscriptionInfo? = gson.fromJson(
            subsInfo,
            SubscriptionInfo::class.java
        )
        (context.get() as BaseActivity?)?.let { activity ->
            activity.billingSdkHandler?.startBillingForServices(
                subscriptionInfo?.service, activity
            ) { status, message ->
                (context.get() as BaseActivity?)?.routerStatusModel?.let {
                    SeALEventHelper.sendEventForBillingClosed(status, it, serviceName)
                }
                // The comparison ignores case. The return below skips the error reply, so a "1017"
                // request gets exactly one answer, from dispatchSubsInfo.
                if ("1017".equals(status, true)) {
                    (context.get() as BaseActivity?)?.routerStatusModel?.setCustomerGetContractMFAResponseNull()
                    dispatchSubsInfo(id)
                    return@startBillingForServices
                }
                dispatchReply(id, null, error = SeALBridgeError.apiError("startSubscription", message,
                    StringUtils.parseInt(status)
                ))
            }
        }
    } catch (e: JsonSyntaxException) {
        dispatchReply(
            id,
            null,
            error = SeALBridgeError.jsonInvalid(
                method = "startSubscription",
                description = e.localizedMessage
            )
        )
    }
}
