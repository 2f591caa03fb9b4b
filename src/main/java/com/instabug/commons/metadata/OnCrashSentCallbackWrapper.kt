/*
 * Passes crash-sent notifications to a callback the user registered, but only when configuration
 * enables the metadata callback. The configuration provider and the user callback are fetched from
 * their locators on every access, so later changes are picked up. All of the work runs on an IO
 * task, and errors are logged rather than rethrown.
 */
package com.instabug.commons.metadata

import com.instabug.commons.di.CommonsLocator
import com.instabug.crash.OnCrashSentCallback
import com.instabug.crash.configurations.CrashConfigurationProvider
import com.instabug.crash.di.CrashesServiceLocator
import com.instabug.crash.models.CrashMetadata
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider

internal object OnCrashSentCallbackWrapper : OnCrashSentCallback {
    private val configurationsProvider: CrashConfigurationProvider
        get() = CrashesServiceLocator.getCrashConfigurationProvider()

    private val userCallback: OnCrashSentCallback?
        get() = CommonsLocator.getUserCrashMetadataCallback()

    override fun onCrashSent(crashMetaData: CrashMetadata) {
        // onCrashSent returns before the check and the user callback run; exceptions from the
        // configuration lookup or from user code are caught and logged under "IBG-CR".
        PoolProvider.postIOTask {
            runCatching {
                if (!configurationsProvider.isCrashMetaDataCallbackEnabled) {
                    return@runCatching
                }
                userCallback?.onCrashSent(crashMetaData)
            }.onFailure {
                InstabugSDKLogger.e(
                    "IBG-CR",
                    "Something went wrong while calling OnCrashSentCallback",
                    it
                )
            }
        }
    }
}
