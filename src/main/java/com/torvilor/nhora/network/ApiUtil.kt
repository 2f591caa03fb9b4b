/*
 * Runs a suspending call that yields a Result, turns exceptions it throws into NetworkError
 * failures, and repeats the call while a caller-supplied ErrorHandling asks for it. callWithRetry
 * drives the loop; shouldRetryCheckWithResult and shouldRetryCheckWithError pick an ErrorHandling
 * rule by the error's type code and get back a Retry holding a flag and an optional delay.
 */
package com.torvilor.nhora.network

import com.google.gson.JsonSyntaxException
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.util.Result
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.delay
import org.simpleframework.xml.core.ValueRequiredException

/**
 * Wait in milliseconds used only when a Retry asks for a retry but carries no delay.
 */
private const val API_RETRY_TIME = 500L
private const val NETWORK_RETRY_TIME = 5000L
private const val SERVER_ERROR_RETRY_TIME = 10000L
private const val MAX_API_RETRY_NUMBER = 1
private const val MAX_NETWORK_RETRY_NUMBER = 3
private const val SERVER_ERROR_RETRY_NUMBER = 2
/**
 * Shared Retry that ends the loop; returned for every success and for error types with no rule
 * here.
 */
val NO_RETRY = Retry(false)
private const val TAG = "ApiUtil"

/**
 * Makes one call first, then loops: it checks the result and, if a retry is wanted, waits, logs
 * and calls again, replacing the result, so only the last attempt is returned. The loop ends only
 * when the handler refuses a retry.
 */
suspend fun <R> callWithRetry(
    function: suspend () -> Result<Error, R>,
    handling: ErrorHandling
): Result<Error, R> {
    var count = 0
    var result = tryCatchWrapper(function)

    do {
        // Counted before the check, so the handler sees 1 after the first call. With the default
        // network rule, a timeout waits 5000, 10000 and 15000 ms for counts 1 to 3 and stops at
        // count 4, making four calls in all.
        count++
        val shouldRetry = shouldRetryCheckWithResult(result, handling, count)
        if (shouldRetry.isRetryRequired) {
            delay(shouldRetry.delay ?: API_RETRY_TIME)
            NtgrLog.log(TAG, "retry $count after ${shouldRetry.delay} ms delay")
            result = tryCatchWrapper(function)
        }
    } while (shouldRetry.isRetryRequired)

    return result
}

/**
 * tryCatchWrapper is only supposed to catch known exceptions and map to Failure or unknown exception and map to unknown failure
 */
private suspend fun <R> tryCatchWrapper(function: suspend () -> Result<Error, R>): Result<Error, R> {
    // Each caught exception becomes a failure with the generic network type, 0, a code for the
    // exception kind, and its message or, if null, its class name; other Exceptions map to
    // UNKNOWN_ERROR.
    return try {
        function()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation, which uses this class on the JVM, is not turned into
        // a failure and retried.
        throw e
    } catch (e: java.net.UnknownHostException) {
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.UNKNOWN_HOST_EXCEPTION.code,
                e.message ?: e::class.java.simpleName
            )
        )
    } catch (e: IllegalArgumentException) {
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.ILLEGAL_ARGUMENT_EXCEPTION.code,
                e.message ?: e::class.java.simpleName
            )
        )
    } catch (e: SocketTimeoutException) {
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.SOCKET_TIMEOUT_EXCEPTION.code,
                e.message ?: e::class.java.simpleName
            )
        )
    } catch (e: javax.net.ssl.SSLHandshakeException) {
        // Must stay before the SSLException catch, because a handshake failure is also an
        // SSLException.
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.SSL_HANDSHAKE_EXCEPTION.code,
                e.message ?: e::class.java.simpleName
            )
        )
    } catch (e: SSLException) {
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.SSL_EXCEPTION.code,
                e.message ?: e::class.java.simpleName
            )
        )
    } catch (e: java.net.ConnectException) {
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.CONNECTION_EXCEPTION.code,
                e.message ?: e::class.java.simpleName
            )
        )
    } catch (e: NullPointerException) {
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.NULL_POINTER_EXCEPTION.code,
                e.message ?: e::class.java.simpleName
            )
        )
    } catch (e: ValueRequiredException) {
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.VALUE_REQUIRED_EXCEPTION.code,
                e.message ?: e::class.java.simpleName
            )
        )
    } catch (e: JsonSyntaxException) {
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.JSON_SYNTAX_EXCEPTION.code,
                e.message ?: JsonSyntaxException::class.java.simpleName
            )
        )
    } catch (e: Exception) {
        //unknown exception
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.UNKNOWN_ERROR.code,
                e.message ?: e::class.java.simpleName
            )
        )
    }
}

private fun <R> shouldRetryCheckWithResult(
    result: Result<Error, R>,
    errorHandling: ErrorHandling,
    count: Int
): Retry {
    return when (result) {
        is Result.Success -> NO_RETRY
        is Result.Failure -> shouldRetryCheckWithError(result.value, errorHandling, count)
    }
}

private fun shouldRetryCheckWithError(
    err: Error,
    errorHandling: ErrorHandling,
    count: Int
): Retry {
    // Failures built by tryCatchWrapper always have type -1, so the server branches (SOAP -3, CHP
    // 0) are reached only by failures the called function returns itself. Permission and other
    // types are never retried.
    return when (err.type) {
        ErrorType.GENERIC_NETWORK_ERROR.code -> errorHandling.genericNetworkErrorRetries(err, count)
        ErrorType.SOAP_SERVER_ERROR.code -> errorHandling.serverErrorRetries(err, count)
        ErrorType.CHP_SERVER_ERROR.code ->
            errorHandling.serverErrorRetries(err, count)
        else -> NO_RETRY
    }
}
