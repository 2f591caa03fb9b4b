package com.instabug.apm.screenloading.handler

import android.app.Activity
import androidx.annotation.WorkerThread
import com.instabug.apm.cache.handler.uitrace.UiLoadingMetricCacheHandler
import com.instabug.apm.cache.model.UiLoadingModel
import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.uitrace.activitycallbacks.APMUiTraceActivityCallbacks
import com.instabug.apm.util.reportAndLogError
import java.util.concurrent.Executor

class CPScreenLoadingHandlerImpl(
    private val configurationProvider: APMConfigurationProvider,
    private val cacheHandler: UiLoadingMetricCacheHandler,
    private val executor: Executor,
    private val logger: Logger
) : APMUiTraceActivityCallbacks {

    private var currentUiTraceId: Long? = null

    /**
     * Current screen loading model
     */
    private var currentScreenLoadingModel: UiLoadingModel? = null

    /**
     * Caches current screen loading trace to request a full reporting at a later time
     */
    fun cacheCurrentTrace() =
        doScreenLoadingOperation("Failed to cache current screenLoading trace", "cacheCurrentTrace") {
            cacheUiLoadingModel()
        }

    /**
     * Saves the current screen loading model to the cache handler
     */
    private fun cacheUiLoadingModel() {
        // Inserts only when both the model and its trace id are set; either way both are cleared
        // afterwards, so a model is never cached twice.
        currentScreenLoadingModel?.also {loading ->
            currentUiTraceId?.also { uiTrace ->
                cacheHandler.insert(loading, uiTrace)
            }
        }
        currentUiTraceId = null
        currentScreenLoadingModel = null
    }

    /**
     * Creates a new UiLoadingModel with the given timestamp and duration,
     * and sets it as the current screen loading model
     */
    private fun createUiLoadingModel(timeStampMicro: Long, durationInMicro: Long, uiTraceId: Long) {
        currentScreenLoadingModel = UiLoadingModel().also {
            it.startTimeStampMicro = timeStampMicro
            it.durationInMicro = durationInMicro
        }
        currentUiTraceId = uiTraceId
    }

    /**
     * Handles an end time that is not positive by setting the model's stages
     * to a single zero-length end screen loading stage
     */
    private fun handleEarlyScreenLoading(loading: UiLoadingModel) {
        loading.stages = mapOf("esl_mus" to 0L)
    }

    /**
     * Handles the case where the screen loading has finished by updating the
     * duration and stages of the screen loading model
     */
    private fun handleEndScreenLoading(loading: UiLoadingModel, endTimeMicro: Long) {
        // Example: start 1000, duration 200, end 1500 gives first draw at 1200, a draw time of 300
        // and a total duration of 500.
        val firstDrawTimeMicro = loading.startTimeStampMicro + loading.durationInMicro
        val mDrawTime = endTimeMicro - firstDrawTimeMicro

        // Set the total duration of the screen loading
        loading.durationInMicro = endTimeMicro - loading.startTimeStampMicro

        // Set the screen loading stages
        loading.stages = mapOf(
            "esl_mus_st" to firstDrawTimeMicro,
            "esl_mus" to mDrawTime
        )
    }

    internal fun handleScreenLoading(
        startTimeStampMicro: Long,
        duration: Long,
        uiTraceId: Long
    ) {
        // Save any screen loading is currently in progress
        cacheUiLoadingModel()
        createUiLoadingModel(startTimeStampMicro, duration, uiTraceId)
    }

    /**
     * reports a future ui loading
     *
     * @param screenLoadingStartTimeStampMicro screenLoadingStartTimeStampMicro
     * @param screenLoadingDurationMicro screenLoadingDurationMicro
     * @param uiTraceId UiTraceId
     */
    fun reportScreenLoading(
        screenLoadingStartTimeStampMicro: Long,
        screenLoadingDurationMicro: Long,
        uiTraceId: Long
    ) = doScreenLoadingOperation("error while reporting ScreenLoading", "reportScreenLoading") {
        handleScreenLoading(
            screenLoadingStartTimeStampMicro,
            screenLoadingDurationMicro,
            uiTraceId
        )
    }

    /**
     * reports ending of a ui loading
     *
     * @param screenLoadingEndTimeStampMicro screenLoadingEndTimeStampMicro
     * @param uiTraceId UiTraceId
     */
    fun endScreenLoading(
        screenLoadingEndTimeStampMicro: Long,
        uiTraceId: Long
    ) = doScreenLoadingOperation("error while reporting endScreenLoading", "endScreenLoading") {
        // Runs on the executor like the other operations, so it never interleaves with
        // executor work touching the same fields.
        try {
            // End is ignored when no model is pending, and only applies when the trace id matches
            // the one stored with that model.
            currentScreenLoadingModel?.also { loading ->
                if (uiTraceId == currentUiTraceId) {
                    // An end time of zero or less cannot be measured from the start, so the stage
                    // is recorded with zero length instead of a negative gap.
                    if (screenLoadingEndTimeStampMicro <= 0L)
                        handleEarlyScreenLoading(loading)
                    else
                        handleEndScreenLoading(loading, screenLoadingEndTimeStampMicro)
                } else
                    logger.logSDKProtected(
                        "endScreenLoading not reported " +
                                "because of invalid uiTraceId"
                    )
            }
        } catch (ex: Throwable) {
            logger.reportAndLogError(
                "error while reporting endScreenLoading",
                ex
            )
        }
    }

    /**
     * Caches directly on the calling thread without the executor or the feature check, so the
     * caller must already be off the main thread.
     */
    @WorkerThread
    fun cacheSynchronous() {
        cacheUiLoadingModel()
    }

    /**
     * Starts the caching process for the current screen loading trace if-and-only-if when
     * activity pause.
     */
    override fun onActivityPaused(activity: Activity, timeMetric: EventTimeMetricCapture) =
        doScreenLoadingOperation("error while reporting ScreenLoading", "onActivityPaused") {
            cacheUiLoadingModel()
        }

    /**
     * Runs the operation on the executor when AutoUiTraces and ScreenLoading are both enabled,
     * reporting any failure with the given error message
     */
    private inline fun doScreenLoadingOperation(
        errorMessage: String,
        operationName: String,
        crossinline operation: () -> Unit
    ) {
        // All queued operations run on the executor; the feature check runs at execution time, so
        // a flag turned off after queuing still skips the operation.
        executor.execute {
            try {
                if (configurationProvider.isAutoUiLoadingMetricsFullyEnabled()) operation()
                else logger.logSDKProtected(
                    "$operationName skipped, AutoUiTraces " +
                            "and ScreenLoading should be both enabled"
                )
            } catch (ex: Throwable) {
                // Any Throwable is caught so a failure here never reaches the executor thread or
                // the app.
                logger.reportAndLogError(errorMessage, ex)
            }
        }
    }
}
