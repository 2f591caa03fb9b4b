/*
 * Turns a JSON status from the web page into a request to enable or disable the agent. On success
 * it pushes any returned subscription into the router status model. It then answers the page by
 * re-reading the status through getServiceStatus. Each failure is answered on the same request id,
 * with missing input, API errors, IO errors and malformed JSON each getting its own
 * SeALBridgeError.
 */
package com.torvilor.netgearup.seal.bridge

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.seal.bridge.error.SeALBridgeError
import com.torvilor.netgearup.seal.services.model.ServiceStatusProps
import com.torvilor.netgearup.seal.services.model.SubscriptionDetail
import java.io.IOException

/**
 * Sets the service status and updates the subscription.
 *
 * @param status The service status as a JSON string.
 * @param id The ID of the request to reply to.
 */
internal fun SeALBridgeJS.setServiceStatus(status: String, id: String) {
    try {
        val gson = Gson()
        // Gson returns null for empty input or a JSON null, and the check below turns that into a
        // noInput reply rather than a null dereference.
        val serviceStatus: ServiceStatusProps? = gson.fromJson(status, ServiceStatusProps::class.java)
        if (serviceStatus == null) {
            NtgrLogger.ntgrLog(
                SeALBridgeJS.CLASS_NAME,
                "setServiceStatus ID: $id, serviceStatus is null."
            )
            dispatchReply(
                id,
                null,
                error = SeALBridgeError.noInput("setServiceStatus")
            )
            return
        }

        //Call update service subscription API to enable or disable the agent
        val enabled = if (serviceStatus.enabled) "ENABLE-AGENT" else "DISABLE-AGENT"
        // A null response, such as when the context is gone or has no controller, skips both
        // branches below and still clears the status and replies through getServiceStatus.
        val response = (context.get() as BaseActivity?)?.servicesCHPApiController?.updateSubscription(
            serviceName, enabled
        )
        if (response?.isSuccessful == true) {
            (response.body())?.data?.let { subscriptionDetail ->
                (context.get() as BaseActivity?)?.routerStatusModel?.updateServiceSubscription(
                    ArrayList<SubscriptionDetail>().also { it.add(subscriptionDetail) })
            }
        } else if (response != null) {
            val baseModel = (context.get() as BaseActivity?)?.servicesCHPApiController?.parseErrorBody(response)
            NtgrLogger.ntgrLog(
                SeALBridgeJS.CLASS_NAME,
                "setServiceStatus -> baseModel: $baseModel"
            )
            (context.get() as BaseActivity?)?.servicesCHPApiController?.sendAPIFailureEvent(
                "${serviceName}_updateSubscription_put",
                baseModel,
                response
            )

            // Any parsed error code other than 2003, including a null error model, ends here
            // through handleSetServiceStatusFailure. A 2003 code falls through and is handled
            // exactly like success.
            if (baseModel?.errorCode != 2003) {
                handleSetServiceStatusFailure(id, baseModel, response, "setServiceStatus")
                return
            }
        }

        (context.get() as BaseActivity?)?.routerStatusModel?.clearServiceStatus(serviceName)

        // The reply comes from getServiceStatus under the same id, not from this function, and
        // runs after the cached status for serviceName has been cleared.
        getServiceStatus(id)
    } catch (e: IOException) {
        NtgrLogger.ntgrLog(
            SeALBridgeJS.CLASS_NAME,
            "setServiceStatus -> ${e.message}"
        )
        (context.get() as BaseActivity?)?.servicesCHPApiController?.sendAPIEvents(
            "${serviceName}_updateSubscription_put",
            e.localizedMessage
        )
        // An IO failure becomes an apiNoData error carrying the exception text, sent after the
        // failure is reported through sendAPIEvents.
        dispatchReply(
            id,
            null,
            error = SeALBridgeError.apiNoData(
                method = "setServiceStatus",
                description = e.localizedMessage
            )
        )
    } catch (e: JsonSyntaxException) {
        NtgrLogger.ntgrLog(
            SeALBridgeJS.CLASS_NAME,
            "setServiceStatus -> ${e.message}"
        )
        dispatchReply(
            id,
            null,
            error = SeALBridgeError.jsonInvalid(
                method = "setServiceStatus",
                description = e.localizedMessage
            )
        )
    }
}
