/*
 * Runs the early-crash plugin lifecycle. On start and on SDK core events it reads whether the
 * feature is enabled and caches that flag in currentFeatureState. When the feature is enabled,
 * start trims the cache to the configured maximum and runs the uploader job. When it is disabled,
 * all cached reports are cleared.
 */
package com.instabug.early_crash

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.instabug.commons.PluginDelegate
import com.instabug.early_crash.di.EarlyCrashesServiceLocator
import com.instabug.early_crash.threading.ExecutionMode
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.util.threading.PoolProvider

class EarlyCrashesPluginDelegate : PluginDelegate {

    private var currentFeatureState: Boolean = false

    override fun init(context: Context) {
        // no-op
    }

    override fun start(context: Context) {
        operateOnExec {
            currentFeatureState =
                EarlyCrashesServiceLocator.configurationsProvider.isEarlyCrashesEnabled

            internalStart()
        }
    }

    /**
     * All lifecycle work is posted under one key to the ordered IO pool, so reads and writes of
     * currentFeatureState happen there.
     */
    private fun operateOnExec(function: () -> Unit) =
        PoolProvider.postOrderedIOTask("early-crashes-lifecycle-op-exec") { function() }

    private fun internalStart() {
        when (currentFeatureState) {

            true -> with(EarlyCrashesServiceLocator) {
                cacheHandler.trim(
                    configurationsProvider.maxCachedReports,
                    ExecutionMode.orderedCaching
                )
                normalEarlyCrashUploaderJob()
            }

            false -> EarlyCrashesServiceLocator.cacheHandler.clearAll(ExecutionMode.orderedCaching)
        }
    }

    override fun sleep() {

        // unused
    }

    override fun wake() {

        // unused
    }

    override fun stop() {

        // unused
    }

    override fun handleSDKCoreEvent(sdkCoreEvent: IBGSdkCoreEvent) {
        when (sdkCoreEvent) {
            IBGSdkCoreEvent.NetworkActivated -> {
                operateOnExec {
                    // Uploads cached crashes only if the feature was enabled at the last check.
                    if (currentFeatureState) EarlyCrashesServiceLocator.normalEarlyCrashUploaderJob()
                }
            }

            is IBGSdkCoreEvent.Features.Updated ->
                operateOnExec { handleConfigurationChanges() }

            is IBGSdkCoreEvent.FeaturesFetched ->
                operateOnExec {
                    // The fetched response is applied first so that the check that follows reads
                    // the new enabled flag.
                    EarlyCrashesServiceLocator.configurationsHandler.handleConfiguration(sdkCoreEvent.response)
                    handleConfigurationChanges()
                }

            else -> {}
        }
    }

    @VisibleForTesting
    internal fun handleConfigurationChanges() {
        val isEnabledValue = EarlyCrashesServiceLocator.configurationsProvider.isEarlyCrashesEnabled
        // An unchanged flag means nothing to do. Turning the feature on here starts no upload;
        // that waits for the next start or network activation.
        if (isEnabledValue == currentFeatureState) return
        currentFeatureState = isEnabledValue
        if (!isEnabledValue) {
            EarlyCrashesServiceLocator.cacheHandler.clearAll(ExecutionMode.orderedCaching)
        }
    }
}
