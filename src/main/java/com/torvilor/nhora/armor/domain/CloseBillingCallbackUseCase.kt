/*
 * Announces that the billing screen is closing. closingScreen logs the call and hands
 * ArmorBillingCallback.OnClose to CoreUseCase's setCallbackResult with a conflated channel. invoke
 * returns the flow built from that channel, so unread repeats collapse into one value.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.architecture.CoreUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class CloseBillingCallbackUseCase: CoreUseCase() {

    companion object {
        private const val TAG = "CloseBillingCallbackUseCase"
    }

    private val resultChannel = Channel<ArmorBillingCallback>(Channel.CONFLATED)
    private val resultFlow = getResultFlow(resultChannel)
    operator fun invoke(): Flow<ArmorBillingCallback> {
        return  resultFlow
    }

    fun closingScreen() {
        NtgrLog.log(TAG,"closingScreen()")
        setCallbackResult(ArmorBillingCallback.OnClose, resultChannel)
    }
}
