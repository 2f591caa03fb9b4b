package com.instabug.library.coreSDKChecks

import com.instabug.library.settings.SettingsManager

/**
 * Runs the SDK version related checks, each through its own lazily created helper.
 */
class SdkVersionChecks(
    private val settingsManager: SettingsManager = SettingsManager.getInstance()
) {

    private val firstHelper by lazy { CacheCleaner(settingsManager) }

    private val secondHelper by lazy { ThresholdChecker(settingsManager) }

    private val thirdHelper by lazy { SdkVersionStore(settingsManager) }

    /**
     * Helpers run in this fixed order: clean, then check the threshold, then store the new
     * version; each is created on first use.
     */
    fun performChecks(threshold: Int, sdkVersion: String) {
        firstHelper.clean()
        secondHelper.check(threshold)
        thirdHelper.store(sdkVersion)
    }
}
