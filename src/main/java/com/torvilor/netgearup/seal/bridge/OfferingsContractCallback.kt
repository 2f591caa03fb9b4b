/*
 * Turns the available-contract callback into a coroutine result. The received contract data, null
 * when the callback gets null, is mapped by the bridge into offerings for its service name. The
 * offerings are serialized to a JSON array and passed to the waiting continuation.
 */
package com.torvilor.netgearup.seal.bridge

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.vo.cam.AvailableContracts
import kotlin.coroutines.Continuation

internal class OfferingsContractCallback(
    private val js: SeALBridgeJS,
    private val cont: Continuation<JsonArray>,
) : BillingSdkHandler.GetAvailableContractCallback {
    override fun getAvailableContracts(contracts: AvailableContracts?) {
        val offerings = js.getServiceOfferings(js.serviceName, contracts?.data)
        val offeringsJson = Gson().toJsonTree(offerings, OfferingListType().type).asJsonArray
        cont.resumeWith(Result.success(offeringsJson))
    }
}
