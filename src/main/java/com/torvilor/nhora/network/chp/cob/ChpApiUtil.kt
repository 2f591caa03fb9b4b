/*
 * Wraps a suspend network call so that a thrown exception comes back as a failed Result instead of
 * propagating. Each known exception type maps to a NetworkError with the generic network error
 * type, 0 in the second field, and its own NetworkErrorCodes entry. When the exception message is
 * null, the message falls back to the exception's simple class name. Cancellation is the one case
 * that passes through as a thrown exception.
 */
package com.torvilor.nhora.network.chp.cob

import com.google.gson.JsonSyntaxException
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.NetworkError
import com.torvilor.nhora.network.NetworkErrorCodes
import com.torvilor.nhora.util.Result

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLException

// Runs the call and maps thrown exceptions to network failures
suspend fun <R> tryWithErrorWrapper(apiCallBlock: suspend () -> Result<out Error, out R>): Result<out Error, out R> {
    // A block that returns a failure itself, without throwing, is passed through unchanged.
    return try {
        apiCallBlock.invoke()
    } catch (e: CancellationException) {
        throw e
    } catch (e: UnknownHostException) {
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.UNKNOWN_HOST_EXCEPTION.code,
                e.message ?: e.javaClass.simpleName
            )
        )
    } catch (e: IllegalArgumentException) {
        // Subclasses such as NumberFormatException also land in this branch.
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.ILLEGAL_ARGUMENT_EXCEPTION.code,
                e.message ?: e.javaClass.simpleName
            )
        )
    } catch (e: SocketTimeoutException) {
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.SOCKET_TIMEOUT_EXCEPTION.code,
                e.message ?: e.javaClass.simpleName
            )
        )
    } catch (e: SSLException) {
        // This branch also catches subclasses of SSLException, for example a failed handshake.
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.SSL_EXCEPTION.code,
                e.message ?: e.javaClass.simpleName
            )
        )
    } catch (e: NullPointerException) {
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.NULL_POINTER_EXCEPTION.code,
                e.message ?: e.javaClass.simpleName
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
        // Anything else becomes UNKNOWN_ERROR; a CancellationException is rethrown above.
        Result.failure(
            NetworkError(
                ErrorType.GENERIC_NETWORK_ERROR.code,
                0,
                NetworkErrorCodes.UNKNOWN_ERROR.code,
                e.message ?: e.javaClass.simpleName
            )
        )
    }
}
