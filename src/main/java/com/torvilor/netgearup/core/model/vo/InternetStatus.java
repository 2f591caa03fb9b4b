package com.torvilor.netgearup.core.model.vo;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.Constants;
import com.torvilor.netgearup.core.utils.NtgrLogger;

/**
 * Tracks the splash internet check: its status, elapsed time, and whether its screen and progress
 * bar are showing.
 */
public class InternetStatus {

    private static final String CLASS_NAME = "InternetStatus";
    /**
     * Two seconds, in milliseconds.
     */
    public static final long MINIMUM_TIME_TO_SHOW = 2 * 1000;
    private @Nullable CountDownTimer timer;

    /**
     * Elapsed milliseconds of the current check; not reset by stopInternetCheckTimer, so it keeps
     * the last value.
     */
    protected long time = 0;
    private InternetCheckStatus internetCheckStatus = InternetCheckStatus.IDLE;
    private boolean isInternetCheckScreenShowing = false;
    private boolean isInternetCheckProgressBarVisible = false;

    /**
     * Starts a countdown over the splash max duration, ticking every second. While it runs,
     * the time variable holds the elapsed milliseconds, and reaches the max duration when the
     * countdown finishes.
     */
    public void startInternetCheckTimer(boolean skipDetectExp) {
        final int max = Constants.getSplashMaxValue(skipDetectExp);
        NtgrLogger.ntgrLog(CLASS_NAME, "startInternetCheckTimer : totalDuration = " + max);
        // Status and time are reset before the old timer is cancelled, so a restart always begins
        // at zero and IN_PROGRESS.
        time = 0;
        internetCheckStatus = InternetCheckStatus.IN_PROGRESS;
        // Cancels any earlier countdown so two timers never write time together.
        stopInternetCheckTimer();
        timer = new CountDownTimer(max, 1000) {
            public void onTick(long millisUntilFinished) {
                NtgrLogger.ntgrLog(CLASS_NAME, "startInternetCheckTimer onTick : " +
                        "millisUntilFinished = " + millisUntilFinished);
                // Elapsed time, e.g. max 10000 with 7000 left gives 3000.
                time = max - millisUntilFinished;
            }

            public void onFinish() {
                NtgrLogger.ntgrLog(CLASS_NAME, "startInternetCheckTimer : onFinish");
                // onTick may not fire at exactly zero, so finish sets the full duration
                // explicitly.
                time = max;
            }
        }.start();
    }

    /**
     * Safe to call repeatedly; does nothing when no timer is running.
     */
    public void stopInternetCheckTimer() {
        NtgrLogger.ntgrLog(CLASS_NAME,"stopInternetCheckTimer");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public @NonNull InternetCheckStatus getInternetCheckStatus() {
        NtgrLogger.ntgrLog(CLASS_NAME, "getInternetCheckStatus : internetCheckStatus = " + internetCheckStatus);
        return internetCheckStatus;
    }

    public void setInternetCheckStatus(@NonNull InternetCheckStatus internetCheckStatus) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setInternetCheckStatus : internetCheckStatus = " + internetCheckStatus);
        this.internetCheckStatus = internetCheckStatus;
    }

    /**
     *
     * @return true if the internet check API is in progress
     */
    public boolean isInternetCheckAPIInProgress() {
        NtgrLogger.ntgrLog(CLASS_NAME, "isInternetCheckAPIInProgress : internetCheckStatus = " + internetCheckStatus);
        return internetCheckStatus.equals(InternetCheckStatus.IN_PROGRESS);
    }

    /**
     *
     * @return true if the internet check API is completed
     */
    public boolean isInternetCheckAPICompleted() {
        NtgrLogger.ntgrLog(CLASS_NAME, "isInternetCheckAPICompleted : internetCheckStatus = " +
                internetCheckStatus);
        // Both final results count as completed; IDLE and IN_PROGRESS do not.
        return internetCheckStatus.equals(InternetCheckStatus.INTERNET_AVAILABLE) || internetCheckStatus.equals(InternetCheckStatus.INTERNET_NOT_AVAILABLE);
    }

    /**
     *
     * Sets internet check api call back status and stops the timer
     *
     * @param status
     * @param routerStatusModel
     */
    public void updateInternetCheckAPICallbackStatus(boolean status, @NonNull
            RouterStatusModel routerStatusModel) {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateInternetCheckAPICallbackStatus : success = " +
                status);
        // Writes to the model's InternetStatus, not necessarily this instance, then stops that
        // instance's timer.
        routerStatusModel.getInternetStatus().setInternetCheckStatus(status ? InternetCheckStatus.INTERNET_AVAILABLE : InternetCheckStatus.INTERNET_NOT_AVAILABLE);
        routerStatusModel.getInternetStatus().stopInternetCheckTimer();
    }

    /**
     *
     * @return true if the internet check screen is showing
     */
    public boolean isInternetCheckScreenShowing() {
        NtgrLogger.ntgrLog(CLASS_NAME,"isInternetCheckScreenShowing : isInternetCheckScreenShowing " +
                "= " + isInternetCheckScreenShowing);
        return isInternetCheckScreenShowing;
    }

    /**
     * Sets an indication that internet check screen is showing
     * @param status screen status.
     */
    public void setInternetCheckScreenShowing(boolean status) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setInternetCheckScreenShowing : internetCheckScreenShowing " +
                "= " + status);
        isInternetCheckScreenShowing = status;
    }

    /**
     *
     * @return true if the internet check progress bar is visible
     */
    public boolean isInternetCheckProgressBarVisible() {
        NtgrLogger.ntgrLog(CLASS_NAME, "isInternetCheckProgressBarVisible : " +
                "isInternetCheckProgressBarVisible = " + isInternetCheckProgressBarVisible);
        return isInternetCheckProgressBarVisible;
    }

    /**
     * Sets an indication that internet check progress bar is visible
     * @param status status of progress bar
     */
    public void setInternetCheckProgressBarVisible(boolean status) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setInternetCheckScreenShowing : " +
                "internetCheckProgressBarVisible = " + status);
        isInternetCheckProgressBarVisible = status;
    }

    public enum InternetCheckStatus {
        IDLE,
        IN_PROGRESS,
        INTERNET_AVAILABLE,
        INTERNET_NOT_AVAILABLE
    }
}
