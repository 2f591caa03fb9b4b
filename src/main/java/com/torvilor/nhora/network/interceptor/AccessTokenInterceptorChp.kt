/*
 * Retries a call once when the response body carries the CHP invalid-SSO-token error code. The
 * response body is peeked rather than consumed and parsed with Gson; on a match the interceptor
 * blocks on the CAM wrapper for a fresh token. The new token replaces an existing ssoToken header,
 * ssoToken query parameter and top-level ssoToken field of a POST JSON body. The first response is
 * then closed and the chain proceeds with the rebuilt request. If no token comes back, or an error
 * happens before that close, the original response is returned.
 */
package com.torvilor.nhora.network.interceptor

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.logging.NtgrLog
import com.torvilor.logging.NtgrLog.Companion.log
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.data.network.chp.BaseResponseChp
import com.torvilor.nhora.network.chp.ChpErrorCodes
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class AccessTokenInterceptorChp : Interceptor {

    companion object {
        private const val CONTENT_TYPE = "application/json; charset=UTF-8"
        private const val REST_METHOD_POST = "POST"
        private const val SUB_TYPE = "json"
        private const val TAG = "AccessTokenInterceptorChp"

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The response is only peeked below, so its body stays readable for the caller when no
        // retry happens.
        var response = chain.proceed(request)
        val baseResponseChp = parseErrorBody(response)
        NtgrLog.log(TAG, "intercept: body = $baseResponseChp")
        // A null parse result or a non-matching code skips the refresh and returns this first
        // response.
        if (baseResponseChp != null && isAccessTokenExpired(baseResponseChp.code)) {
            // runBlocking holds the calling OkHttp thread until the suspend call returns.
            val accessToken = runBlocking {
                CamWrapper.get().CAM.getAccessTokenCall()
            }

            log(TAG, "intercept: accessToken isNullOrEmpty = ${accessToken.isNullOrEmpty()}")
            if (!accessToken.isNullOrEmpty()) {
                // This flag tells the catch whether the original response was already closed and
                // so can no longer be returned.
                var retried = false
                try {
                    //region Headers
                    log(TAG, "intercept: old headers = ${request.headers}")
                    // The header is overwritten only if the request already has one; a request
                    // without ssoToken gets no new header.
                    val newRequest1 = if (request.headers["ssoToken"] != null) {
                        request.newBuilder()
                            .header("ssoToken", accessToken).build()
                    } else {
                        request
                    }

                    log(TAG, "intercept: new headers = ${newRequest1.headers}")
                    //endregion

                    //region Query Params
                    log(
                        TAG,
                        "intercept: old queryParameterNames = ${newRequest1.url.queryParameterNames}"
                    )
                    val urlBuilder = newRequest1.url.newBuilder()
                    val paramsList = newRequest1.url.queryParameterNames
                    // Removing all values before adding collapses duplicates, so
                    // ssoToken=a&ssoToken=b becomes a single ssoToken holding the new token.
                    for (param in paramsList) {
                        if (param == "ssoToken") {
                            urlBuilder.removeAllQueryParameters(param)
                            urlBuilder.addQueryParameter(param, accessToken)
                        }
                    }
                    val newUrl = urlBuilder.build()

                    log(
                        TAG,
                        "intercept: new queryParameterNames = ${newUrl.queryParameterNames}"
                    )
                    //endregion

                    //region Body
                    log(
                        TAG,
                        "intercept: request.method = ${newRequest1.method}"
                    )
                    // By default the retry keeps the original body and changes only the URL.
                    var newRequest2: Request = newRequest1.newBuilder()
                        .url(newUrl)
                        .build()
                    // subtype excludes parameters, so "application/json; charset=UTF-8" has
                    // subtype "json" and matches.
                    if (newRequest1.method == REST_METHOD_POST && newRequest1.body != null && (newRequest1.body?.contentType()
                            ?.subtype) == SUB_TYPE
                    ) {
                        val requestBody = newRequest1.body
                        val buffer = Buffer()
                        requestBody!!.writeTo(buffer)
                        val requestBodyString = buffer.readUtf8()
                        log(
                            TAG,
                            "intercept: requestBodyString = $requestBodyString"
                        )
                        // A JSON body that is not an object throws here; because retried is still
                        // false, the catch returns the original response.
                        var jObject = JSONObject(requestBodyString)
                        log(TAG, "intercept: jObject before = $jObject")

                        // Replace the ssoToken in the JSON body when present
                        if (jObject.has("ssoToken")) {
                            jObject.put("ssoToken", accessToken)

                            val newRequestBodyString = jObject.toString()
                            log(TAG, "intercept: jObject after = $jObject")
                            val newRequestBody = newRequestBodyString
                                .toRequestBody(CONTENT_TYPE.toMediaTypeOrNull())
                            // The rewritten body is always sent with CONTENT_TYPE, whatever
                            // content type the original body declared.
                            newRequest2 = newRequest1.newBuilder()
                                .method(request.method, newRequestBody)
                                .url(newUrl)
                                .build()
                        }
                    }
                    // The old response is closed before calling proceed again, because OkHttp
                    // does not allow a second proceed while the first response is still open.
                    response.close()
                    retried = true
                    log(TAG, "intercept: calling the api again url = ${newRequest2.url}")
                    response = chain.proceed(newRequest2)
                    //endregion
                } catch (e: Exception) {
                    // An error thrown before the close returns the original response; an error
                    // during the retry call is thrown to the caller.
                    NtgrLog.log(TAG, "intercept: Exception e = $e", e)
                    if (retried) throw e
                }
            }
        }

        return response
    }

    /**
     * An Int code matches when it equals the enum code; a String matches its decimal form, so code
     * N matches both N and "N". Any other type, including null, yields false.
     */
    private fun isAccessTokenExpired(any: Any?): Boolean {
        var returnT = false
        if (any is Int) {
            NtgrLog.log(TAG, "isAccessTokenExpired: errorCode = $any")
            val errorCode = ChpErrorCodes.INVALID_SSO_TOKEN.code
            returnT = any is Int && errorCode == any
        } else if (any is String) {
            NtgrLog.log(TAG, "isAccessTokenExpired: errorCode = $any")
            val errorCode = ChpErrorCodes.INVALID_SSO_TOKEN.code
            returnT = errorCode.toString() == any
        }

        return returnT
    }

    private fun parseErrorBody(response: Response): BaseResponseChp? {
        // Peeking with Long.MAX_VALUE buffers the whole body in memory without consuming the
        // response.
        val source = response.peekBody(Long.MAX_VALUE).string()
        return try {
            Gson().fromJson(
                source,
                BaseResponseChp::class.java
            )
        } catch (exception: JsonSyntaxException) {
            // Only malformed JSON maps to null here; Gson also returns null for an empty body, and
            // other exceptions propagate to the caller.
            NtgrLog.log(TAG, "Exception in parsing errorBody. exception = $exception")
            null
        }
    }
}
