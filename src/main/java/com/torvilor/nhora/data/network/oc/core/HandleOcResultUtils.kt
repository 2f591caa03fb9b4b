/*
 * Runs a suspending Retrofit call and turns its Response<NetworkResponse<R>> into a
 * Result<ServerError, R>. For a 2xx reply, handleResult maps a Success value through the given
 * function, maps a Failure to its ServerError and maps a missing body to Result.Failure. For any
 * other status, the error body is read as text. A JSON array is re-encoded into a ServerError that
 * carries the HTTP status, and any other body is parsed by Gson as a ServerError. Exceptions from
 * the call, and from reading the error body, go through errorFromAnyException, which logs the
 * class name and maps known types to NetworkErrorCodes values.
 */
package com.torvilor.nhora.data.network.oc.core

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.data.exception.TokenExpiredException
import com.torvilor.nhora.data.network.oc.core.NetworkResponse.Failure
import com.torvilor.nhora.data.network.oc.core.NetworkResponse.Success
import com.torvilor.nhora.network.NetworkErrorCodes
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONArray
import retrofit2.Response

/**
 * Throws only a CancellationException: every other one from the call or from parsing becomes a
 * failure Result.
 */
suspend fun <R> safeApiCall(function: suspend () -> Response<NetworkResponse<R>>): Result<ServerError, R> {
    return try {
        // Suspends until the call completes; if it throws, handleResult is skipped.
        val response = function()
        // The identity mapping passes the Success value through unchanged as R.
        handleResult(response) { it }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation reaches the caller instead of becoming an error
        // value.
        throw e
    } catch (e: Exception) {
        // Catches Exception rather than Throwable, so Errors such as OutOfMemoryError still
        // propagate.
        errorFromAnyException(e)
    }
}

/**
 * Applies function only to a Success value; every other outcome becomes an error Result.
 */
private fun <T, V> handleResult(
    response: Response<NetworkResponse<T>>,
    function: (T) -> V
): Result<ServerError, V> {
    // isSuccessful covers HTTP codes 200 through 299; other codes leave body() null and carry
    // errorBody() instead.
    if (response.isSuccessful) {
        return when (val responseBody = response.body()) {
            is Success -> {
                toSuccess(function(responseBody.value))
            }

            is Failure -> {
                toError(serverError = responseBody.serverError)
            }

            else -> {
                // Reached when body() is null, so neither Success nor Failure was produced.
                Result.Failure
            }
        }
    } else {
        try {
            // string() consumes the error body, so it can be read only once here; errorBody() may
            // return null.
            val errorString = response.errorBody()?.string()
            return if (isJsonArray(errorString)) {
                val gson = Gson()
                // toJson of a String yields a quoted, escaped JSON string literal, so the body [1]
                // becomes "[1]" including the quotes.
                var json: String = gson.toJson(errorString)
                // Positional order is code, error, message: the HTTP status goes in code, error is
                // 0 and the encoded array is the message.
                toError(serverError = ServerError(response.code(), 0, json))
            } else {
                // A malformed body makes Gson throw JsonSyntaxException, which the catch below
                // classifies.
                toError(serverError = Gson().fromJson(errorString, ServerError::class.java))
            }
        } catch (e: java.lang.Exception) {
            // Read and parse failures here are classified the same way as exceptions from the call
            // itself.
            return errorFromAnyException(e)
        }
    }
}

/**
 * True only when str parses as a JSON array; a JSON object or plain text throws JSONException and
 * yields false.
 */
private fun isJsonArray(str: String?): Boolean {
    return try {
        // The parsed array is discarded; only whether construction throws matters.
        JSONArray(str)
        true
    } catch (ex: org.json.JSONException) {
        false
    }
}

/**
 * The error code and message for the error types handled here, or null for any other type.
 */
private fun classifiedPair(error: Throwable): Pair<Int, String>? =
    when (error) {
        is TokenExpiredException -> Pair(error.errorCode, error.message)
        is UnknownHostException -> Pair(
            NetworkErrorCodes.UNKNOWN_HOST_EXCEPTION.code,
            (error as UnknownHostException).message ?: error::class.java.simpleName
        )

        is IllegalArgumentException -> Pair(
            NetworkErrorCodes.ILLEGAL_ARGUMENT_EXCEPTION.code,
            (error as IllegalArgumentException).message ?: error::class.java.simpleName
        )

        is SocketTimeoutException -> Pair(
            NetworkErrorCodes.SOCKET_TIMEOUT_EXCEPTION.code,
            (error as SocketTimeoutException).message ?: error::class.java.simpleName
        )

        is SSLHandshakeException -> Pair(
            NetworkErrorCodes.SSL_HANDSHAKE_EXCEPTION.code,
            (error as SSLHandshakeException).message ?: error::class.java.simpleName
        )

        is SSLException -> Pair(
            NetworkErrorCodes.SSL_EXCEPTION.code,
            (error as SSLException).message ?: error::class.java.simpleName
        )

        is NullPointerException -> Pair(
            NetworkErrorCodes.NULL_POINTER_EXCEPTION.code,
            (error as NullPointerException).message ?: error::class.java.simpleName
        )

        is JsonSyntaxException -> Pair(
            NetworkErrorCodes.JSON_SYNTAX_EXCEPTION.code,
            (error as JsonSyntaxException).message ?: error::class.java.simpleName
        )

        else -> null
    }

/**
 * The category code goes in error, the readable text goes in message, and code is always 0.
 */
private fun <R> errorFromAnyException(error: Throwable): Result<ServerError, R> {
    // A reassignable local that shadows the parameter, so the cause can replace it.
    var error = error
    // Only one level of cause is unwrapped, and only for an error of a type classifiedPair does
    // not match, so a wrapped network exception is matched by its cause's type.
    if (classifiedPair(error) == null) error.cause?.let { error = it }
    // Logs the class of the throwable actually classified, after any unwrapping.
    NtgrLog.log("handleOcResultUtils", "errorFromAnyException -> ${error::class.java.name}")
    // For example, a RuntimeException whose cause is an IllegalStateException ends up as
    // UNKNOWN_ERROR with the cause's message, or its simple class name when the message is null.
    val pair = classifiedPair(error) ?: Pair(
        NetworkErrorCodes.UNKNOWN_ERROR.code,
        error.message ?: error::class.java.simpleName
    )

    return Result.error(
        ServerError(
            code = 0,
            error = pair.first,
            message = pair.second
        )
    )
}
