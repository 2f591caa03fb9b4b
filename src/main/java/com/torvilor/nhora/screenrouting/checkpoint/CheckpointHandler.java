/*
 * Records the last screen seen and reads back a saved checkpoint as a String. Each method follows
 * the Kotlin coroutine form: it takes a Continuation and returns a nullable Object.
 */
package com.torvilor.nhora.screenrouting.checkpoint;

import com.torvilor.nhora.screenrouting.model.Checkpoint;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckpointHandler {
    /**
     * replacePrevious may be null, and the two-argument overload leaves it out.
     */
    @Nullable
    Object updateLastScreenSeen(@NotNull String lastSeenScreenName, @Nullable Checkpoint replacePrevious, @NotNull Continuation<? super Unit> continuation);
    @Nullable
    Object updateLastScreenSeen(@NotNull String lastSeenScreenName, @NotNull Continuation<? super Unit> continuation);
    @Nullable
    Object getSavedCheckpoint(@NotNull Continuation<? super String> continuation);
}
