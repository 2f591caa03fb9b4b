/*
 * Reports billing initialization errors to collectors as ArmorBillingCallback.OnError values.
 * initializationError logs the code and message, then hands the error to CoreUseCase's
 * setCallbackResult with this class's channel; invoke returns the flow built from that same
 * channel.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.architecture.CoreUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class BillingInitializationCallbackUseCase: CoreUseCase() {

    companion object {
        private const val TAG = "BillingInitializationCallbackUseCase"
    }

    /**
     * A conflated channel keeps only the newest unread value, so an earlier unread error is
     * dropped.
     */
    private val resultChannel = Channel<ArmorBillingCallback>(Channel.CONFLATED)
    private val resultFlow = getResultFlow(resultChannel)
    operator fun invoke(): Flow<ArmorBillingCallback> {
        return  resultFlow
    }

    fun initializationError(errorCode: String, errorMessage: String) {
        NtgrLog.log(TAG, "initializationError() errorCode-> $errorCode, errorMessage-> $errorMessage")
        setCallbackResult(ArmorBillingCallback.OnError(errorCode, errorMessage), resultChannel)
    }
}
