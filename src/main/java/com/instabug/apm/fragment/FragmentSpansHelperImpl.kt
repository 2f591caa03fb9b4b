/*
 * Runs fragment-span capture commands on the injected executor and wraps each task so that any
 * thrown error is reported as a non-fatal diagnostic and logged rather than propagated. Starting
 * registers the shared lifecycle listener with FragmentEventDispatcher only when APM and fragment
 * spans are both enabled. Stopping or disabling cleans up and unregisters that listener, and
 * disabling also clears the handler's cache. Each public method returns at once, so its effect
 * happens later, when the executor runs the task.
 */
package com.instabug.apm.fragment

import androidx.annotation.VisibleForTesting
import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.di.Provider
import com.instabug.apm.handler.fragment.FragmentSpansHandler
import com.instabug.apm.logger.internal.Logger
import com.instabug.library.diagnostics.IBGDiagnostics
import java.util.concurrent.Executor

internal class FragmentSpansHelperImpl(
    private val apmConfigurationProvider: APMConfigurationProvider,
    private val fragmentsLifecycleListener: FragmentLifecycleEventListener,
    private val fragmentSpansHandlerProvider: Provider<FragmentSpansHandler?>,
    private val executor: Executor,
    private val logger: Logger
) : FragmentSpansHelper {

    /**
     * Runs on the calling thread, so the public methods call it only from inside their executor
     * tasks; cleanup happens before the listener is removed from the dispatcher.
     */
    private fun stopSynchronous() {
        fragmentsLifecycleListener.cleanup()
        FragmentEventDispatcher.removeListener(fragmentsLifecycleListener)
    }

    /**
     * Called inside each task rather than at call time, so a configuration change made before the
     * task runs is still respected.
     */
    @VisibleForTesting
    fun canStartFragmentsCapturing(): Boolean =
        apmConfigurationProvider.isAPMEnabled() && apmConfigurationProvider.isFragmentSpansEnabled()

    override fun onFeatureDisabled() {
        executor.execute {
            runCatching {
                stopSynchronous()
                // If the provider returns null, no cache is cleared, but the listener has already
                // been removed.
                fragmentSpansHandlerProvider()?.clearCache()
            }.onFailure { error ->
                val message = "Error occurred while handling fragments capturing feature feature disabled: ${error.message}"

                // The caught error is not rethrown, so a failure in this task does not reach the
                // executor thread.
                IBGDiagnostics.reportNonFatal(
                    error, message
                )
                logger.logSDKProtected(message)
            }
        }
    }

    override fun onNewSessionStarted(sessionId: String) {
        executor.execute {
            runCatching {
                // A new session is forwarded only while both flags are on; otherwise fragment
                // spans ignore it.
                if (canStartFragmentsCapturing()) {
                    fragmentSpansHandlerProvider()?.onNewSession(sessionId)
                }
            }.onFailure { error ->
                val message = "Error occurred while handling fragment capturing on new session started: ${error.message}"

                IBGDiagnostics.reportNonFatal(
                    error, message
                )
                logger.logSDKProtected(message)
            }
        }
    }

    override fun startFragmentsLifecycleCapturing() {
        executor.execute {
            runCatching {
                if (canStartFragmentsCapturing()) {
                    FragmentEventDispatcher.addListener(fragmentsLifecycleListener)
                }
            }.onFailure { error ->
                val message = "Error occurred while starting fragments capturing feature: ${error.message}"

                IBGDiagnostics.reportNonFatal(
                    error, message
                )
                logger.logSDKProtected(message)
            }
        }
    }

    override fun stopFragmentsLifecycleCapturing() {
        executor.execute {
            runCatching {
                stopSynchronous()
            }.onFailure { error ->
                val message = "Error occurred while stopping fragments capturing feature: ${error.message}"

                IBGDiagnostics.reportNonFatal(
                    error, message
                )
                logger.logSDKProtected(message)
            }
        }
    }
}
