/*
 * Shared helpers for use cases that report results through coroutine channels and turn server
 * errors into text. A result is pushed with setCallbackResult into a Channel, which getResultFlow
 * exposes as a Flow for a ViewModel to collect. handleError maps the error code to a message, and
 * it first runs an optional callback when the code is one of the token-expiry codes.
 */
package com.torvilor.nhora.armor.architecture

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.data.network.oc.core.ServerError
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

open class CoreUseCase {
    companion object {
        private const val TAG: String = "CoreUseCase"
    }

    /**
     * receiveAsFlow hands each value to only one collector, so several collectors split the values
     * instead of each seeing all of them.
     */
    fun <T> getResultFlow(resultChannel: Channel<T>): Flow<T> {
        return resultChannel.receiveAsFlow()
    }

    /**
     * Set result data to the channel to deliver it to the client side(ViewModel)
     */
    fun <T> setCallbackResult(
        target: T,
        channel: Channel<T>,
        isCancellable: Boolean = false,
    ) {
        NtgrLog.log(TAG, "setCallbackResult target $target, isCancellable $isCancellable")
        try {
            // trySend never suspends. It fails when the buffer is full or the channel is closed,
            // and in that case the target is only logged.
            val result: ChannelResult<Unit> = channel.trySend(target)
            if (result.isSuccess) {
                NtgrLog.log(TAG, "successfully emitted")
                if (isCancellable) {
                    // With isCancellable the channel is cancelled right after a successful send,
                    // so later sends on it fail.
                    channel.cancel()
                }
            } else {
                NtgrLog.log(TAG, "failed")
            }
        } catch (ex: CancellationException) {
            NtgrLog.log(TAG, "exception occurred on the cancellation of channel $ex")
        }
    }

    /**
     * execute handle error and return result with error message
     */
    fun handleError(
        serverError: ServerError,
        errorCodeMessageMapper: ErrorCodeMessageMapper,
        runOnTokenExpired: (() -> Unit)? = null
    ): String {
        // For example, error 9022 with a callback runs the callback and then still returns the
        // mapped message. With a null callback, only the message is returned.
        if (isTokenExpired(serverError.error) && runOnTokenExpired != null) {
            runOnTokenExpired()
        }
        return errorCodeMessageMapper.execute(serverError.error)
    }

    /**
     * To validate token expired error codes
     */
    private fun isTokenExpired(integer: Int?): Boolean = integer != null
            && (integer == 9025
            || integer == 9022
            || integer == 9206)

}
