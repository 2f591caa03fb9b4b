/*
 * Declares control of UI traces: start them (plain or synchronous), end all, and react to screen
 * and state changes.
 */
package com.instabug.apm.uitrace.manager;

import org.jetbrains.annotations.Nullable;

public interface UiTracesManager {

    void start();

    void startSynchronous();

    void endAll();

    /**
     * The screen-change moment is given twice, in microseconds and in milliseconds, and the screen
     * name may be null.
     */
    void onScreenChanged(@Nullable String screenName, long screenChangedTimeStampMicro,long screenChangedTimeStampMillis);

    void onScreenChangedSync(@Nullable String screenName, long screenChangedTimeStampMicro,long screenChangedTimeStampMillis);

    void onStateChanged();

}
