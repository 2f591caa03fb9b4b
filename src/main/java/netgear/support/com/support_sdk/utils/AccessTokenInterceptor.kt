/*
 * Sends each request, then reads a copy of the whole body and parses it into BaseResponse to check
 * the meta error code. If the error is one of two token codes, it blocks to fetch a new token and
 * stores it in the SDK singleton. It then resends the request once, with the new token in an
 * accessToken header and in any existing accessToken query parameter. Bodies that fail to parse
 * and failed refreshes pass the first response through unchanged.
 */
package netgear.support.com.support_sdk.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.logging.NtgrLog
import kotlinx.coroutines.runBlocking
import netgear.support.com.support_sdk.Sp_SupportSDKInit
import netgear.support.com.support_sdk.beans.BaseResponse
import netgear.support.com.support_sdk.beans.MetaModel
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException

class AccessTokenInterceptor(private val tokenInterface: AccessTokenInterface) : Interceptor {

    companion object {
        private const val TAG = "AccessTokenInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // peekBody buffers a copy of the body, so the original response can still be read by the
        // caller.
        val json = response.peekBody(Long.MAX_VALUE).string()

        // Validate JSON response
        val validateJson = try {
            val baseResponse: BaseResponse = Gson().fromJson(json, BaseResponse::class.java)
            NtgrLog.log(TAG, "intercept() -> response: $json url:${request.url}")
            ValidateJson.Success(baseResponse)
        } catch (e: JsonSyntaxException) {
            NtgrLog.log(TAG, "intercept() -> response: $json url:${request.url} exception: ${e.message}")
            ValidateJson.Empty
        } catch (e: JSONException) {
            NtgrLog.log(TAG, "intercept() -> response: $json url:${request.url} exception: ${e.message}")
            ValidateJson.Empty
        } catch (e: Exception) {
            NtgrLog.log(TAG, "intercept() -> exception: ${e.message}")
            ValidateJson.Empty
        }

        return when (validateJson) {
            is ValidateJson.Empty -> response // Return early if response is empty
            is ValidateJson.Success -> {
                val meta = validateJson.data.meta
                if (meta != null && isAccessTokenExpired(meta)) {
                    // runBlocking holds the OkHttp calling thread until the suspending token call
                    // returns, because intercept must return synchronously.
                    val accessToken = runBlocking { tokenInterface.getAccessToken() }
                    NtgrLog.log(TAG, "intercept: accessToken received = ${!accessToken.isNullOrEmpty()}")

                    // A null or empty token skips the retry, so the caller receives the response
                    // carrying the token error.
                    accessToken?.takeIf { it.isNotEmpty() }?.let {
                        Sp_SupportSDKInit.getInstance().setOcToken(it)
                        // Successfully retrieved access token, proceed with retrying the request
                        val urlBuilder = request.url.newBuilder()
                        // Only an accessToken query parameter already on the URL is replaced, and
                        // none is added if it is absent. For example, ?accessToken=old&x=1 becomes
                        // ?x=1&accessToken=new.
                        request.url.queryParameterNames.forEach { name ->
                            if (name == "accessToken") {
                                urlBuilder.removeAllQueryParameters(name)
                                urlBuilder.addQueryParameter(name, it)
                            }
                        }
                        val retryUrl = urlBuilder.build()

                        val retryRequest =
                            request.newBuilder().header("accessToken", it).url(retryUrl).build()
                        response.close() // Close the initial response to avoid resource leak
                        // The retried response is returned without being inspected, so a second
                        // token error does not trigger another refresh.
                        return chain.proceed(retryRequest) // Retry the request
                    }
                }
                response // Return the original response if access token is null or not expired
            }
        }
    }

    /**
     * Only the error field decides this; code and message are not consulted.
     */
    private fun isAccessTokenExpired(meta: MetaModel): Boolean {
        return meta.error == Sp_Constants.ACCESS_TOKEN_EXPIRED_ERROR_CODE_9025 ||
                meta.error == Sp_Constants.ACCESS_TOKEN_INVALID_ERROR_CODE_9022
    }
}
