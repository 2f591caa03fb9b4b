/*
 * Switches automatic screen-loading capture on and off and routes end and report calls to
 * whichever handler is active. On start, the early platform setting picks one path. A native app
 * gets a repo-backed native handler, and any other platform gets a cross-platform handler; either
 * one is added to the composite activity callbacks. Stop unregisters both handlers, clears the
 * repo and empties the loading-metric cache. Five public methods do their work on the executor;
 * reportScreenLoadingCP, cacheCurrentScreenLoadingCP and startSynchronous run on the caller's
 * thread. A call that finds no handler set, before start or after stop, does nothing.
 */
package com.instabug.apm.screenloading.manager

import android.app.Activity
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

import com.instabug.apm.cache.handler.uitrace.UiLoadingMetricCacheHandler
import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.di.Provider
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.sanitization.Validator
import com.instabug.apm.screenloading.handler.CPScreenLoadingHandlerImpl
import com.instabug.apm.screenloading.handler.NativeScreenLoadingHandlerImpl
import com.instabug.apm.screenloading.repo.NativeScreenLoadingRepo
import com.instabug.apm.uitrace.activitycallbacks.CompositeApmUiTraceActivityCallbacks
import com.instabug.apm.util.reportAndLogError
import com.instabug.library.factory.Factory
import com.instabug.library.factory.ParameterizedFactory
import com.instabug.library.settings.SettingsManager

