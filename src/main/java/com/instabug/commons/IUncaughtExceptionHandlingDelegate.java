package com.instabug.commons;

import android.content.Context;

import com.instabug.commons.threading.CrashDetailsParser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

/**
 * Implement this interface for modules expected to handle uncaught exceptions
 */
public interface IUncaughtExceptionHandlingDelegate {

    /**
     * Invoked in the stage of crash handling
     *
     * @param parser  parser for this crash exception
     * @param context the context, can be null
     * @throws JSONException if handling the crash details as json fails
     */
    void invoke(@NotNull CrashDetailsParser parser, @Nullable Context context) throws JSONException;

}
