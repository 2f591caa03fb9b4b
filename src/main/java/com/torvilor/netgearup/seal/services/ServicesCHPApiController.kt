/*
 * Wraps the cloud calls for the current router's services (discovery, subscriptions, activation, a
 * session token, subscription updates) and a firmware-upgrade check, returning each raw Retrofit
 * Response. Every call uses execute(), so it blocks the calling thread and must run off the main
 * thread. Headers are rebuilt per call from the CamWrapper access token and a device id looked up
 * in local storage by the router's serial number. Failures are reported through
 * logUpCloudApiErrorEvent: from the response body, then the parsed error body, then the HTTP code,
 * while thrown exceptions use a fixed code.
 */
package com.torvilor.netgearup.seal.services

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.torvilor.netgearup.core.control.BaseApiController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.responses.BaseResModel
import com.torvilor.netgearup.core.model.responses.fwupgrade.CheckFwUpgradeResponse
import com.torvilor.netgearup.core.rest_services.AppRetrofit
import com.torvilor.netgearup.core.rest_services.RetrofitHelper
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.seal.services.model.ServiceActivateReq
import com.torvilor.netgearup.seal.services.model.ServiceSessionTokenRes
import com.torvilor.netgearup.seal.services.model.ServicesActivationCHPResponse
import com.torvilor.netgearup.seal.services.model.ServicesDiscoveryResponse
import com.torvilor.netgearup.seal.services.model.ServicesSubscriptionResponse
import com.torvilor.netgearup.seal.services.model.UpdateServicesSubscriptionResp
import com.torvilor.nhora.cam.CamWrapper
import java.io.IOException
import retrofit2.Response

