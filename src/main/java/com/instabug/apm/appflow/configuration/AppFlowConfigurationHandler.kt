/*
 * Applies the app-flow part of a configuration JSON to an AppFlowConfigurationProvider. A missing
 * "traces" key, or a "traces" whose "enabled" is false, resets the provider. An enabled "traces"
 * object has its limits and attributes flag copied into the provider.
 */
package com.instabug.apm.appflow.configuration

import com.instabug.apm.configuration.ConfigurationHandler
import com.instabug.apm.logger.APMLogger
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class AppFlowConfigurationHandler(private val configurationProvider: AppFlowConfigurationProvider) : ConfigurationHandler {
    override fun handleConfigurations(json: JSONObject?) {
        json?.let {
            // A null json does nothing. A missing "traces" key resets the provider. Any exception
            // while parsing is reported through InstabugCore and logged, not rethrown.
            runCatching { if (it.has("traces")) parseAppFlowConfigs(it) else handleNullConfigurationObject() }
                .onFailure { throwable -> constructErrorMessage(null, throwable).let { message -> InstabugCore.reportError(throwable, message); InstabugSDKLogger.e("IBG-Core", message, throwable) } }
        }
    }

    override fun reset() {
        configurationProvider.reset()
    }

    private fun cacheAppFlowConfigs(json: JSONObject) {
        with(json) {
            // A missing key writes its default value. Previously cached values are replaced, not
            // kept.
            configurationProvider.attributesEnabled = optBoolean("attributes_enabled", true)
            configurationProvider.requestLimit = optInt("limit_per_request", 200)
            configurationProvider.storeLimit = optInt("store_limit", 1000)
            configurationProvider.attributesStoreLimit = optInt("store_attributes_limit", 5)
            configurationProvider.idlingTimeThresholdMs = optInt("idling_time_threshold_ms", 60_000)
        }
    }

    private fun handleNullConfigurationObject() {
        APMLogger.logSDKProtected("Can't parse app flow configurations, object is null.")
        reset()
    }

    private fun parseAppFlowConfigs(json: JSONObject) {
        with(json) {
            // If "traces" exists but is not a JSON object, the method returns and changes nothing,
            // not even featureEnabled.
            val traces = optJSONObject("traces") ?: return
            traces.optBoolean("enabled", false).let {
                configurationProvider.featureEnabled = it
                // The flag is stored first, then reset() clears all stored values. A disabled
                // config therefore keeps no limits from an earlier enabled one.
                if (!it) {
                    reset()
                } else {
                    cacheAppFlowConfigs(traces)
                }
            }
        }
    }
}
