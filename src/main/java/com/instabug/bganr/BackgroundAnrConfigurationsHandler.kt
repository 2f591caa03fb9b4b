/*
 * Reads the bg_anr flag from the crashes object of a features response and stores it in the
 * provider. Parse failures are caught, then reported and logged instead of thrown.
 */
package com.instabug.bganr

import com.instabug.commons.configurations.ConfigurationsHandler
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class BackgroundAnrConfigurationsHandler(
    private val provider: IBackgroundAnrConfigurationsProvider,
) : ConfigurationsHandler {

    override fun handleConfiguration(newJson: String?) {
        runCatching {
            // A null response, a missing crashes object or an absent bg_anr key leaves the stored
            // availability unchanged.
            val backgroundAnrConfigs = newJson
                ?.let { JSONObject(it).optJSONObject("crashes") }
                ?.takeIf { it.has("bg_anr") }

            if (backgroundAnrConfigs != null) {
                // optBoolean gives false when the value is neither a boolean nor a boolean string.
                val isAvailable = backgroundAnrConfigs.optBoolean("bg_anr")
                provider.setAvailable(isAvailable)
            }
        }.onFailure {
            constructErrorMessage(
                "Something went wrong while parsing BG ANRs configurations from features response",
                it,
            ).let { errorMessage ->
                InstabugCore.reportError(it, errorMessage)
                InstabugSDKLogger.e("IBG-CR", errorMessage, it)
            }
        }
    }

    override fun migrateCurrentConfiguration() {
        // no op
    }
}
