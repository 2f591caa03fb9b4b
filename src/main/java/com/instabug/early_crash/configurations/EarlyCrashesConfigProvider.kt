/*
 * Answers early-crash configuration questions: availability comes from the persisted remote flag,
 * while enablement and sync settings combine it with general crash settings.
 */
package com.instabug.early_crash.configurations

import com.instabug.crash.configurations.CrashConfigurationProvider
import com.instabug.crash.utils.CrashReportingUtility

/**
 * Exposes early crash feature configurations
 */
internal class EarlyCrashesConfigProvider(
    private val persistence: EarlyCrashesConfigPersistence,
    private val crashConfigurationProvider: CrashConfigurationProvider,
) : IEarlyCrashesConfigProvider {
    override fun isEarlyCrashesAvailable(): Boolean =
        persistence.isEarlyCrashCaptureEnabled()

    /**
     * True only when the stored remote flag is true and crash reporting overall is enabled.
     */
    override fun isEarlyCrashesEnabled(): Boolean =
        isEarlyCrashesAvailable() && CrashReportingUtility.isCrashReportingEnabled()

    override fun setEarlyCrashesAvailable(isAvailable: Boolean) {
        persistence.setEarlyCrashCaptureEnabled(isAvailable)
    }

    /**
     * Fixed cap of 100, not read from any configuration.
     */
    override val maxCachedReports: Int
        get() = 100

    override val immediateSyncEnabled: Boolean
        get() = crashConfigurationProvider.isMetadataImmediateSyncAvailable
}
