package com.torvilor.nhora.armor.domain

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.architecture.CoreUseCase

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/**
 * UseCase class that provides the billing callbacks
 * after purchasing process is completed.
 * */
class PurchaseCallbackUseCase : CoreUseCase() {

    companion object {
        private const val TAG = "PurchaseCallbackUseCase"
    }

    /**
     * The channel is conflated, so only the latest callback is kept. If a new callback arrives
     * before the collector reads the previous one, the older one is lost.
     */
    private val resultChannel = Channel<ArmorBillingCallback>(capacity = Channel.CONFLATED)
    private val resultFlow = getResultFlow(resultChannel)

    /**
     * [finishBilling] callback method collect every billing states and errors
     * And check corresponding error state or success
     * @param code contains success or failure result
     *
     * @param message contains message of the given result
     * */
    fun finishBilling(code: String, message: String, callbackType: String?) {
        NtgrLog.log(TAG, "finishBilling() errorCode-> $code, errorMessage-> $message, callbackType= $callbackType")

        // Only code 1017 counts as success, and 1018, 1019 and 1024 count as failure. Any other
        // code sends nothing, so collectors stay on the current screen.
        when (code) {
            "1017" -> {
                setCallbackResult(
                    ArmorBillingCallback.OnSuccess(code, message, callbackType), resultChannel
                )
            }

            "1018",
            "1019",
            "1024" -> {
                setCallbackResult(ArmorBillingCallback.OnFailure(code, message), resultChannel)
            }

            else -> {
                NtgrLog.log(TAG, "finishBilling() default case, User coming by press back button... stop user on the same last screen")
            }
        }
    }

    /**
     * operator function to obtain [resultFlow] object
     * */
    operator fun invoke(): Flow<ArmorBillingCallback> = resultFlow
}
