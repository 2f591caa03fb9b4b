/*
 * Declares the callbacks that drive app launch tracking: activity creation, start and resume, each
 * with its captured event time, plus activity stop, new-session start and an explicit
 * end-of-launch call.
 */
package com.instabug.apm.lifecycle;

import android.app.Activity;

import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.library.model.common.Session;

import org.jetbrains.annotations.NotNull;

public interface AppLaunchLifeCycleCallbacks {

    void endAppLaunch();

    void onActivityCreated(@NotNull Activity activity, @NotNull EventTimeMetricCapture eventTimeMetricCapture);

    void onActivityResumed(@NotNull Activity activity, @NotNull EventTimeMetricCapture eventTimeMetricCapture);

    void onActivityStarted(@NotNull Activity activity, @NotNull EventTimeMetricCapture eventTimeMetricCapture);

    void onActivityStopped();

    void onNewSessionStarted(@NotNull Session session);

}
