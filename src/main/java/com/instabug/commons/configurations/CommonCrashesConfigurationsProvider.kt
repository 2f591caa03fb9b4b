/*
 * Answers crash-related repro questions by combining SDK-set flags, a persisted availability flag,
 * the REPRO_STEPS feature state and crash reporting state. Each check is a logical AND, so any
 * false input turns the result off. The screenshots availability flag is kept in crash
 * preferences, so values written by the configurations handler persist.
 */
package com.instabug.commons.configurations

import com.instabug.commons.preferences.PrefSpecs
import com.instabug.commons.preferences.crashPref
import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.core.InstabugCore

class CommonCrashesConfigurationsProvider : ConfigurationsProvider {
    private fun isCrashReportingEnabled(): Boolean = CrashReportingUtility.isCrashReportingEnabled()

    private fun isReproFeaturesAvailable(): Boolean =
        InstabugCore.isFeatureAvailable("REPRO_STEPS")

    override val reproProxyAuthId: Int = 4

    override var userIdentificationEnabled: Boolean = true

    override var isReproScreenShotsEnabledSDK: Boolean = false

    /**
     * Read and written through crash preferences using the reproAttachmentsAvailability spec.
     */
    override var isReproScreenshotsAvailable: Boolean by crashPref(PrefSpecs.reproAttachmentsAvailability)

    override var isReproStepsEnabledSDK: Boolean = true

    /**
     * All four must hold: for example, with the SDK flag set to true but the server having sent
     * "rsa" false, the result is false.
     */
    override fun isReproScreenshotsEnabled(): Boolean = isReproScreenShotsEnabledSDK &&
            isReproScreenshotsAvailable &&
            isReproFeaturesAvailable() &&
            isCrashReportingEnabled()

    /**
     * whether repro steps are enabled by the SDK, available as a feature and crash reporting is enabled
     */
    override fun isReproStepsEnabled(): Boolean = isReproStepsEnabledSDK &&
            isReproFeaturesAvailable() &&
            isCrashReportingEnabled()
}
