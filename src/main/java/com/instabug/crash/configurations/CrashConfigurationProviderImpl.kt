/*
 * Exposes crash and non-fatal reporting flags, mostly backed by crash preferences, and derives
 * effective states from them. Reporting is enabled only when the local switch and the stored
 * availability are both true, and non-fatal reporting additionally needs its own availability.
 * Ignoring non-fatals applies only when a non-empty ignore list exists and non-fatal reporting is
 * available.
 */
package com.instabug.crash.configurations

import com.instabug.commons.preferences.crashPref
import com.instabug.commons.preferences.crashWeakPref
import com.instabug.commons.preferences.IgnoredNonFatalListReadWriteStrategy
import com.instabug.crash.Constants
import com.instabug.crash.models.IgnoredNonFatal

class CrashConfigurationProviderImpl : CrashConfigurationProvider {

    override fun isIgnoreNonFatalAvailable(): Boolean =
        ignoreNonFatalList?.isNotEmpty() == true && isNonFatalReportingAvailable

    /**
     * Held in memory only, so it starts true on every new instance.
     */
    override var crashReportingLocallyEnabled = true

    override var isCrashReportingAvailable by crashPref(Constants.Preferences.CRASH_REPORTING_AVAILABILITY)

    override var isCrashMetaDataCallbackEnabled by crashPref(Constants.Preferences.CRASH_METADATA_CALLBACK_ENABLED)

    override val isCrashReportingEnabled: Boolean
        get() = crashReportingLocallyEnabled and isCrashReportingAvailable

    override var isNonFatalReportingAvailable by crashPref(Constants.Preferences.NON_FATAL_AVAILABILITY)

    override val isNonFatalReportingEnabled: Boolean
        get() = isNonFatalReportingAvailable and isCrashReportingEnabled

    override var isMetadataImmediateSyncAvailable: Boolean by crashPref(Constants.Preferences.METADATA_IMMEDIATE_SYNC_AVAILABILITY)

    /**
     * Stored under its own key and converted through the given read/write strategy; null means no
     * list has been saved.
     */
    override var ignoreNonFatalList: List<IgnoredNonFatal>? by crashWeakPref(
        key = "ignored_non_fatals",
        strategy = IgnoredNonFatalListReadWriteStrategy()
    )
}