class ServicesCHPApiController(
    val appRetrofit: AppRetrofit,
    val localStorageModel: LocalStorageModel,
    val routerStatusModel: RouterStatusModel,
) : BaseApiController() {

    companion object {
        const val CLASS_NAME = "ServicesCHPApiController"
    }

    /**
     * Unlike the services calls, these headers carry only the access token, with no device id.
     */
    @Throws(IOException::class)
    fun getFwUpgradeStatus(
        model: String,
        fwVersion: String,
        serialNo: String,
        silenceUpgrade: Int,
        dailyCheck: Int
    ): Response<CheckFwUpgradeResponse> {
        NtgrLogger.ntgrLog(CLASS_NAME, "getFwUpgradeStatus")
        val tokenString = CamWrapper.get().accessToken
        return appRetrofit.apiServices.getFwUpgradeRequired(
            model,
            fwVersion,
            serialNo,
            silenceUpgrade,
            dailyCheck,
            RetrofitHelper.getEnhancedUpBackEndHeaders(tokenString)
        ).execute()
    }

    /* The current router's services: the SSO token and the cloud device id of its serial number */
    private fun servicesHeaders(relay: Boolean = false): Map<String, String> {
        val ssoToken = CamWrapper.get().accessToken
        // The id is looked up on each call by the serial number routerStatusModel holds at that
        // moment, so the headers follow whichever router is current.
        val deviceId = localStorageModel.getDeviceId(routerStatusModel.serialNumber, ssoToken)
        // Only getSealAuthToken passes relay = true; every other services call uses the enhanced
        // headers.
        return if (relay) RetrofitHelper.getRelayServicesUpBackEndHeaders(ssoToken, deviceId)
        else RetrofitHelper.getEnhancedUpBackEndHeaders(ssoToken, deviceId)
    }

    @Throws(IOException::class)
    fun discovery(): Response<ServicesDiscoveryResponse> =
        appRetrofit.apiServices.servicesDiscoveryCHP(servicesHeaders()).execute()

    @Throws(IOException::class)
    fun getSubscriptions(serviceName: String): Response<ServicesSubscriptionResponse> =
        appRetrofit.apiServices.getServicesSubscriptions(serviceName, servicesHeaders()).execute()

    /**
     * The request body is a ServiceActivateReq with its default values, so the service is
     * identified only by serviceName in the path.
     */
    @Throws(IOException::class)
    fun activate(serviceName: String): Response<ServicesActivationCHPResponse> =
        appRetrofit.apiServices.activateServiceCHP(serviceName, servicesHeaders(), ServiceActivateReq()).execute()

    /* The service to activate is named in the path; the subscription info adds nothing to the request */
    @Throws(IOException::class)
    fun activateServicesCHP(serviceName: String, subsInfo: String): Response<ServicesActivationCHPResponse> =
        activate(serviceName)

    @Throws(IOException::class)
    fun getSealAuthToken(serviceName: String): Response<ServiceSessionTokenRes> =
        appRetrofit.apiServices.getServiceSessionToken(serviceName, servicesHeaders(relay = true)).execute()

    /**
     * The body is a one-field JSON object, for example action "ENABLE-AGENT" sends
     * {"action":"ENABLE-AGENT"}.
     */
    @Throws(IOException::class)
    fun updateSubscription(serviceName: String, action: String): Response<UpdateServicesSubscriptionResp> =
        appRetrofit.apiServices.updateServicesSubscriptionCHP(
            serviceName, servicesHeaders(), JsonObject().apply { addProperty("action", action) }
        ).execute()

    /* Enables ("true") or disables the service's agent on the router */
    @Throws(IOException::class)
    fun setServiceStatus(serviceName: String, status: String): Response<UpdateServicesSubscriptionResp> =
        updateSubscription(serviceName, if (status.toBoolean()) "ENABLE-AGENT" else "DISABLE-AGENT")

    /* This function is used to parse the error body*/
    fun parseErrorBody(response: Response<*>): BaseResModel? {
        val errorBody = response.errorBody()
        var baseResModel: BaseResModel? = null
        try {
            // string() reads and closes the error body, so a given response can be parsed only
            // once; a null body gives a null string, and Gson then returns null.
            val errorBodyString = errorBody?.string()
            baseResModel = Gson().fromJson(errorBodyString, BaseResModel::class.java)
        } catch (e: JsonSyntaxException) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception in parsing errorBody.")
        }
        return baseResModel
    }

    /* Send the API Event based on response result */
    fun sendAPIEvents(apiName: String, response: Response<*>) {
        // A non-null body is still sent to the error-event logger with its own status, errorCode
        // and message; Retrofit leaves the body null for non-2xx responses, which takes the
        // error-body path.
        val resModel: BaseResModel? = response.body() as BaseResModel?
        if (resModel != null) {
            logUpCloudApiErrorEvent(
                apiName, resModel.status, resModel.errorCode, resModel.message
            )
        } else {
            val baseResModel = parseErrorBody(response)
            sendAPIFailureEvent(apiName, baseResModel, response)
        }
    }

    /* Send the failure event */
    fun sendAPIFailureEvent(apiName: String, baseResModel: BaseResModel?, response: Response<*>) {
        if (baseResModel != null) {
            logUpCloudApiErrorEvent(
                apiName,
                baseResModel.status,
                baseResModel.errorCode,
                baseResModel.message
            )
        } else {
            // With no parsable error body, the HTTP code fills both status and error code, so a
            // 503 logs 503, 503 and the HTTP reason phrase.
            logUpCloudApiErrorEvent(apiName, response.code(), response.code(), response.message())
        }
    }

    /* Send the API Events */
    fun sendAPIEvents(apiName: String, message: String?) {
        // Reports failures that have no Response, using the fixed value 460 for both status and
        // error code with the caller's message.
        logUpCloudApiErrorEvent(apiName, 460, 460, message)
    }

    fun handleException(eventName: String, e: Exception) {
        // localizedMessage can be null, in which case the event carries a null message.
        sendAPIEvents(eventName, e.localizedMessage)
    }
}
