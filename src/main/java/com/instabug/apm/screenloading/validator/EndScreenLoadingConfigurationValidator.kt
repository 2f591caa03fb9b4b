/*
 * Decides whether an endScreenLoading call may proceed by checking six configuration flags in a
 * fixed order, from APM availability and enablement down to the end-screen-loading feature flag.
 * The first flag that is off logs its own SDK error message and makes the result false, so at most
 * one message is logged per call. The result is true only when every flag is on.
 */
package com.instabug.apm.screenloading.validator

import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.sanitization.Validator

internal class EndScreenLoadingConfigurationValidator(
    private val apmConfigurationProvider: APMConfigurationProvider,
    private val logger: Logger
) : Validator<Unit> {

    /**
     * The Unit item carries no data, so the result depends only on the configuration provider.
     * Order matters: if both APM and Screen Loading are disabled, only the APM message is logged.
     */
    override fun isValid(item: Unit) = when {
        !apmConfigurationProvider.isAPMFeatureAvailable() -> setInvalidAndLog("endScreenLoading wasn\u2019t called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.")

        !apmConfigurationProvider.isAPMSdkEnabled() -> setInvalidAndLog("endScreenLoading wasn't called. Please make sure to enable APM first by following the instructions at this link: https://docs.instabug.com/reference#enable-or-disable-apm")

        !apmConfigurationProvider.isUiLoadingMetricsFeatureEnabled() -> setInvalidAndLog("endScreenLoading wasn\u2019t called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.")

        !apmConfigurationProvider.isUiLoadingMetricsSdkEnabled() -> setInvalidAndLog("endScreenLoading wasn't called as Screen Loading seems to be disabled. Please make sure to enable Screen Loading first by following the instructions at this link: https://docs.instabug.com/reference/enable-or-disable-screen-loading")

        !apmConfigurationProvider.isUiTraceSdkEnabled() -> setInvalidAndLog("endScreenLoading wasn't called as Auto UI Traces seems to be disabled. Please make sure to enable Auto UI Traces first by following the instructions at this link: https://docs.instabug.com/reference#enable-or-disable-auto-ui-traces")

        !apmConfigurationProvider.isEndScreenLoadingFeatureEnabled() -> setInvalidAndLog("endScreenLoading wasn\u2019t called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.")

        else -> true
    }

    private fun setInvalidAndLog(message: String): Boolean {
        logger.logSDKError(message)
        return false
    }
}
