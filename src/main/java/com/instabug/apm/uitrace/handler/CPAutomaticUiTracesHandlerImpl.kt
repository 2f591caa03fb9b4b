/*
 * Turns screen-change reports into automatic UI traces stored through UiTracesRepo: it ends the
 * previous screen's trace and starts one for the new screen. onScreenChanged and onActivityPaused
 * hand their work to the injected executor. The shared currentScreenName field records which
 * screen a trace belongs to and is read and written inside those tasks. Session events arrive once
 * observeAPMSessions registers this object with SessionObserverHandler, and the new session id is
 * passed on to the repo. Each trace and session path first checks that UI traces are enabled in
 * configuration. Activities for which InstabugViews.isInstabugActivity is true are neither traced
 * nor ended.
 */
package com.instabug.apm.uitrace.handler

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.handler.session.APMSessionObserver
import com.instabug.apm.handler.session.SessionObserverHandler
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.uitrace.activitycallbacks.APMUiTraceActivityCallbacks
import com.instabug.apm.uitrace.model.UiTraceInitParams
import com.instabug.apm.uitrace.repo.UiTracesRepo
import com.instabug.apm.uitrace.util.getUiTraceEndParams
import com.instabug.apm.uitrace.util.logAutomaticUiTraceSuccessfullyEnded
import com.instabug.apm.uitrace.util.logAutomaticUiTraceSuccessfullyStarted
import com.instabug.apm.util.device.APMDeviceStateProvider
import com.instabug.apm.util.execute
import com.instabug.apm.util.view.InstabugViews
import com.instabug.library.model.common.Session
import com.instabug.library.tracking.InstabugInternalTrackingDelegate
import java.util.concurrent.Executor

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
internal class CPAutomaticUiTracesHandlerImpl(
    private val internalTrackingDelegate: InstabugInternalTrackingDelegate,
    private val executor: Executor,
    private val configurationProvider: APMConfigurationProvider,
    private val repo: UiTracesRepo,
    private val logger: Logger,
    private val deviceStateProvider: APMDeviceStateProvider
) : APMUiTraceActivityCallbacks,
    APMSessionObserver {

    /**
     * Empty until the first accepted screen change, and a blank value makes onScreenChangedSync
     * start a trace without ending one first. It is set even when the start was skipped, and
     * onActivityPaused does not clear it.
     */
    private var currentScreenName: String = ""

    override fun observeAPMSessions() = execute(
        logErrorMessage = "error while registering cp ui trace handler as SessionObserver",
        logger = logger
    ) {
        SessionObserverHandler.register(this)
    }

    /**
     * Ends the trace for the remembered screen only when tracing is enabled, the name is not blank
     * and the paused activity is not an Instabug activity; the name is read when the task runs on
     * the executor, not when the pause is reported.
     */
    override fun onActivityPaused(activity: Activity, timeMetric: EventTimeMetricCapture) {
        executor.execute {
            val errMsg = "error while handling cp ui trace $currentScreenName at onActivityPaused"
            execute(errMsg, logger) {
                currentScreenName
                    .takeIf(::getCanHandleUiTrace)
                    ?.takeUnless {
                        InstabugViews.isInstabugActivity(activity)
                    }?.let { endUiTrace(it, activity, timeMetric.timeStampMicro) }
            }
        }
    }

    /**
     * Only the running session's id is used. With UI traces disabled, the repo is not told about
     * the new session at all.
     */
    override fun onNewSessionStarted(runningSession: Session, session: Session?) {
        executor.execute {
            execute(
                logErrorMessage = "error while handling cp ui traces on new session start",
                logger = logger
            ) {
                if (configurationProvider.isUiTraceEnabled) {
                    repo.setSessionIdAndSaveIfPossible(runningSession.id)
                }
            }
        }
    }

    /**
     * Returns at once; the work runs later on the executor through onScreenChangedSync, with both
     * timestamps passed through unchanged.
     */
    fun onScreenChanged(
        screenName: String?,
        traceStartTimeUs: Long,
        traceStartTimeMicro: Long
    ) {
        executor.execute {
            onScreenChangedSync(screenName, traceStartTimeUs, traceStartTimeMicro)
        }
    }

    override fun stopObservingAPMSessions() = execute(
        logErrorMessage = "error while unregistering cp ui trace handler as SessionObserver",
        logger = logger
    ) {
        SessionObserverHandler.unregister(this)
    }

    @VisibleForTesting
    fun onScreenChangedSync(
        screenName: String?,
        traceStartTimeUs: Long,
        traceStartTimeMicro: Long
    ) {
        // A null or blank name, or disabled UI traces, means nothing happens and currentScreenName
        // is left untouched. Example: with currentScreenName "A", a call for "B" ends A, starts B
        // and stores "B"; with a blank currentScreenName, only B is started.
        val errorMsg = "Error while handling cp screen changed while starting ui trace for $screenName"
        execute(errorMsg, logger) {
            screenName
                ?.takeIf(::getCanHandleUiTrace)
                ?.let { screenName ->
                    if (currentScreenName.isBlank()) {
                        startUiTraceIfPossible(
                            screenName,
                            traceStartTimeUs,
                            traceStartTimeMicro
                        )
                    } else {
                        handleScreenChanged(screenName, traceStartTimeUs, traceStartTimeMicro)
                    }
                    // Assigned after the end and start so that endUiTraceIfPossible still reads
                    // the previous name; doing this first would end the new screen's trace instead
                    // of the old one.
                    currentScreenName = screenName
                }
        }
    }

    private fun getCanHandleUiTrace(screenName: String): Boolean {
        return screenName.isNotBlank() && configurationProvider.isUiTraceEnabled
    }

    /**
     * The success log is written only when repo.end returns a non-null result, and that result is
     * passed to the logger.
     */
    private fun endUiTrace(uiTraceName: String, activity: Activity, endTimeMicro: Long) {
        repo.end(
            uiTraceName,
            params = getUiTraceEndParams(activity, deviceStateProvider, endTimeMicro)
        )?.let { logAutomaticUiTraceSuccessfullyEnded(logger, uiTraceName, it) }
    }

    /**
     * End the current screen UI trace if possible, otherwise it will be skipped
     * @param traceEndTime the time at which we end the UI Trace
     */
    private fun endUiTraceIfPossible(traceEndTime: Long) {
        // Uses whatever activity the tracking delegate reports as current, not one passed in. A
        // null activity is only logged, and the end is skipped.
        val currentActivity = internalTrackingDelegate.getCurrentActivity()
        currentActivity
            ?: logger.d("Can not stop tracing the current screen because Activity is null")

        currentActivity
            ?.takeUnless { InstabugViews.isInstabugActivity(it) }
            ?.let { endUiTrace(currentScreenName, it, traceEndTime) }
    }

    /**
     * The one end time fills both the second and third slots, and the trace name fills two slots.
     * Battery level, power-save mode and orientation are read from the activity when the trace
     * starts.
     */
    private fun getUiTraceInitParams(
        traceStartTime: Long,
        traceEndTime: Long,
        activity: Activity,
        uiTraceName: String
    ) = UiTraceInitParams(
        traceStartTime,
        traceEndTime,
        traceEndTime,
        deviceStateProvider.getBatteryLevel(activity),
        deviceStateProvider.isPowerSaveModeEnabled(activity),
        deviceStateProvider.getScreenOrientation(activity),
        uiTraceName,
        uiTraceName,
        false
    )

    /**
     * Start the UI Trace for a new screen if possible, otherwise it will be skipped
     * @param uiTraceName the new screen name
     * @param traceStartTimeUs the time at which we started the UI Trace
     * @param traceStartTimeMicro the time at which we started the UI Trace in micro
     */
    private fun startUiTraceIfPossible(
        uiTraceName: String,
        traceStartTimeUs: Long,
        traceStartTimeMicro: Long
    ): Unit? {
        // Returns null when no activity is available or it is an Instabug activity, and Unit after
        // a start; the callers shown ignore this value.
        val currentActivity = internalTrackingDelegate.getCurrentActivity()
        currentActivity
            ?: logger.d("Can not trace the current screen because Activity is null")

        return currentActivity
            ?.takeUnless { InstabugViews.isInstabugActivity(it) }
            ?.let {
                // The named arguments cross over here: traceStartTimeMicro goes to traceStartTime
                // and traceStartTimeUs goes to traceEndTime. So traceStartTimeUs 500 with
                // traceStartTimeMicro 900 builds params that begin 900, 500, 500.
                repo.start(
                    uiTraceName,
                    getUiTraceInitParams(
                        traceEndTime = traceStartTimeUs,
                        activity = it,
                        traceStartTime = traceStartTimeMicro,
                        uiTraceName = uiTraceName
                    )
                )

                logAutomaticUiTraceSuccessfullyStarted(logger, uiTraceName)
            }
    }

    /**
     * End the current screen UI trace and start UI tracing for the new screen
     * @param screenName holding the new screen name
     * @param traceEndTime the time at which we end the UI Trace
     * @param traceStartTime the time at which we start the UI Trace
     */
    private fun handleScreenChanged(screenName: String, traceEndTime: Long, traceStartTime: Long) {
        // Example: handleScreenChanged("B", 500, 900) ends the previous trace at 500, then starts
        // B with traceStartTimeUs 500 and traceStartTimeMicro 900. The old trace's end time and
        // the new trace's second and third params therefore share one value.
        endUiTraceIfPossible(traceEndTime)
        startUiTraceIfPossible(
            uiTraceName = screenName,
            traceStartTimeUs = traceEndTime,
            traceStartTimeMicro = traceStartTime
        )
    }
}
