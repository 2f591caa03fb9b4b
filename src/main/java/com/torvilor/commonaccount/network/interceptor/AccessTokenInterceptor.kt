/*
 * Sends each request once, peeks the reply body as a BaseResponse, and checks its meta error code
 * with Util.isTokenExpired. If that code means an expired token, it fetches a new token and sends
 * the request once more with it. Read or parse failures become ValidateJson.Empty, which leaves
 * the first response untouched. The retry rewrites an existing accessToken query parameter and
 * sets the access_token header, closing the first response before the second proceed.
 */
package com.torvilor.commonaccount.network.interceptor

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.commonaccount.Controller.AccessTokenProvider
import com.torvilor.commonaccount.network.ValidateJson
import com.torvilor.commonaccount.network.response.BaseResponse
import com.torvilor.commonaccount.network.response.MetaModel
import com.torvilor.commonaccount.util.Util
import com.torvilor.logging.NtgrLog
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException

class AccessTokenInterceptor : Interceptor {
    companion object {
        private const val TAG = "AccessTokenInterceptor"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        val validateJson: ValidateJson = try {
            // peekBody copies the whole body without consuming it, so the response returned to the
            // caller can still be read.
            val jsonResponse = response.peekBody(Long.MAX_VALUE).string()
            try {
                val apiResponse = Gson().fromJson(
                    jsonResponse,
                    BaseResponse::class.java
                )
                NtgrLog.log(
                    TAG,
                    "intercept() -> response: " + jsonResponse + " url:" + request.url
                )
                ValidateJson.Success(apiResponse)
            } catch (e: JsonSyntaxException) {
                NtgrLog.log(
                    TAG,
                    "intercept() -> response: " + jsonResponse + " url:" + request.url + " exception: " + e.message
                )
                ValidateJson.Empty
            } catch (e: JSONException) {
                NtgrLog.log(
                    TAG,
                    "intercept() -> response: " + jsonResponse + " url:" + request.url + " exception: " + e.message
                )
                ValidateJson.Empty
            }
        } catch (e: Exception) {
            NtgrLog.log(TAG, "intercept() -> exception: " + e.message)
            ValidateJson.Empty
        }

        if (validateJson != ValidateJson.Empty) {
            when (validateJson) {
                is ValidateJson.Success -> {
                    val meta = validateJson.data.meta
                    if (meta != null && isAccessTokenExpired(meta)) {
                        // runBlocking holds the calling OkHttp thread until the provider returns;
                        // a null or empty token means no retry.
                        val accessToken: String? = runBlocking { AccessTokenProvider.getAccessToken() }
                        NtgrLog.log(TAG, "intercept: accessToken received = ${!accessToken.isNullOrEmpty()}")
                        if (!accessToken.isNullOrEmpty()) {
                            val urlBuilder = request.url.newBuilder()
                            // Only an accessToken parameter already in the URL is swapped; none is
                            // added if it is absent, but the header below is always set.
                            for (key in request.url.queryParameterNames) {
                                if (key == "accessToken") {
                                    urlBuilder.removeAllQueryParameters(key)
                                    urlBuilder.addQueryParameter(key, accessToken)
                                }
                            }
                            val url = urlBuilder.build()
                            val newRequest = request.newBuilder()
                                .header("access_token", accessToken)
                                .url(url)
                                .build()
                            // OkHttp refuses a second proceed while the earlier response is still
                            // open, so it is closed first.
                            response.close()
                            // No further check follows: the retried response is returned as it is,
                            // even if it reports expiry again.
                            response = chain.proceed(newRequest)
                        }
                    }
                }
                else -> {}
            }
        }
        return response
    }


    private fun isAccessTokenExpired(meta: MetaModel): Boolean {
        // A missing error code becomes -1 before Util.isTokenExpired judges it.
        val error = meta.error ?: -1
        return Util.isTokenExpired(error)
    }
}
