/*
 * Decides how a failed check-new-firmware SOAP call is retried, using a handling timer held by
 * OrbiFirmwareSoapService. The first failure starts the timer and schedules a retry. Later
 * failures keep retrying until the timer's length has passed since its start; then retries stop
 * and the response is marked failed. A companion factory returns the test override when one is
 * set.
 */
package com.torvilor.netgearup.core.service.routersoap

import androidx.annotation.VisibleForTesting
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy
import com.torvilor.netgearup.core.service.SoapResponse
import com.torvilor.netgearup.core.service.routersoap.firmware.OrbiFirmwareSoapService
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.util.tagName

/**
 * Soap Rules for Orbi and normal Router for CheckAndDownloadNewFirmware Soap Call Actions
 */
class CheckAndDownloadNewFirmwareAllRule {

    fun onCheckNewFirmwareRetry(
        responseCode: String,
        ntgKSOAPRetryPolicy: NtgKSOAPRetryPolicy,
        response: SoapResponse
    ) {
        NtgrLogger.ntgrLog(
            tagName(),
            "SOAP_ACTION_ORBI_CHECK_NEW_FIRMWARE  -> Resp Code: ${response.responseCode}",
            NtgrLogger.LogType.E
        )

        // The null check runs first, so the elapsed-time test is reached only after the timer has
        // been started.
        when {
            OrbiFirmwareSoapService.getOrbiCheckFwApi002HandlingTimer() == null -> {
                NtgrLogger.ntgrLog(
                    tagName(),
                    "SOAP_ACTION_ORBI_CHECK_NEW_FIRMWARE Starting Timer"
                )
                OrbiFirmwareSoapService.start_002_handlingTimer()
                // Retries are reset to 2 with delay 5000 on each failure, so the timer, not the
                // retry count, ends the loop.
                ntgKSOAPRetryPolicy.remainingRetries = 2
                ntgKSOAPRetryPolicy.retryDelay = 5000
                ntgKSOAPRetryPolicy.retryAfterDelay()
            }
            // Example: a timer started at 10000 with length 60000 and a failure at 75000 gives
            // 65000 > 60000, so retries stop.
            System.currentTimeMillis() - OrbiFirmwareSoapService.getStartTime_002HandlingTimer() >
                    OrbiFirmwareSoapService.getOrbiCheckFwApi002HandlingTimerLength() -> {
                NtgrLogger.ntgrLog(
                    tagName(),
                    "SOAP_ACTION_ORBI_CHECK_NEW_FIRMWARE Timer Expired"
                )
                ntgKSOAPRetryPolicy.remainingRetries = 0
                response.success = false
            }
            else -> {
                NtgrLogger.ntgrLog(
                    tagName(),
                    "SOAP_ACTION_ORBI_CHECK_NEW_FIRMWARE Timer active retrying"
                )
                ntgKSOAPRetryPolicy.remainingRetries = 2
                ntgKSOAPRetryPolicy.retryDelay = 5000
                ntgKSOAPRetryPolicy.retryAfterDelay()
            }
        }
    }
    companion object {
        // Replaces the instance handed out by getNewInstance in tests
        @VisibleForTesting
        var override: CheckAndDownloadNewFirmwareAllRule? = null

        @JvmStatic
        fun getNewInstance(): CheckAndDownloadNewFirmwareAllRule {
            return override ?: CheckAndDownloadNewFirmwareAllRule()
        }
    }
}
