/*
 * Reports diagnostics as enabled only when the SDK is enabled, crash reporting is on and the
 * persisted availability flag is true.
 */
package com.instabug.commons.diagnostics.configurations

import com.instabug.commons.diagnostics.DiagnosticsConstants.Preferences
import com.instabug.commons.preferences.crashPref
import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.Instabug

internal class DefaultDiagnosticsConfigProvider : DiagnosticsConfigProvider {
    override fun isDiagnosticsEnabled(): Boolean = Instabug.isEnabled() &&
            CrashReportingUtility.isCrashReportingEnabled() &&
            isDiagnosticsAvailable

    /**
     * Persisted in crash preferences under the diagnostics availability spec.
     */
    override var isDiagnosticsAvailable: Boolean by crashPref(Preferences.CRASH_DIAGNOSTICS_AVAILABILITY)
}
