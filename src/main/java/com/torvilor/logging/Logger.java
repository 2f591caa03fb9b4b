/*
 * Contract for a logger: it exposes two lists of outputs, turns a message into its final form
 * through prepareMsg, and each output can start a session, write tagged lines at a level, and send
 * its log file as a suspending call.
 */
package com.torvilor.logging;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Logger {

    @NotNull List<LoggerOutput> getOutputs();

    @NotNull List<LoggerOutput> getAttachments();

    @NotNull
    String prepareMsg(@NotNull String msg);

    interface LoggerOutput {

        void startNewSession();

        void write(int level, @NotNull String tag, @NotNull @NonNls String message);

        /**
         * Takes a Kotlin Continuation and returns a nullable Object, which is the Java form of a
         * Kotlin suspend function that finishes with Unit.
         */
        @Nullable Object sendLogFile(@NotNull Continuation<? super Unit> continuation);
    }
}
