/*
 * Turns a callback-style contract lookup into a coroutine result. When the contract response
 * arrives, its contracts (null if the response or its data is null) and the subscription list
 * given at construction are mapped into entitlements by the bridge. The entitlements are
 * serialized to a JSON array through the list type token, and the waiting continuation is resumed
 * with that array.
 */
package com.torvilor.netgearup.seal.bridge

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.seal.services.model.SubscriptionDetail
import kotlin.coroutines.Continuation

internal class EntitlementsCepCallback(
    private val js: SeALBridgeJS,
    private val subsList: List<SubscriptionDetail>?,
    private val cont: Continuation<JsonArray>,
) : BillingSdkHandler.GetCepContractCallback {
    override fun getCepContractResponse(response: CustomerGetContractMFAResponse?) {
        val contracts = response?.data?.contracts
        val entitlements = js.getServiceEntitlements(contracts, subsList)
        val entitlementsJson = Gson().toJsonTree(entitlements, EntitlementListType().type).asJsonArray
        cont.resumeWith(Result.success(entitlementsJson))
    }
}
