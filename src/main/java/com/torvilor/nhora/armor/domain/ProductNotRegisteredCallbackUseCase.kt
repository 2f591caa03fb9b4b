/*
 * Exposes a conflated stream for the product-not-registered event. invoke returns the same flow on
 * every call, and productNotRegistered logs and hands the callback to the inherited helper.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.architecture.CoreUseCase
import kotlinx.coroutines.channels.Channel

class ProductNotRegisteredCallbackUseCase : CoreUseCase() {
    /**
     * CONFLATED keeps only the newest value, so repeated signals sent before collection collapse
     * into one.
     */
    private val resultChannel = Channel<ArmorBillingCallback>(Channel.CONFLATED)
    private val resultFlow = getResultFlow(resultChannel)

    operator fun invoke() = resultFlow

    fun productNotRegistered() {
        NtgrLog.log(TAG, "productNotRegistered()")
        setCallbackResult(ArmorBillingCallback.OnProductNotRegistered, resultChannel)
    }

    companion object {
        private const val TAG = "ProductNotRegisteredCallbackUseCase"
    }
}
