package com.torvilor.netgearup.seal.services

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.netgearup.core.control.BaseApiController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.responses.BaseResModel
import com.torvilor.netgearup.core.model.responses.fwupgrade.CheckFwUpgradeResponse
import com.torvilor.netgearup.core.rest_services.AppRetrofit
import com.torvilor.netgearup.core.rest_services.RetrofitHelper
import com.torvilor.netgearup.core.utils.NtgrLogger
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

    @Throws(IOException::class)
    fun getFwUpgradeStatus(
        model: String,
        fwVersion: String,
        serialNo: String,
        silenceUpgrade: Int,
        dailyCheck: Int
    ): Response<CheckFwUpgradeResponse> {
        NtgrLogger.ntgrLog(CLASS_NAME, "getFwUpgradeStatus")
        // The access token is read on every call, so each request carries the current token.
        val tokenString = CamWrapper.get().accessToken
        // execute() runs the call synchronously on the calling thread, so callers must be off the
        // main thread; IOException propagates to them.
        return appRetrofit.apiServices.getFwUpgradeRequired(
            model,
            fwVersion,
            serialNo,
            silenceUpgrade,
            dailyCheck,
            RetrofitHelper.getEnhancedUpBackEndHeaders(tokenString)
        ).execute()
    }

    /* This function is used to parse the error body*/
    fun parseErrorBody(response: Response<*>): BaseResModel? {
        val errorBody = response.errorBody()
        var baseResModel: BaseResModel? = null
        try {
            val errorBodyString = errorBody?.string()
            // A null or empty error body makes fromJson return null, not throw; only malformed
            // JSON reaches the catch, which also yields null.
            baseResModel = Gson().fromJson(errorBodyString, BaseResModel::class.java)
        } catch (e: JsonSyntaxException) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Exception in parsing errorBody.")
        }
        return baseResModel
    }

    /* Send the API Event based on response result */
    fun sendAPIEvents(apiName: String, response: Response<*>) {
        // The unchecked cast throws ClassCastException if the body is not a BaseResModel; a null
        // body falls through to error-body parsing.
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
            // With no parsable error body, the HTTP status code fills both status and errorCode.
            logUpCloudApiErrorEvent(apiName, response.code(), response.code(), response.message())
        }
    }

    /* Send the API Events */
    fun sendAPIEvents(apiName: String, message: String?) {
        // Errors with no HTTP response, such as exceptions, are all logged under the fixed code
        // 460 for status and errorCode.
        logUpCloudApiErrorEvent(apiName, 460, 460, message)
    }

    fun handleException(eventName: String, e: Exception) {
        // localizedMessage may be null, which is passed on unchanged.
        sendAPIEvents(eventName, e.localizedMessage)
    }
}
