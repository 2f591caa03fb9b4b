/*
 * Decides, from an error and the attempt count, whether callWithRetry calls again and how long it
 * waits first; subclasses must supply the server-error rule and may override the network one.
 */
package com.torvilor.nhora.network

abstract class ErrorHandling {
    abstract fun serverErrorRetries(error: Error, count: Int): Retry

    open fun genericNetworkErrorRetries(error: Error, count: Int): Retry {
        return when (NetworkErrorCodes.from(error.code)
        ) {
            // Other codes, such as JSON, null pointer or unknown errors, are not retried.
            NetworkErrorCodes.UNKNOWN_HOST_EXCEPTION,
            NetworkErrorCodes.SOCKET_TIMEOUT_EXCEPTION,
            NetworkErrorCodes.SSL_HANDSHAKE_EXCEPTION,
            NetworkErrorCodes.SSL_EXCEPTION,
            NetworkErrorCodes.CONNECTION_EXCEPTION ->
                // up to 3 retries, each waiting 5 s longer than the last
                Retry(
                    count <= 3,
                    count * 5000L
                )
            else -> NO_RETRY
        }
    }
}
