/*
 * Declares argument-free lifecycle hooks plus flow start, end and attribute calls, each taking a
 * non-null TimeCaptureBoundModel.
 */
package com.instabug.apm.appflow.manager;

import com.instabug.apm.appflow.model.AppFlowAttribute;
import com.instabug.apm.model.TimeCaptureBoundModel;

import org.jetbrains.annotations.NotNull;

public interface AppFlowManager {
    void onNewAppLaunch();
    void start();
    void onStateChanged();

    void startFlow(@NotNull TimeCaptureBoundModel<String> event);

    void endFlow(@NotNull TimeCaptureBoundModel<String> event);

    void setAttribute(@NotNull TimeCaptureBoundModel<AppFlowAttribute> attribute);
}
