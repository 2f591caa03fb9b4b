/*
 * Copies a backend JSON config into the proactive reporting provider: the availability flag, the
 * drop-logs flag, the modals gap and the detection gap; a null object changes nothing.
 */
package com.instabug.bug.proactivereporting.configs

import com.instabug.bug.di.ServiceLocator
import org.json.JSONObject

internal object ProactiveReportingConfigHandlerImpl : ProactiveReportingConfigHandler {

    /**
     * This is a getter, so ServiceLocator is asked for the provider on every access.
     */
    private val configurationsProvider: ProactiveReportingConfigProvider get() = ServiceLocator.getProactiveReportingConfigProvider()

    override fun handle(jsonObject: JSONObject?) {
        jsonObject?.let {
            // A missing key falls back to the second element of that key's pair.
            configurationsProvider.setProactiveReportingBEAvailability(jsonObject.optBoolean(ENABLED_KEY.first, ENABLED_KEY.second))
            configurationsProvider.setShouldDropLogs(jsonObject.optBoolean(DROP_LOGS_KEY.first, DROP_LOGS_KEY.second))
            configurationsProvider.setModalsGapBEValue(jsonObject.optLong(MODALS_GAP_KEY.first, MODALS_GAP_KEY.second.toLong()))
            configurationsProvider.setDetectionGapBEValue(jsonObject.optLong(DETECTION_GAP_KEY.first, DETECTION_GAP_KEY.second.toLong()))
        }
    }

}
