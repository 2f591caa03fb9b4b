/*
 * Tracks whether the app is in the foreground or background and reacts to each transition.
 * onTrimMemory with TRIM_MEMORY_UI_HIDDEN marks the app backgrounded, stops DeviceAPIController
 * updates, schedules an auto logout and tells the registered wizard controller it is leaving.
 * onActivityResumedManualCall, which the framework never calls and callers must invoke themselves,
 * reverses this by cancelling the logout and resuming the wizard. The foreground and background
 * flags are static and also read by AirshipAutopilot, while the wizard controller, logout handler
 * and activity flags belong to each instance.
 */
package com.torvilor.netgearup.core.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.control.BaseWizardController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.SliderHelper;
import com.torvilor.netgearup.core.view.CustomizeCDActivity;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.glassbox.GlassboxWrapper;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final String CLASS_NAME = "ApplicationLifecycleHandler";
    public static boolean isInForeground;
    public static boolean isAppTemporaryPaused = false;
    public static boolean isInBackground;
    public static boolean isFirstRun = true;
    /**
     * Milliseconds passed to postDelayed: the app must stay hidden for 30 s before autoLogout
     * runs.
     */
    public static final int AUTO_LOGOUT_DELAY = 30000;
    public Handler logoutHandler;
    public Runnable logoutRunnable;
    @Nullable
    public BaseWizardController currentWizardController;
    public boolean isOverviewActivityInForeground = false;
    public boolean isCustomizeCDActivityInForeground = false;
    public String runningActivityName = ""; //To get latest activity name which is running
    public final DeviceAPIController deviceAPIController;

    @Inject
    public ApplicationLifecycleHandler(DeviceAPIController mDeviceAPIController) {
        this.deviceAPIController = mDeviceAPIController;
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        NtgrLog.log(CLASS_NAME, "onActivityResumed: " + activity.getClass().getName());
        // Stores the simple name (e.g. OverviewActivity rather than the package-qualified name
        // logged above) for getRunningActivityName; the value stays "" until the first resume.
        runningActivityName = activity.getClass().getSimpleName();
        if (currentWizardController != null) {
            currentWizardController.onActivityResumed(runningActivityName);
        }
    }

    public static void setIsInBackground(boolean isInBackground) {
        ApplicationLifecycleHandler.isInBackground = isInBackground;
    }

    @NonNull
    public String getRunningActivityName() {
        return runningActivityName;
    }

    public void registerWizardController(@NonNull BaseWizardController wizardController) {
        currentWizardController = wizardController;
    }

    public void unRegisterWizardController() {
        currentWizardController = null;
    }

    /**
     * Marks the app as in the foreground; when coming back from the background it cancels
     * the pending auto logout and lets the current wizard controller resume.
     */
    public void onActivityResumedManualCall(@NonNull Activity activity) { // NOSONAR
    		NtgrLog.log(CLASS_NAME,"onActivityResumedManualCall isInForeground = " + isInForeground);
        isInForeground = true;
        // Only a return from the background runs this block; moving between activities while
        // already in the foreground skips it. Example: hidden at t=0 arms the timer for t=30 s; a
        // resume at t=20 s cancels it, while a resume at t=40 s finds autoLogout already run and
        // removeCallbacks has nothing to remove. Updates and callback handlers are dropped before
        // the wizard resumes.
        if (isInBackground) {
            NtgrLog.log(CLASS_NAME, "###### UP App went to foreground #######");
            NtgrEventManager.sendAppSessionEvent("Foreground");
            isInBackground = false;
            deviceAPIController.stopUpdateTask();
            deviceAPIController.unRegisterAllCallbackHandlers();
            cancelLogoutTimer();
            if (currentWizardController != null) {
                NtgrLog.log(CLASS_NAME, "resumeAppAfterLeaving currentWizardController");
                currentWizardController.resumeAppAfterLeaving();
            } else {
                NtgrLog.log(CLASS_NAME, "resumeAppAfterLeaving currentWizardController is null");
            }
        }
        // Recomputed on every resume, so resuming any other activity clears both flags even before
        // onActivityStopped runs for the previous one.
        setOverviewActivityInForeground(activity instanceof OverviewActivity);
        setCustomizeCDActivityInForeground(activity instanceof CustomizeCDActivity);
        sendSessionEvent();
    }

    /**
     * Sends only when the CamWrapper id is non-empty; an IllegalStateException from the tracking
     * call is logged and swallowed, after the session event has already been sent.
     */
    public final void sendSessionEvent() {
        String userID = CamWrapper.get().getXid();
        if (!TextUtils.isEmpty(userID)) {
            NtgrEventManager.sessionEvent(userID);
            try {
                TrackingController.setUserIDForFirebase(userID);
            } catch (IllegalStateException e) {
                NtgrLog.log(CLASS_NAME, "sendSessionEvent -> TrackingController.setUserIDForFirebase", e);
            }
            NtgrLog.log(CLASS_NAME, "sendSessionEvent -> userID: " + userID);
        }
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        // Only the two tracked activity types clear a flag; stopping any other activity leaves
        // both flags unchanged.
        if (activity instanceof OverviewActivity) {
            setOverviewActivityInForeground(false);
        } else if (activity instanceof CustomizeCDActivity) {
            setCustomizeCDActivityInForeground(false);
        } else {
            NtgrLog.log(CLASS_NAME, " No action required");
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
    }

    @Override
    public void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI is hidden and is used as the
        // background signal; other trim levels are ignored.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            NtgrLog.log(CLASS_NAME, "##### UP App went to background #####");
            isInBackground = true;
            isInForeground = false;
            SliderHelper.checkAndSendBackgroundEventsWhileAutoConnect();
            deviceAPIController.stopUpdateTask();
            deviceAPIController.unRegisterAllCallbackHandlers();
            logoutAfterDelay();
            if (currentWizardController != null) {
                currentWizardController.leavingApp();
            } else {
                NtgrLog.log(CLASS_NAME, "leavingApp currentWizardController is null");
            }
            NtgrEventManager.sendAppSessionEvent("Background");
            GlassboxWrapper.get().startGlassBoxFlushSession();
            GlassboxWrapper.get().saveAppTerminatedValue(DateUtils.getTimeStamp());
        }
    }

    public final void logoutAfterDelay() {
        // Removes any still-pending runnable first, so repeated background signals leave at most
        // one logout scheduled.
        if (logoutHandler != null && logoutRunnable != null) {
            logoutHandler.removeCallbacks(logoutRunnable);
        }

        if (GlobalModeSetting.logoutWorkaroundEnabled()) {
            // The no-argument Handler binds to the calling thread's Looper; onTrimMemory is
            // delivered on the main thread, so autoLogout later runs there.
            logoutHandler = new Handler();
            logoutRunnable = () -> {
                NtgrLog.log(CLASS_NAME, "***UP Auto-logging out***");
                deviceAPIController.autoLogout();
            };

            logoutHandler.postDelayed(logoutRunnable, AUTO_LOGOUT_DELAY);
        }
    }

    public final void cancelLogoutTimer() {
        NtgrLog.log(CLASS_NAME, "***Cancelling Logout Handler***");
        // The handler and runnable stay assigned after cancelling; removeCallbacks does nothing if
        // the runnable already ran or was never posted.
        if (logoutHandler != null && logoutRunnable != null) {
            logoutHandler.removeCallbacks(logoutRunnable);
        }
    }


    @Override
    public void onLowMemory() {

    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {

    }

    public boolean isOverviewActivityInForeground() {
        return isOverviewActivityInForeground;
    }

    public void setOverviewActivityInForeground(boolean overviewActivityInForeground) {
        isOverviewActivityInForeground = overviewActivityInForeground;
    }

    public boolean isCustomizeCDActivityInForeground() {
        return isCustomizeCDActivityInForeground;
    }

    public void setCustomizeCDActivityInForeground(boolean customizeCDActivityInForeground) {
        isCustomizeCDActivityInForeground = customizeCDActivityInForeground;
    }


}
