/*
 * Parses a remote configuration JSON string and stores its early-capture flag through the injected
 * provider.
 */
package com.instabug.early_crash.configurations

import com.instabug.commons.configurations.ConfigurationsHandler
import com.instabug.commons.logging.runOrReportError
import org.json.JSONObject

/**
 * Handles early crash configurations parsing and persisting into [IEarlyCrashesConfigProvider]
 */
internal class EarlyCrashesConfigHandler(
    private val configProvider: IEarlyCrashesConfigProvider,
) : ConfigurationsHandler {

    override fun handleConfiguration(configuration: String?) {
        // Malformed JSON throws in the JSONObject constructor; runCatching captures it for
        // runOrReportError.
        runCatching {
            // A null configuration writes nothing, keeping the stored flag, while a missing key
            // stores false.
            configuration?.let {
                val json = JSONObject(configuration)
                json.optBoolean("an_crash_early_capture", false)
                    .also(configProvider::setEarlyCrashesAvailable)
            }
        }.runOrReportError("Error while parsing early crashes config")
    }

    override fun migrateCurrentConfiguration() {
        // no-op currently no configs to migrate
    }
}
