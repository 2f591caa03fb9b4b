/*
 * Supplies SOAP-specific retry decisions. The transient SOAP codes 450, 455, 460 and 503 retry
 * after 500 ms. Connection and SSL handshake failures switch protocol settings toward HTTP and
 * retry at once.
 */
package com.torvilor.nhora.network.soap

import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.ErrorHandling
import com.torvilor.nhora.network.NO_RETRY
import com.torvilor.nhora.network.NetworkErrorCodes
import com.torvilor.nhora.network.Retry

class SoapErrorHandling : ErrorHandling() {

    override fun serverErrorRetries(error: Error, attempt: Int): Retry = when (error.code) {
        SoapErrorCodesKt.SOAP_RESPONSE_CODE_450, SoapErrorCodesKt.SOAP_RESPONSE_CODE_455,
        SoapErrorCodesKt.SOAP_RESPONSE_CODE_460, SoapErrorCodesKt.SOAP_RESPONSE_CODE_503 -> Retry(isRetryRequired = attempt <= 1, delay = 500)
        else -> NO_RETRY
    }

    override fun genericNetworkErrorRetries(error: Error, attempt: Int): Retry {
        return when (NetworkErrorCodes.from(error.code)) {
            NetworkErrorCodes.CONNECTION_EXCEPTION,
            NetworkErrorCodes.SSL_HANDSHAKE_EXCEPTION -> {
                httpFallback()
                Retry(isRetryRequired = attempt <= 1, delay = 0)
            }

            else -> super.genericNetworkErrorRetries(error, attempt)
        }
    }

    private fun httpFallback() {
        // The bypass flag is refreshed from OptimizelyHelper on every call. The HTTP fallback is
        // flagged only when the current protocol is HTTPS.
        GlobalModeSetting.optimizelySoapHttpProtocol = OptimizelyHelper.bypassSsl()
        if(GlobalModeSetting.protocol == GlobalModeSetting.PROTOCOL.HTTPS) {
            GlobalModeSetting.fallbackToSoapHttpProtocol = true
        }
    }
}
