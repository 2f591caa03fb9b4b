/*
 * Holds the SDK's bug-reporting configuration, partly in process fields and partly in the bugs
 * SharedPreferences. Rate limiting keeps two stored timestamps: setLastBugRequestStartedAt records
 * when a request began, setBugReportingLimitedUntil adds a retry delay to that stored start, and
 * isBugReportingRateLimited checks the current time against both. The usage-exceeded flag is
 * cached in memory, loaded from preferences on first read, and written to both on set. The repro
 * flags combine SDK switches with feature availability and the bug reporting state.
 */
package com.instabug.bug.configurations

import android.content.SharedPreferences

import com.instabug.bug.preferences.bugsPref
import com.instabug.bug.preferences.bugsPreferences
import com.instabug.bug.preferences.PrefSpecs
import com.instabug.bug.settings.BugSettings
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.sharedpreferences.corePref

internal object BugReportingConfigurationsProviderImpl : BugReportingConfigurationsProvider {

    override var consentsLimit: Int by corePref(name = "user_consent_limit", initialValue = 6)
    override var lastFetchedLocale by bugsPref(PrefSpecs.lastFetchedLocale)
    /**
     * Kept only in memory, so it returns to true in a new process.
     */
    override var isReproStepsEnabledSDK: Boolean = true
    override var isReproScreenshotsAvailable by bugsPref(PrefSpecs.reproAttachmentsAvailability)
    override var isReproScreenShotsEnabledSDK: Boolean = true

    /**
     * Volatile so a value set on one thread is seen by getter calls on other threads.
     */
    @Volatile
    private var inMemoryUsageExceeded: Boolean = false

    private var isCacheLoaded: Boolean = false

    override val reproProxyAuthId: Int = 1
    override val consentKeyLimitCharacterLimit: Int = 24
    override val consentDescriptionChaLimit: Int = 125

    override fun restoreFromCache() {
        restoreUsageExceededFromCache()
    }

    override var isUserConsentAvailable: Boolean
        get() = sharedPreferences?.getBoolean(KEY_USER_CONSENT, true) ?: true
        set(value) = editor?.putBoolean(KEY_USER_CONSENT, value)?.apply() ?: Unit

    override val isBugReportingRateLimited: Boolean
        get() {
            val lastRequestStartedAt = lastRequestStartedAt
            val rateLimitedUntil = bugReportingLimitedUntil
            val currentTimeInMillis = System.currentTimeMillis();

            // A zero timestamp means nothing was stored, so it counts as not limited. For example,
            // start 10000 and retryAfter 30 give an end of 40000: limited at 25000, but not at
            // 40000.
            return lastRequestStartedAt != 0L
                    && rateLimitedUntil != 0L
                    && currentTimeInMillis > lastRequestStartedAt
                    && currentTimeInMillis < rateLimitedUntil
        }

    override var isBugReportingUsageExceeded: Boolean
        get() {
            // If the setter has already run, the flag is marked as loaded, so the value it wrote
            // is not replaced by a later read from preferences.
            if (isCacheLoaded.not()) {
                restoreUsageExceededFromCache()
            }
            return inMemoryUsageExceeded
        }
        set(value) {
            inMemoryUsageExceeded = value
            isCacheLoaded = true
            editor?.putBoolean(KEY_BUG_REPORTING_USAGE_EXCEEDED, value)?.apply()
        }

    override fun setBugReportingLimitedUntil(retryAfter: Int) {
        // retryAfter is in seconds. The 1000L keeps the math in Long. The end time is based on the
        // stored start, so setLastBugRequestStartedAt must be called first.
        val rateLimitedUntilInMillis = (lastRequestStartedAt + (retryAfter * 1000L))

        editor?.putLong(KEY_BUG_REPORTING_RATE_LIMITED_UNTIL, rateLimitedUntilInMillis)?.apply()
    }

    override fun setLastBugRequestStartedAt(timeStamp: Long) {
        editor?.putLong(KEY_LAST_BUG_REPORTING_REQUEST_STARTED_AT, timeStamp)?.apply()
    }

    override val isReproScreenshotsEnabled: Boolean
        get() = isReproScreenShotsEnabledSDK && isReproScreenshotsAvailable && isReproFeaturesAvailable && isBugReportingEnabled

    override val isReproStepsEnabled: Boolean
        get() = isReproStepsEnabledSDK && isReproFeaturesAvailable && isBugReportingEnabled

    private val bugReportingLimitedUntil: Long
        get() = sharedPreferences?.getLong(KEY_BUG_REPORTING_RATE_LIMITED_UNTIL, 0) ?: 0

    /**
     * A new editor is made on each access. While preferences are null, every write is skipped
     * silently.
     */
    private val editor: SharedPreferences.Editor?
        get() = sharedPreferences?.edit()

    private val lastRequestStartedAt: Long
        get() = sharedPreferences?.getLong(KEY_LAST_BUG_REPORTING_REQUEST_STARTED_AT, 0) ?: 0

    private val sharedPreferences: SharedPreferences?
        get() = bugsPreferences

    private val isBugReportingEnabled: Boolean
        get() {
            return BugSettings.getInstance().isBugReportingStateEnabled
        }

    private val isReproFeaturesAvailable: Boolean
        get() = InstabugCore.isFeatureAvailable("REPRO_STEPS")

    private fun restoreUsageExceededFromCache() {
        // Locking makes the read and both field writes one step against other calls to this
        // method.
        synchronized(this) {
            val cachedValue =
                sharedPreferences?.getBoolean(KEY_BUG_REPORTING_USAGE_EXCEEDED, false) ?: false
            isCacheLoaded = true
            inMemoryUsageExceeded = cachedValue
        }
    }

    private const val KEY_BUG_REPORTING_RATE_LIMITED_UNTIL = "bug_reporting_rate_limited_until"
    private const val KEY_BUG_REPORTING_USAGE_EXCEEDED = "bug_reporting_usage_exceeded"
    private const val KEY_LAST_BUG_REPORTING_REQUEST_STARTED_AT =
        "last_bug_reporting_request_started_at"
    private const val KEY_USER_CONSENT = "user_consent"
}
