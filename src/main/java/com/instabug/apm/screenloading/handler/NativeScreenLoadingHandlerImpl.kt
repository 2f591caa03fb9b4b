/*
 * Forwards activity lifecycle callbacks to the native screen loading repository on a background
 * executor. Each callback runs only for activities that are not the SDK's own, and only while auto
 * UI loading metrics are fully enabled. runIfCanHandleScreenLoading wraps every callback: it logs
 * calls that are skipped and reports any thrown error instead of letting it escape. On builds
 * below API 29, onActivityResumed also posts a main-thread task that later feeds a post-resume
 * event into the same path. endScreenLoading runs on the caller's thread with no executor hop and
 * no enablement check.
 */
package com.instabug.apm.screenloading.handler

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.di.Provider
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.screenloading.repo.NativeScreenLoadingRepo
import com.instabug.apm.uitrace.activitycallbacks.APMUiTraceActivityCallbacks
import com.instabug.apm.uitrace.util.getScreenName
import com.instabug.apm.util.reportAndLogError
import com.instabug.apm.util.view.InstabugViews
import com.instabug.library.BuildFieldsProvider
import java.util.concurrent.Executor

class NativeScreenLoadingHandlerImpl(
    private val executor: Executor,
    private val mainThreadHandlerProvider: Provider<Handler>,
    private val configurationProvider: APMConfigurationProvider,
    private val nativeScreenLoadingRepo: NativeScreenLoadingRepo,
    private val logger: Logger
) : APMUiTraceActivityCallbacks {

    private fun handleActivityResumedPostRun(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) = runIfCanHandleScreenLoading("onActivityResumedPostRun", activity) {
        nativeScreenLoadingRepo.onActivityResumedPostRun(activity, timeMetric)
    }

    /**
     * Android lifecycle callbacks only gain pre/post hooks at API 29, so older builds get a
     * substitute post-resume event; on 29 and above the post is skipped entirely.
     */
    private fun isNeededToHandleActivityResumedPostRun(): Boolean =
        BuildFieldsProvider.provideBuildVersion() < 29

    /**
     * This is evaluated inside the executor task, so the configuration is read when the task runs,
     * not when the lifecycle callback fired.
     */
    internal fun isValidToHandleScreenLoading(activity: Activity) =
        !InstabugViews.isInstabugActivity(activity) &&
            configurationProvider.isAutoUiLoadingMetricsFullyEnabled()

    private fun sendActivityResumedPostRunEvent(activity: Activity) {
        if (!isNeededToHandleActivityResumedPostRun()) return

        // postAtFrontOfQueue puts the runnable ahead of other pending main-thread messages. The
        // time capture is constructed inside the runnable, when it runs, rather than when it is
        // posted.
        mainThreadHandlerProvider.invoke().postAtFrontOfQueue {
            handleActivityResumedPostRun(activity, EventTimeMetricCapture())
        }
    }

    fun <ActivityType : Activity> endScreenLoading(
        activityClass: Class<ActivityType>,
        timeMetric: EventTimeMetricCapture
    ) {
        try {
            val screenName = getScreenName(activityClass)
            // A false return means the repository did not record the end stage for this screen
            // name, which triggers the warning below instead of an error.
            val reported = nativeScreenLoadingRepo.setEndScreenLoadingStage(
                screenName,
                timeMetric
            )
            if (!reported) {
                logger.logSDKWarning(
                    "endScreenLoading wasn’t called as the call was made after the screen had already disappeared."
                )
            }
        } catch (ex: Throwable) {
            logger.reportAndLogError(
                "Error while reporting native endScreenLoading",
                ex
            )
        }
    }

    /**
     * Runs the operation on the executor only if the activity is valid for screen loading
     */
    private inline fun runIfCanHandleScreenLoading(
        message: String,
        activity: Activity,
        crossinline block: () -> Unit
    ) {
        // Throwables from the check or the block are caught inside the task, so a repository
        // failure is logged and reported and never reaches the executor thread.
        executor.execute {
            try {
                if (isValidToHandleScreenLoading(activity)) block() else {
                    logger.logSDKProtected("$message , isValidToHandleScreenLoading false")
                }
            } catch (ex: Throwable) {
                logger.reportAndLogError("error while reporting $message", ex)
            }
        }
    }

    override fun onActivityPreCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture,
        timestampMicro: Long
    ) = runIfCanHandleScreenLoading("onActivityPreCreated", activity) {
        nativeScreenLoadingRepo.onActivityPreCreated(activity, timestampMicro, timeMetric)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture,
        timestampMicro: Long
    ) = runIfCanHandleScreenLoading("onActivityCreated", activity) {
        nativeScreenLoadingRepo.onActivityCreated(activity, timestampMicro, timeMetric)
    }

    override fun onActivityPostCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture
    ) = runIfCanHandleScreenLoading("onActivityPostCreated", activity) {
        nativeScreenLoadingRepo.onActivityPostCreated(activity, timeMetric)
    }

    override fun onActivityPreStarted(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) = runIfCanHandleScreenLoading("onActivityPreStarted", activity) {
        nativeScreenLoadingRepo.onActivityPreStarted(activity, timeMetric)
    }

    override fun onActivityStarted(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) = runIfCanHandleScreenLoading("onActivityStarted", activity) {
        nativeScreenLoadingRepo.onActivityStarted(activity, timeMetric)
    }

    override fun onActivityPostStarted(
        activity: Activity,
        timeMetric: EventTimeMetricCapture
    ) = runIfCanHandleScreenLoading("onActivityPostStarted", activity) {
        nativeScreenLoadingRepo.onActivityPostStarted(activity, timeMetric)
    }

    override fun onActivityPreResumed(activity: Activity, timeMetric: EventTimeMetricCapture) =
        runIfCanHandleScreenLoading("onActivityPreResumed", activity) {
            nativeScreenLoadingRepo.onActivityPreResumed(activity, timeMetric)
        }

    override fun onActivityPostResumed(activity: Activity, timeMetric: EventTimeMetricCapture) =
        runIfCanHandleScreenLoading("onActivityPostResumed", activity) {
            nativeScreenLoadingRepo.onActivityPostResumed(activity, timeMetric)
        }

    override fun onActivityPaused(activity: Activity, timeMetric: EventTimeMetricCapture) =
        runIfCanHandleScreenLoading("onActivityPaused", activity) {
            // Only the activity is passed on; the pause time metric is not used.
            nativeScreenLoadingRepo.onActivityPaused(activity)
        }

    override fun onActivityResumed(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
        timestampMicro: Long
    ) {
        // The resumed task is queued on the executor right away. The post-run task reaches the
        // executor only after the main-thread runnable runs, so it is always enqueued after the
        // resumed task.
        sendActivityResumedPostRunEvent(activity)
        runIfCanHandleScreenLoading("onActivityResumed", activity) {
            nativeScreenLoadingRepo.onActivityResumed(activity, timeMetric)
        }
    }
}
