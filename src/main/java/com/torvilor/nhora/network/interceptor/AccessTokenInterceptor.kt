package com.torvilor.nhora.network.interceptor

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.logging.NtgrLog
import com.torvilor.logging.NtgrLog.Companion.log
import com.torvilor.nhora.armor.data.exception.TokenExpiredException
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.data.network.oc.core.BaseResponse
import com.torvilor.nhora.data.network.oc.core.MetaModel
import com.torvilor.nhora.data.network.oc.core.ValidateJson
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException

/**
 * OkHttp interceptor that handles automatic access token refresh for different client types.
 * 
 * This interceptor:
 * 1. Checks API responses for access token expiration errors
 * 2. Automatically refreshes tokens when expired
 * 3. Updates request headers and query parameters with new tokens
 * 4. Retries the original request with the refreshed token
 * 
 * @param clientType The type of client (OC, OC_SUBSCRIPTION, or BFF) to determine the token key
 * 
 * @see ClientType for supported client types
 */
class AccessTokenInterceptor (
    private val clientType: ClientType) : Interceptor {

    /**
     * Defines supported client types and their corresponding token keys.
     */
    enum class ClientType(val tokenKey: String) {
        OC_SUBSCRIPTION(ACCESS_TOKEN_KEY_OC_SUBSCRIPTION),
        BFF(ACCESS_TOKEN_KEY_BFF),
        OC(ACCESS_TOKEN_KEY_OC)
    }

    /**
     * The token keys live here so the enum entries above can refer to them as constructor
     * arguments.
     */
    companion object {
        /**
         * Access token key used in OC client requests,
         * as header and as query parameter.
         */
        private const val ACCESS_TOKEN_KEY_OC = "accessToken"
        
        /**
         * Access token key used as header in OC Subscription client requests.
         */
        private const val ACCESS_TOKEN_KEY_OC_SUBSCRIPTION = "Authorization"
        
        /**
         * Access token key used as header in BFF client requests.
         */
        private const val ACCESS_TOKEN_KEY_BFF = "access_token"
        
        /**
         * Logging tag for this interceptor class.
         */
        private const val TAG = "AccessTokenInterceptor"

    }

    /**
     * Intercepts HTTP requests and handles access token refresh logic.
     * 
     * This method:
     * 1. Proceeds with the original request
     * 2. Analyzes the response for token expiration errors
     * 3. If token is expired, retrieves a new token and retries the request
     * 4. Returns the appropriate response (original or retry)
     * 
     * Any exception raised along the way is logged and the original request
     * is proceeded again without interception.
     * 
     * @param chain The interceptor chain containing the request and response
     * @return The HTTP response (either original or after token refresh retry)
     * @throws IOException if the fallback request fails
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var firstResponse: Response? = null

        try {
            // ✅ Step 0: Validate URL port before proceeding
            val port = request.url.port
            // A port outside 0..65535 is rejected before any network call, and the catch below
            // then falls back to a plain proceed.
            if (port < 0 || port >= 65536) {
                NtgrLog.log(TAG, "Invalid port detected: $port in URL: ${request.url}")
                throw IOException("Invalid port: $port")
            }

            // Step 1: Proceed to check response for expired token error
            val response = chain.proceed(request)
            firstResponse = response

            // peekBody copies the body up to the given byte count without consuming it, so the
            // returned response can still be read by the caller.
            val source = response.peekBody(Long.MAX_VALUE).string()

            // Any parse failure maps to Empty, so a non-JSON body is handed back unchanged instead
            // of triggering a retry.
            val body: ValidateJson = try {
                val model = Gson().fromJson(source, BaseResponse::class.java)
                log(TAG, "intercept() -> response: $source url:${request.url}")
                ValidateJson.Success(model)
            } catch (e: JsonSyntaxException) {
                log(TAG, "intercept() -> response: $source url:${request.url} exception: ${e.message}")
                ValidateJson.Empty
            } catch (e: JSONException) {
                log(TAG, "intercept() -> response: $source url:${request.url} exception: ${e.message}")
                ValidateJson.Empty
            } catch (e: Exception) {
                log(TAG, "intercept() -> response: $source url:${request.url} exception: ${e.message}")
                ValidateJson.Empty
            }
            log(TAG, "intercept: body = $body")

            // If body is empty (non JSON response) → return original response
            if (body is ValidateJson.Empty) return response
            
            // The cast always holds here because the Empty case returned just above.
            val baseResponse = (body as ValidateJson.Success).data
            val metaModel = baseResponse.meta

            // If meta is null, just return response
            if (metaModel != null && isAccessTokenExpired(metaModel)) {

                // The interceptor runs on an OkHttp thread, so the suspending token call is
                // bridged with runBlocking and holds that thread until a token comes back.
                val accessToken = runBlocking {
                    CamWrapper.get().CAM.getAccessTokenCall()
                }

                log(TAG, "intercept: accessToken isNullOrEmpty = ${accessToken.isNullOrEmpty()}")
                // If we can't refresh token, report the expired token. The catch below closes
                // the first response before rethrowing, so its connection is not leaked.
                if (accessToken.isNullOrEmpty()) {
                    // An IOException is thrown because OkHttp passes those on to the caller, while
                    // TokenExpiredException is kept as the cause for callers to inspect.
                    val exception = IOException("TokenExpiredException: Access token expired")
                    exception.initCause(
                        TokenExpiredException(
                            errorCode = 9025,
                            message = "Access Token Expired"
                        )
                    )
                    throw exception
                }

                log(TAG, "intercept: retrying with new token")
                val urlBuilder = request.url.newBuilder()

                // Only OC clients carry the token as a query parameter; other client types get the
                // new token in the header alone.
                if (clientType == ClientType.OC) {
                    val paramsList = request.url.queryParameterNames
                    // The URL is rebuilt only when an accessToken parameter is already present, so
                    // a request without one gains no new parameter.
                    for (param in paramsList) {
                        if (param == ACCESS_TOKEN_KEY_OC) {
                            urlBuilder.removeAllQueryParameters(param)
                            urlBuilder.addQueryParameter(param, accessToken)
                        }
                    }
                }
                val newUrl = urlBuilder.build()
                // Step 2: Add new token to headers & query param
                val newRequest = request.newBuilder()
                    .header(clientType.tokenKey, accessToken)
                    .url(newUrl)
                    .build()

                // Step 3: Close old response and retry request
                response.close()

                // A chain may call proceed more than once only if each earlier response is closed,
                // which is why the close comes right before this call.
                return chain.proceed(newRequest)
            }

            return response
        } catch (e: IllegalArgumentException) {
            // Handle invalid argument errors gracefully
            NtgrLog.log(TAG, "IllegalArgumentException in interceptor: ${e.message}")
            firstResponse?.close()
            // Let the request proceed without interception
            return chain.proceed(request)
        } catch (e: Exception) {
            // Handle other exceptions
            NtgrLog.log(TAG, "Unexpected exception in interceptor: ${e.message}")
            firstResponse?.close()
            if (e is IOException && e.cause is TokenExpiredException) throw e
            // Let the request proceed without interception
            return chain.proceed(request)
        }
    }

    /**
     * Checks if the access token is expired based on the API response meta information.
     * 
     * The error codes 9025, 9022 and 9206 are treated as token expiration.
     * 
     * @param model The meta model containing error information from the API response
     * @return true if the token is expired, false otherwise
     */
    private fun isAccessTokenExpired(model: MetaModel): Boolean {
        val errorCode = model.error
        // A null error code matches none of the three values, so the result is false.
        return (9025 == errorCode || 9022 == errorCode || 9206 == errorCode)
    }
}