import java.util.concurrent.Executor

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
class ScreenLoadingManagerImpl(
    private val configurationProvider: APMConfigurationProvider,
    private val executor: Executor,
    private val settingsManager: SettingsManager,
    private val nativeScreenLoadingHandlerFactoryProvider: Provider<ParameterizedFactory<NativeScreenLoadingHandlerImpl, NativeScreenLoadingRepo>>,
    private val cpScreenLoadingHandlerProvider: Provider<CPScreenLoadingHandlerImpl>,
    private val compositeApmUiTraceActivityCallbacks: CompositeApmUiTraceActivityCallbacks,
    private val nativeScreenLoadingRepoFactory: Factory<NativeScreenLoadingRepo>,
    private val cacheHandler: UiLoadingMetricCacheHandler,
    private val logger: Logger,
    private val contextProvider: Provider<Context>,
    private val endScreenLoadingValidatorProvider: Provider<Validator<Unit>>,
) : ScreenLoadingManager {

    /**
     * Each of these fields stays null until its capture path starts and is set back to null on
     * stop, which is how the other methods tell whether a path is running.
     */
    private var nativeScreenLoadingHandler: NativeScreenLoadingHandlerImpl? = null
    private var cpScreenLoadingHandler: CPScreenLoadingHandlerImpl? = null
    private var nativeScreenLoadingRepo: NativeScreenLoadingRepo? = null

    /**
     * An existing handler is kept, so a second start never adds a duplicate entry to the composite
     * callbacks.
     */
    private fun createAndRegisterNativeScreenLoadingHandlerIfPossible(nativeScreenLoadingRepo: NativeScreenLoadingRepo) {
        if (nativeScreenLoadingHandler == null) {
            val handler = nativeScreenLoadingHandlerFactoryProvider().create(nativeScreenLoadingRepo)
            compositeApmUiTraceActivityCallbacks.add(handler)
            nativeScreenLoadingHandler = handler
        }
    }

    // Platform value 2 identifies a native Android app
    private fun isNativeApp(): Boolean {
        return settingsManager.getEarlyCurrentPlatform(contextProvider()) == 2
    }

    /**
     * Checked on the executor at each end call rather than when the call is made; a false result
     * drops the request without logging.
     */
    private fun isValidToUseEndAPI(): Boolean =
        endScreenLoadingValidatorProvider().isValid(Unit)

    private fun startCpScreenLoadingCapturing() {
        if (cpScreenLoadingHandler == null) {
            val handler = cpScreenLoadingHandlerProvider()
            compositeApmUiTraceActivityCallbacks.add(handler)
            cpScreenLoadingHandler = handler
        }
    }

    /**
     * The repo is created once and handed to the handler built from it; stop clears and discards
     * it, so the next start gets a fresh repo.
     */
    private fun startNativeScreenLoadingCapturing() {
        if (nativeScreenLoadingRepo == null)
            nativeScreenLoadingRepo = nativeScreenLoadingRepoFactory.create()
        nativeScreenLoadingRepo?.let { createAndRegisterNativeScreenLoadingHandlerIfPossible(it) }

    }

    private fun stopCpScreenLoading() {
        cpScreenLoadingHandler?.let {
            compositeApmUiTraceActivityCallbacks.remove(it)
        }
        cpScreenLoadingHandler = null
    }

    private fun stopNativeScreenLoadingCapturing() {
        nativeScreenLoadingHandler?.let { compositeApmUiTraceActivityCallbacks.remove(it) }
        nativeScreenLoadingRepo?.clearAll()
        nativeScreenLoadingHandler = null
        nativeScreenLoadingRepo = null
    }

    /**
     * Both paths are stopped whatever the platform, so a platform value that changed since start
     * still leaves nothing registered. An exception skips the later steps. For example, a failure
     * in the native stop leaves the CP handler registered and the cache intact, and the error is
     * reported rather than thrown.
     */
    private fun stopSynchronous() {
        runCatching {
            stopNativeScreenLoadingCapturing()
            stopCpScreenLoading()
            cacheHandler.removeAll()
        }.onFailure { reportAndLogError(logger, "Error while stopping screenLoading feature", it) }
    }

    override fun cacheCurrentScreenLoadingCP() {
        cpScreenLoadingHandler?.cacheCurrentTrace()
    }

    /**
     * Finishes native traces held in the repo and caches the CP handler's trace synchronously;
     * whichever path is not running is null and skipped.
     */
    override fun endAll() {
        executor.execute {
            runCatching {
                nativeScreenLoadingRepo?.endAll()
                cpScreenLoadingHandler?.cacheSynchronous()
            }.onFailure { reportAndLogError(logger, "An error occurred while caching screenLoading traces", it) }
        }
    }

    override fun <T : Activity?> endScreenLoading(
        activityClass: Class<T>?,
        endTimeCapture: EventTimeMetricCapture?,
    ) {
        executor.execute {
            // All three conditions must hold; for example, a null endTimeCapture ignores the call
            // even when the validator passes.
            if (isValidToUseEndAPI() && activityClass != null && endTimeCapture != null) nativeScreenLoadingHandler?.endScreenLoading(
                activityClass,
                endTimeCapture,
            )
        }
    }

    override fun endScreenLoadingCP(endTime: Long?, duration: Long?) {
        executor.execute {
            if (isValidToUseEndAPI() && endTime != null && duration != null) cpScreenLoadingHandler?.endScreenLoading(
                endTime,
                duration,
            )
        }
    }

    /**
     * Reads the configuration again on each change: enabled runs the start path, which does
     * nothing if the handler is already running, and disabled runs a full stop, including cached
     * metrics.
     */
    override fun onStateChanged() {
        executor.execute {
            if (configurationProvider.isAutoUiLoadingMetricsFullyEnabled()) startSynchronous()
            else stopSynchronous()
        }
    }

    override fun reportScreenLoadingCP(startTime: Long?, duration: Long?, uiHangs: Long?) {
        // Runs on the caller's thread, unlike the end calls; any null argument drops the report.
        if (startTime != null && duration != null && uiHangs != null) cpScreenLoadingHandler?.reportScreenLoading(
            startTime,
            duration,
            uiHangs,
        )
    }

    /**
     * Unlike onStateChanged, a disabled configuration here leaves everything as it is instead of
     * stopping.
     */
    override fun start() {
        executor.execute {
            if (configurationProvider.isAutoUiLoadingMetricsFullyEnabled()) startSynchronous()
        }
    }

    /**
     * Exactly one path is started, so a non-native app never creates the native repo.
     */
    override fun startSynchronous() {
        runCatching {
            if (isNativeApp()) startNativeScreenLoadingCapturing()
            else startCpScreenLoadingCapturing()
        }.onFailure { reportAndLogError(logger, "Error while starting ScreenLoading feature", it) }
    }
}
