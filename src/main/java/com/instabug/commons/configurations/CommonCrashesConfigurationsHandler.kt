/*
 * Reads the "crashes" object from a fetched JSON configuration and, when it has an "rsa" key,
 * stores that flag as the provider's repro screenshots availability. Parsing runs inside
 * runCatching, so malformed input is reported with a message instead of being thrown to the
 * caller. All repro runtime calls are forwarded to the injected delegate.
 */
package com.instabug.commons.configurations

import com.instabug.commons.logging.runOrReportError
import com.instabug.commons.preferences.PrefSpecs
import com.instabug.library.visualusersteps.ReproRuntimeConfigurationsHandler

import org.json.JSONObject

internal class CommonCrashesConfigurationsHandler(
    private val configurationsProvider: ConfigurationsProvider,
    private val reproRuntimeStateHandlerDelegate: ReproRuntimeConfigurationsHandler,
) : CompositeConfigurationsHandler, ReproRuntimeConfigurationsHandler by reproRuntimeStateHandlerDelegate {

    /**
     * A missing "rsa" key writes nothing, so the stored value stays as it was; a present but
     * non-boolean value falls back to the preference spec's default.
     */
    private fun extractAndUpdateRSA(crashesConfigs: JSONObject) =
        crashesConfigs.takeIf { it.has("rsa") }?.let {
            val reproScreenshotsEnabled = it.optBoolean(
                "rsa",
                PrefSpecs.reproAttachmentsAvailability.second
            )

            configurationsProvider.isReproScreenshotsAvailable = reproScreenshotsEnabled
        }

    override fun handleConfiguration(configuration: String?) {
        // A null string or a missing "crashes" object ends the chain with no change; invalid JSON
        // throws inside runCatching and is reported.
        runCatching {
            configuration
                ?.let { JSONObject(it) }
                ?.optJSONObject("crashes")
                ?.also {
                    extractAndUpdateRSA(it)
                }
        }.runOrReportError("Error while parsing configurations")
    }

    /**
     * No stored configuration is migrated here.
     */
    override fun migrateCurrentConfiguration() = Unit
}
