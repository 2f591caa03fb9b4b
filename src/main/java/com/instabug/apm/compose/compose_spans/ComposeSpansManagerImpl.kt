/*
 * Controls whether composable span events are collected by registering or unregistering one
 * listener with the global ComposeEventDispatcher. State changes run on the executor: when the
 * feature is enabled, the listener is started and segmentation data is cleared if that part is
 * off. When the feature is disabled, the listener is removed and all stored span data is cleared.
 * setSDKEnabled applies the user's choice only after three availability checks pass.
 */
package com.instabug.apm.compose.compose_spans

import com.instabug.apm.compose.ComposeEventDispatcher
import com.instabug.apm.compose.ComposeEventListener
import com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfigurationProvider
import com.instabug.apm.compose.compose_spans.handler.ComposeSpansHandler
import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.logger.APMLogger
import com.instabug.library.factory.Factory
import java.util.concurrent.Executor

internal class ComposeSpansManagerImpl(
    private val apmConfigurations: APMConfigurationProvider,
    private val executor: Executor,
    private val listenerFactory: Factory<ComposeEventListener>,
    private val configurations: ComposeSpansConfigurationProvider,
    private val handler: ComposeSpansHandler
) : ComposeSpansManager {

    /**
     * This is non-null exactly while a listener created here is registered with the dispatcher.
     */
    private var listener: ComposeEventListener? = null


    private fun clearSegmentationDataIfNotEnabled() {
        if (!configurations.screenLoadingSegmentationBeEnabled) {
            handler.clearScreenLoadingSegmentationData()
        }
    }

    private fun setComposeSdkEnabledValue(enabled: Boolean) {
        configurations.sdkEnabled = enabled
        onStateChanged()
    }

    /**
     * The null check under the lock stops a second listener from being registered when calls
     * overlap. The enabled flag is read again here because start does not check it.
     */
    private fun startSynchronous() {
        synchronized(this) {
            if (listener == null && configurations.enabled) {
                listener = listenerFactory.create().also {
                    ComposeEventDispatcher.addListener(it)
                }
            }
        }
    }

    private fun stopSynchronous() {
        synchronized(this) {
            listener?.let {
                ComposeEventDispatcher.removeListener(it)
                listener = null
            }
        }
    }

    /**
     * This may run after later calls have changed the configuration, so it reads
     * configurations.enabled at execution time rather than at call time.
     */
    override fun onStateChanged() {
        executor.execute {
            if (configurations.enabled) {
                startSynchronous()
                clearSegmentationDataIfNotEnabled()
            } else {
                stopSynchronous()
                handler.clearAll()
            }
        }
    }

    /**
     * The checks run in order: APM feature availability, then APM SDK enabled, then this feature's
     * flag. The first one that fails logs an error and leaves sdkEnabled unchanged.
     */
    override fun setSDKEnabled(isEnabled: Boolean) {
        when {
            apmConfigurations.isAPMFeatureAvailable.not() -> {
                APMLogger.e("setComposableSpansEnabled wasn’t called as the performance monitoring product (APM) seems to be disabled for your company on Instabug. Please contact Instabug’s support team from your dashboard for more information.")
            }

            apmConfigurations.isAPMSdkEnabled.not() -> {
                APMLogger.e("setComposableSpansEnabled wasn't called as the performance monitoring product (APM) seems to be disabled from your side. Please make sure to enable it first by following the instructions at this link: https://docs.instabug.com/reference/showing-and-manipulating-the-invocation#enable-or-disable-apm")
            }

            configurations.featureEnabled.not() -> {
                APMLogger.e("setComposableSpansEnabled wasn’t called as the feature seems to be disabled for your company on Instabug. Please contact Instabug’s support team from your dashboard for more information.")
            }

            else -> {
                setComposeSdkEnabledValue(isEnabled)
            }
        }
    }

    /**
     * Unlike onStateChanged, this never clears stored data and never stops an active listener.
     */
    override fun start() {
        executor.execute {
            startSynchronous()
        }
    }

}
