package com.instabug.apm.appflow.validate

import com.instabug.apm.appflow.configuration.AppFlowConfigurationProvider
import com.instabug.apm.appflow.log.logAPMSdkDisabled
import com.instabug.apm.appflow.log.logFeatureBEDisabled
import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.sanitization.Validator

/**
 * Base class to validate APM, AppFlow configurations.
 *
 * **Debug Logs:**
 * Returns false and logs a debug error if the APM SDK is disabled or the feature is disabled from BE.
 */
internal open class ConfigurationsValidator(
    val apiName: String,
    private val apmConfigurations: APMConfigurationProvider,
    val appFLowConfigurations: AppFlowConfigurationProvider,
    val logger: Logger
) : Validator<Unit> {
    /**
     * A disabled SDK is reported on its own; otherwise the backend APM flag and the AppFlow flag
     * share one "disabled from BE" log.
     */
    override fun isValid(item: Unit): Boolean =
        if (apmConfigurations.isAPMSdkEnabled) {
            (apmConfigurations.isAPMFeatureAvailable && appFLowConfigurations.featureEnabled).also { isValid ->
                if(!isValid) logFeatureBEDisabled(logger,apiName)
            }
        } else {
            logAPMSdkDisabled(logger, apiName)
            false
        }
}
