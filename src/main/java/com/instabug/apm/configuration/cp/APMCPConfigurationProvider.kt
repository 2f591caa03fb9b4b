/*
 * Answers cross-platform queries about whether an APM feature is available, either directly or by
 * running the check on the IO executor and reporting through a callback. Both entry points share
 * checkAvailability, which maps a feature key to a lookup in the matching service locator or
 * helper.
 */
package com.instabug.apm.configuration.cp

import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.networking.ApmNetworkInterceptorHelper
import com.instabug.apm.screenloading.di.ScreenLoadingServiceLocator

internal object APMCPConfigurationProvider {

    // Resolves a cross-platform feature key to its availability; unknown keys are unavailable
    private fun checkAvailability(feature: String, apiName: String): Boolean {
        // For cp_native_interception_enabled, a missing interception configuration provider counts
        // as enabled.
        return when (feature) {
            "cp_native_interception_enabled" -> ServiceLocator.getNetworkInterceptionConfigurationProvider()?.isCPNativeInterceptionEnabled()
                    ?: true

            "network_interception_enabled" -> ServiceLocator.getApmConfigurationProvider().isNetworkEnabled

            "screen_loading" -> ScreenLoadingServiceLocator.getScreenLoadingFeatureAvailabilityChecker().isAvailable(apiName)

            "network_plugin_installed" -> ApmNetworkInterceptorHelper.isPluginFlagEnabled()

            else -> false
        }
    }

    fun getFeatureAvailability(feature: String, apiName: String, callback: FeatureAvailabilityCallback) {
        // The callback runs on the IO executor, not on the caller's thread.
        ServiceLocator.getIOExecutor().execute {
            callback.invoke(checkAvailability(feature, apiName))
        }
    }

    fun getFeatureAvailability(feature: String, apiName: String) = checkAvailability(feature, apiName)

}
