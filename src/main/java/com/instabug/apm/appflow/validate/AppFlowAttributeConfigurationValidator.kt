/*
 * Adds one gate to the shared APM and AppFlow configuration check: the attribute feature flag from
 * the AppFlow configuration provider. When that flag is off, it logs the backend-disabled message
 * under the API name.
 */
package com.instabug.apm.appflow.validate

import com.instabug.apm.appflow.configuration.AppFlowConfigurationProvider
import com.instabug.apm.appflow.log.logFeatureBEDisabled
import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.sanitization.Validator

internal class AppFlowAttributeConfigurationValidator(
    apiName: String,
    apmConfigurations: APMConfigurationProvider,
    appFLowConfigurations: AppFlowConfigurationProvider,
    logger: Logger
) : ConfigurationsValidator(
    apiName,
    apmConfigurations,
    appFLowConfigurations,
    logger
), Validator<Unit> {
    /**
     * Short-circuits, so the attribute flag is read and logged only after the base check passes,
     * and a failing base check writes only its own log.
     */
    override fun isValid(item: Unit): Boolean =
        super.isValid(item) && validateAttributeConfigurationsAndLogIfNot()

    /**
     * Returns the flag unchanged; the also block only adds the log when it is false.
     */
    private fun validateAttributeConfigurationsAndLogIfNot(): Boolean =
        appFLowConfigurations.attributesEnabled.also { isEnabled ->
            if (!isEnabled) logFeatureBEDisabled(logger, apiName)
        }
}
