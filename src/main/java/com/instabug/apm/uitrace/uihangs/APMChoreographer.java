/*
 * Wraps adding and removing an Android Choreographer frame callback, which receives per-frame
 * timestamps.
 */
package com.instabug.apm.uitrace.uihangs;

import android.view.Choreographer;

import org.jetbrains.annotations.NotNull;

public interface APMChoreographer {

    void addCallback(@NotNull Choreographer.FrameCallback frameCallback);

    void removeCallback(@NotNull Choreographer.FrameCallback frameCallback);

}
