/*
 * Turns a Retrofit response into a Result. parseResult is the entry point and falls through to one
 * of three failure builders: a non-2xx HTTP status, a missing body, or a nonzero SOAP code read by
 * the caller's getResponse. Only code 0 runs transform and yields success.
 */
package com.torvilor.nhora.network.soap

import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.NetworkError
import com.torvilor.nhora.network.NetworkErrorCodes
import com.torvilor.nhora.util.Result
import retrofit2.Response

inline fun <T, V> Response<T>.parseResult(
    transform: (T) -> V,
    getResponse: (T) -> Int
): Result<Error, V> =
    if (isSuccessful) {
        val body = body()
        if (body != null) {
            val responseCode = getResponse(body)
            // Zero is the only SOAP code treated as success. For example, 401 becomes a
            // SOAP_SERVER_ERROR failure carrying both the HTTP status and 401.
            if (responseCode == 0) {
                Result.success(transform(body))
            } else {
                parseServerError(responseCode = responseCode)
            }
        } else {
            emptyResponseError()
        }
    } else {
        parseError()
    }

fun <T, V> Response<T>.parseServerError(
    responseCode: Int
): Result<Error, V> =
    Result.failure(
        NetworkError(
            ErrorType.SOAP_SERVER_ERROR.code,
            code(),
            responseCode,
            message()
        )
    )

fun <T> Response<T>.emptyResponseError(): Result<Error, Nothing> =
    Result.failure(
        NetworkError(
            ErrorType.GENERIC_NETWORK_ERROR.code,
            code(),
            NetworkErrorCodes.EMPTY_RESPONSE.code,
            "No response body"
        )
    )

fun <T, V> Response<T>.parseError(): Result<Error, V> {
    // Prefers the server's error body text and falls back to the HTTP status message when there is
    // no error body.
    val message =
        errorBody()?.string() ?: this.message()
    return Result.failure(
        NetworkError(
            ErrorType.GENERIC_NETWORK_ERROR.code,
            code(),
            NetworkErrorCodes.MALFORMED_STATUS_BODY.code,
            message
        )
    )
}
