/*
 * Reads the "composables" section of a JSON configuration and stores its values in the compose
 * spans configuration provider. It clears the provider instead when that section is missing or its
 * feature flag is off. Parsing failures are caught, reported and logged rather than thrown to the
 * caller.
 */
package com.instabug.apm.compose.compose_spans.configuration

import com.instabug.apm.configuration.ConfigurationHandler
import com.instabug.apm.logger.APMLogger
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class ComposeSpansConfigurationHandler(
    private val composeConfigurationProvider: ComposeSpansConfigurationProvider
) : ConfigurationHandler {
    /**
     * Each key missing from the object falls back to the same default that the provider's matching
     * preference uses: true for the custom layout flag, false for both other flags, 200 and 1000
     * for the limits.
     */
    private fun cacheComposeConfigs(configs: JSONObject) {
        composeConfigurationProvider.composeCustomLayoutBEEnabled =
            configs.optBoolean("custom_ibg_compose_layout_enabled", true)
        composeConfigurationProvider.screenLoadingSegmentationBeEnabled =
            configs.optBoolean("screen_loading_enabled", false)
        composeConfigurationProvider.uiHangsBeEnabled =
            configs.optBoolean("ui_hangs_enabled", false)
        composeConfigurationProvider.requestLimit = configs.optInt(
            "limit_per_request",
            200
        )
        composeConfigurationProvider.storeLimit = configs.optInt(
            "store_limit",
            1000
        )
    }

    /**
     * A null argument leaves all stored values untouched; only a non-null object without a
     * "composables" key triggers a reset.
     */
    override fun handleConfigurations(configs: JSONObject?) {
        configs?.let {
            kotlin.runCatching {
                if (it.has("composables")) {
                    parseComposeConfigs(it)
                } else {
                    handleNullConfigurationsObject()
                }
            }.onFailure { throwable ->
                val message = (null as String?).constructErrorMessage(throwable)
                InstabugCore.reportError(throwable, message)
                InstabugSDKLogger.e("IBG-Core", message, throwable)
            }
        }
    }

    private fun handleNullConfigurationsObject() {
        APMLogger.logSDKProtected("Can't parse compose spans configurations, object is null.")
        reset()
    }

    private fun parseComposeConfigs(configs: JSONObject) {
        // If "composables" exists but is not a JSON object, optJSONObject yields null and nothing
        // is stored or reset.
        configs.optJSONObject("composables")?.let { composables ->
            val isFeatureEnabled =
                composables.optBoolean("enabled", false)
            composeConfigurationProvider.featureEnabled = isFeatureEnabled
            // A disabled feature clears every stored compose value, so the limits and flags below
            // are only cached when the feature is enabled.
            if (isFeatureEnabled.not()) {
                reset()
            } else {
                cacheComposeConfigs(composables)
            }
        }
    }

    override fun reset() {
        composeConfigurationProvider.reset()
    }
}
