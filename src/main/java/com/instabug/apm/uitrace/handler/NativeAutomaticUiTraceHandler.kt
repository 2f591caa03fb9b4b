/*
 * Receives activity lifecycle callbacks and APM session events and moves their handling onto the
 * injected executor. Each lifecycle callback wraps the activity and its timing values in an
 * operation object and hands it to the executor, passing this instance as both handler and
 * listener. The work therefore runs when the executor gets to it, not inside the calling callback.
 * A new session updates the repo's session id, but only when UI traces are enabled at the time the
 * queued task runs. Registering and unregistering as a session observer happen on the calling
 * thread, and failures on the session paths are reported and logged rather than thrown.
 */
package com.instabug.apm.uitrace.handler

import android.app.Activity
import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi

import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.handler.session.APMSessionObserver
import com.instabug.apm.handler.session.SessionObserverHandler
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.uitrace.activitycallbacks.APMUiTraceActivityCallbacks
import com.instabug.apm.uitrace.model.UiTraceInitParams
import com.instabug.apm.uitrace.repo.UiTracesRepo
import com.instabug.apm.uitrace.util.getScreenName
import com.instabug.apm.util.reportAndLogError
import com.instabug.apm.util.device.APMDeviceStateProvider
import com.instabug.apm.util.view.InstabugViews
import com.instabug.library.model.common.Session

import java.util.concurrent.Executor

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
internal class NativeAutomaticUiTraceHandler(
    private val executor: Executor,
    private val repo: UiTracesRepo,
    private val configurationProvider: APMConfigurationProvider,
    private val logger: Logger,
    private val deviceStateProvider: APMDeviceStateProvider,
) : APMUiTraceActivityCallbacks, APMSessionObserver {

    /**
     * Joins the screen name and the instance hash with a dash, so two live instances of the same
     * screen get different ids; a screen named Home with hash 42 gives Home-42.
     */
    private fun getRuntimeTraceId(activity: Activity): String {
        return "${activity.getScreenName()}-${activity.hashCode()}"
    }

    private fun getUiTraceInitParams(
        startTimeMicro: Long,
        timeMetric: EventTimeMetricCapture,
        activity: Activity
    ): UiTraceInitParams {
        // Takes the wall-clock and elapsed times from the captured metric and reads orientation,
        // battery and power-save state from the activity at this moment. A null title becomes an
        // empty string, and isUserDefined is false because these traces are automatic.
        return UiTraceInitParams(
            name = activity.getScreenName(),
            startTimeMicro = startTimeMicro,
            timeStampMicros = timeMetric.timeStampMicro,
            elapsedTimeMicros = timeMetric.microTime,
            screenOrientation = deviceStateProvider.getScreenOrientation(activity),
            screenTitle = activity.title?.toString().orEmpty(),
            batteryLevel = deviceStateProvider.getBatteryLevel(activity),
            isPowerSaveModeEnabled = deviceStateProvider.isPowerSaveModeEnabled(activity),
            isUserDefined = false
        )
    }

    /**
     * Both conditions must hold: the activity must not be one of the SDK's own screens, and UI
     * tracing must be enabled in the configuration.
     */
    private fun isValidToHandleUiTrace(activity: Activity): Boolean =
        !InstabugViews.isInstabugActivity(activity) && configurationProvider.isUiTraceEnabled

    /**
     *  Events
     */

    override fun onActivityCreated(
        activity: Activity,
        bundle: Bundle?,
        timeMetric: EventTimeMetricCapture,
        startTimeMicro: Long
    ) {
        // Only startTimeMicro is forwarded; the captured timeMetric is not passed to this
        // operation.
        executor.execute(
            OnActivityCreatedOperation(
                tag = "onActivityCreated",
                handler = this,
                listener = this,
                activity = activity,
                startTimeMicro = startTimeMicro,
            )
        )
    }

    override fun onActivityPaused(activity: Activity, timeMetric: EventTimeMetricCapture) {
        // Pause has no start time, so only the captured metric is forwarded.
        executor.execute(
            OnActivityPausedOperation(
                tag = "onActivityPaused",
                handler = this,
                listener = this,
                activity = activity,
                resumeStartTimeMicro = timeMetric,
            )
        )
    }

    override fun onActivityPreCreated(
        activity: Activity,
        bundle: Bundle?,
        timeMetric: EventTimeMetricCapture,
        startTimeMicro: Long
    ) {
        // Pre-create forwards the same values as onActivityCreated, so either callback can start
        // the flow.
        executor.execute(
            OnActivityPreCreatedOperation(
                tag = "onActivityPreCreated",
                handler = this,
                listener = this,
                activity = activity,
                startTimeMicro = startTimeMicro,
            )
        )
    }

    override fun onActivityResumed(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
        startTimeMicro: Long
    ) {
        // Resume forwards both the start time and the captured metric.
        executor.execute(
            OnActivityResumedOperation(
                tag = "onActivityResumed",
                handler = this,
                listener = this,
                activity = activity,
                startTimeMicros = startTimeMicro,
                resumeStartTimeMicro = timeMetric,
            )
        )
    }

    override fun onNewSessionStarted(runningSession: Session, session: Session?) {
        // Queued on the same executor as the lifecycle operations instead of running on the
        // caller's thread.
        executor.execute {
            runCatching {
                if (configurationProvider.isUiTraceEnabled) {
                    // Only the running session's id is used; the second session argument is
                    // ignored.
                    repo.setSessionIdAndSaveIfPossible(runningSession.id)
                }
            }.onFailure {
                // Catching here keeps an exception from escaping the executor task.
                reportAndLogError(
                    logger,
                    "error while handling native ui traces on new session start",
                    it
                )
            }
        }
    }

    override fun observeAPMSessions() {
        runCatching {
            // Registration runs synchronously on the caller's thread, unlike the event handlers.
            SessionObserverHandler.register(this)
        }.onFailure {
            reportAndLogError(
                logger,
                "error while registering native ui trace handler as SessionObserver",
                it
            )
        }
    }

    override fun stopObservingAPMSessions() {
        runCatching {
            SessionObserverHandler.unregister(this)
        }.onFailure {
            reportAndLogError(
                logger,
                "error while unregistering native ui trace handler as SessionObserver",
                it
            )
        }
    }
}
