/*
 * Decides whether a screen-loading API call may go ahead by checking five configuration flags in a
 * fixed order and stopping at the first one that is off. For that failing check, it logs an SDK
 * error whose text starts with the given API name, and returns false. Only when all five flags
 * pass does it return true.
 */
package com.instabug.apm.screenloading

import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.configuration.FeatureAvailabilityChecker
import com.instabug.apm.logger.internal.Logger

class ScreenLoadingFeatureAvailabilityChecker(
    private val configurationProvider: APMConfigurationProvider,
    private val logger: Logger
) : FeatureAvailabilityChecker {

    /**
     * The first false flag picks the message, so when several flags are off the caller only sees
     * the earliest one: the company-level APM check, then the APM SDK, auto UI traces, the
     * company-level UI loading feature and finally the screen loading SDK switch.
     */
    override fun isAvailable(apiName: String): Boolean = when {
        !configurationProvider.isAPMFeatureAvailable() -> returnDisabledAndLogError(
            "$apiName wasn’t called as the feature seems to be disabled for your company on " +
                    "Instabug. Please contact Instabug’s support team from your " +
                    "dashboard for more information."
        )

        !configurationProvider.isAPMSdkEnabled() -> returnDisabledAndLogError(
            "$apiName wasn't called. Please make sure to enable APM first " +
                    "by following the instructions at this link: " +
                    "https://docs.instabug.com/reference#enable-or-disable-apm"
        )

        !configurationProvider.isUiTraceSdkEnabled() -> returnDisabledAndLogError(
            "$apiName wasn't called. Please make sure to enable " +
                    "Auto UI Traces first by following the instructions at this link: " +
                    "https://docs.instabug.com/reference/enable-or-disable-auto-ui-trace"
        )

        !configurationProvider.isUiLoadingMetricsFeatureEnabled() -> returnDisabledAndLogError(
            "$apiName wasn’t called as the feature seems to be disabled for your company on " +
                    "Instabug. Please contact Instabug’s support team from your " +
                    "dashboard for more information."
        )

        !configurationProvider.isUiLoadingMetricsSdkEnabled() -> returnDisabledAndLogError(
            "$apiName wasn't called. Please make sure to enable " +
                    "Screen Loading first by following the instructions at this link: " +
                    "https://docs.instabug.com/reference/enable-or-disable-screen-loading"
        )

        else -> true
    }

    /**
     * Logging and returning false in one call lets each branch of the when above stay a single
     * expression.
     */
    private fun returnDisabledAndLogError(message: String): Boolean {
        logger.logSDKError(message)
        return false
    }

    companion object
}
