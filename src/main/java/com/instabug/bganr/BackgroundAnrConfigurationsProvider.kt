/*
 * Combines a stored bg_anr availability flag with the SDK, crash-reporting and ANR switches to
 * decide whether background ANR handling is on. isEnabled is true only when all four hold.
 */
package com.instabug.bganr

import com.instabug.anr.configuration.AnrConfigurationProvider
import com.instabug.commons.preferences.crashPref
import com.instabug.crash.configurations.CrashConfigurationProvider
import com.instabug.library.Instabug

internal class BackgroundAnrConfigurationsProvider(
    private val crashesConfigurationsProvider: CrashConfigurationProvider,
    private val anrConfigurationsProvider: AnrConfigurationProvider
) : IBackgroundAnrConfigurationsProvider {

    override var isAvailable: Boolean by crashPref(PREF_BG_ANR_AVAILABILITY)

    /**
     * Delegates to the ANR configuration without consulting isAvailable.
     */
    override fun isAnrV2Enabled(): Boolean = anrConfigurationsProvider.isAnrV2Enabled()

    override fun isEnabled(): Boolean = Instabug.isEnabled() &&
            crashesConfigurationsProvider.isCrashReportingEnabled &&
            anrConfigurationsProvider.isAnrEnabled &&
            isAvailable
}
