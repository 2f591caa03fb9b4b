/*
 * Checks each reply for an expired or invalid access token; if found, it fetches a new token,
 * saves it and resends the request once. The body is peeked, so the reply stays readable for the
 * caller. Replies that fail to parse pass through unchanged.
 */
package com.torvilor.commonbillingsdk.restcontroller

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.commonbillingsdk.NetgearBillingManager
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils
import com.torvilor.commonbillingsdk.billingcommonutils.NetgearBillingConstants
import com.torvilor.commonbillingsdk.model.BaseResponse
import com.torvilor.commonbillingsdk.model.MetaModel
import com.torvilor.commonbillingsdk.util.ValidateJson
import com.torvilor.logging.NtgrLog
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException

class AccessTokenInterceptor(private val tokenInterface: AccessTokenInterface) : Interceptor {

    companion object {
        private const val TAG = "AccessTokenInterceptor"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var responseModel: ValidateJson
        val response = chain.proceed(request)
        // peekBody copies the body without consuming it, so the original response can still be
        // returned and read.
        val rawJson = response.peekBody(Long.MAX_VALUE).string()

        responseModel = try {
            // A null parse result, as for an empty body, returns the reply before any logging.
            val data: BaseResponse = Gson().fromJson(rawJson, BaseResponse::class.java) ?: return response
            NtgrLog.log(TAG, "intercept() -> response: $rawJson url:${request.url}")
            ValidateJson.Success(data)
        } catch (jsonException: JsonSyntaxException) {
            // Malformed JSON becomes Empty, so the reply skips the token check.
            NtgrLog.log(TAG, "intercept() -> response: $rawJson url:${request.url} exception: ${jsonException.message}")
            ValidateJson.Empty
        } catch (jsonException: JSONException) {
            NtgrLog.log(TAG, "intercept() -> response: $rawJson url:${request.url} exception: ${jsonException.message}")
            ValidateJson.Empty
        }

        if (responseModel is ValidateJson.Empty) {
            return response
        }

        // The try yields only Success or Empty, and Empty has already returned, so this cast
        // holds.
        val error = (responseModel as ValidateJson.Success).data.meta
        if (error != null && isAccessTokenExpired(error)) {
            // Fetch a fresh token and retry the request with it
            val newAccessToken = runBlocking { tokenInterface.getAccessToken() }
            BillingUtils.printLog(TAG, "intercept: accessToken received = ${!newAccessToken.isNullOrEmpty()}")
            // A null or empty token leaves the original reply to be returned.
            if (!newAccessToken.isNullOrEmpty()) {
                // Persisting is skipped if the preference manager is null.
                NetgearBillingManager.getInstance().preferenceManager?.saveBillingToken(newAccessToken)
                val urlBuilder: HttpUrl.Builder = request.url.newBuilder()
                // Only an existing accessToken parameter is replaced and moved to the end, e.g.
                // ?accessToken=old&x=1 becomes ?x=1&accessToken=new; URLs without it gain none.
                val names: Set<String> = request.url.queryParameterNames
                val key = "accessToken"
                for (name in names) {
                    if (name == key) {
                        urlBuilder.removeAllQueryParameters(name)
                        urlBuilder.addQueryParameter(name, newAccessToken)
                    }
                }
                val newUrl = urlBuilder.build()
                request = request.newBuilder().header("access_token", newAccessToken).url(newUrl).build()
                // The first reply is closed to release it before the chain proceeds again.
                response.close()
                // The retry's reply is returned unchecked, so a second token error is not retried.
                return chain.proceed(request)
            }
        }
        return response
    }

    /**
     * A null error matches neither constant, so it yields false.
     */
    private fun isAccessTokenExpired(model: MetaModel): Boolean {
        return model.error == NetgearBillingConstants.ACCESS_TOKEN_EXPIRED_ERROR_CODE_9025 ||
                model.error == NetgearBillingConstants.ACCESS_TOKEN_INVALID_ERROR_CODE_9022
    }
}
