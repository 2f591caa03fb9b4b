/*
 * Activates the started entitlements of a subscription given as JSON and answers the web bridge
 * under the caller's id. Activation requests run in parallel on the IO dispatcher and are all
 * awaited together. Any unsuccessful response goes to the bridge's failure handler. Otherwise the
 * service status is cleared, an end event is sent and fresh subscription info is dispatched.
 * Malformed JSON and IO errors become bridge error replies.
 */
package com.torvilor.netgearup.seal.bridge

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.seal.analytics.SeALEventHelper
import com.torvilor.netgearup.seal.bridge.error.SeALBridgeError
import com.torvilor.netgearup.seal.services.model.ServicesActivationCHPResponse
import com.torvilor.netgearup.seal.services.model.SubscriptionInfo
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import retrofit2.Response

internal suspend fun CoroutineScope.activateService(
    js: SeALBridgeJS, subsInfo: String, id: String,
) {
    try {
        val responses = mutableListOf<Deferred<Response<ServicesActivationCHPResponse>>>()
        val sub = Gson().fromJson(subsInfo, SubscriptionInfo::class.java)
        // A null parse result or a missing entitlements list ends the call with a no-input error
        // reply, and no request is made.
        val entitlements = sub?.entitlements ?: run {
            js.dispatchReply(id, null, SeALBridgeError.noInput("subsInfo"))
            return
        }

        // Activate every entitlement that has been started, in parallel
        for (entitlement in entitlements) {
            if (entitlement.status != "started") continue
            // A cleared activity reference skips only this entitlement. Every request activates
            // the same service name, once per started entitlement.
            val activity = js.context.get() as BaseActivity? ?: continue
            SeALEventHelper.sendEventForStartActService(js.serviceName, activity.routerStatusModel)
            val activationResponse = async(Dispatchers.IO) {
                activity.servicesCHPApiController.activate(js.serviceName)
            }
            responses.add(activationResponse)
        }

        val results = responses.awaitAll()
        for (result in results) {
            // Results are checked in launch order and only the first failure is reported. Success
            // steps run only after every response passes, and also when no entitlement was
            // started.
            if (!result.isSuccessful) {
                js.handleActivateFailure(id, result)
                return
            }
        }

        (js.context.get() as BaseActivity?)?.routerStatusModel?.clearServiceStatus(js.serviceName)
        (js.context.get() as BaseActivity?)?.routerStatusModel?.let { routerStatusModel ->
            SeALEventHelper.sendEventForEndActService(
                js.serviceName,
                routerStatusModel,
                true,
                null,
                null,
            )
        }

        js.dispatchSubsInfo(id)
    } catch (e: JsonSyntaxException) {
        js.dispatchReply(
            id, null,
            SeALBridgeError.jsonInvalid("activateService", e.localizedMessage)
        )
    } catch (error: IOException) {
        // IO failures are logged as API events before the error reply. Exceptions of other types
        // are not caught here and propagate to the calling scope.
        val activity = js.context.get() as BaseActivity?
        activity?.servicesCHPApiController?.sendAPIEvents(
            "${js.serviceName} _activateService_post",
            error.localizedMessage
        )
        js.dispatchReply(
            id, null,
            SeALBridgeError.apiNoData("activateService", error.localizedMessage)
        )
    }
}
