/*
 * Applies the `ui.webviews` block of a configuration response to the web view trace provider. When
 * the block is present and `enabled` is true, every setting is cached with fallback defaults. When
 * `enabled` is false, or the block or the whole config is null, the provider is reset to its
 * defaults. A parsing exception is reported and logged, and any settings already written stay as
 * they are.
 */
package com.instabug.apm.webview.webview_trace.configuration

import com.instabug.apm.configuration.ConfigurationHandler
import com.instabug.apm.logger.APMLogger
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class WebViewTraceConfigurationHandler(
    private val configurationProvider: WebViewTraceConfigurationProvider
) : ConfigurationHandler {

    private fun cacheWebViewConfigs(configs: JSONObject) {
        configurationProvider.apply {
            // These fallbacks are the same as the provider's preference defaults: 200, 1000, 2000,
            // false and 0.75.
            requestLimit = configs.optInt("limit_per_request", 200)
            storeLimit = configs.optInt("store_limit", 1000)
            maxCallbackThresholdMs =
                configs.optInt("max_callback_threshold_ms", 2000)
            partialViewEnabled =
                configs.optBoolean("partial_enabled", false)
            partialViewPercentage =
                configs.optDouble("partial_percentage", 0.75)
                    .toFloat()
        }
    }

    private fun parseWebViewConfigs(configs: JSONObject) {
        val isEnabled = configs.optBoolean("enabled", false)
        configurationProvider.featureEnabled = isEnabled
        if (isEnabled) {
            cacheWebViewConfigs(configs)
        } else {
            // `reset` also clears the flag written just above, so the stored value returns to its
            // default of false.
            reset()
        }
    }

    private fun resetAndLogNotParsed() {
        APMLogger.logSDKProtected("Can't parse WebViews configurations, object is null.")
        reset()
    }

    override fun handleConfigurations(configs: JSONObject?) {
        // If any step yields null, the chain falls through to `resetAndLogNotParsed`. For example,
        // a config that has `ui` but no `webviews` resets everything.
        configs
            ?.optJSONObject("ui")
            ?.optJSONObject("webviews")
            ?.let { subConfigs ->
                runCatching {
                    parseWebViewConfigs(subConfigs)
                }.onFailure {
                    val formattedMsg = constructErrorMessage(null, it)
                    InstabugCore.reportError(it, formattedMsg)
                    InstabugSDKLogger.e("IBG-Core", formattedMsg, it)
                }
            } ?: resetAndLogNotParsed()
    }

    override fun reset() = configurationProvider.reset()
}
