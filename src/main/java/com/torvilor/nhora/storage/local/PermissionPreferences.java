/*
 * Declares the contract for a camera permission denied count: a threshold check, a reset, an
 * update and a Flow of the count.
 */
package com.torvilor.nhora.storage.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stores and retrieves permission preferences.
 */

public interface PermissionPreferences {

    boolean reachedMaxDeniedPermissionThreshold();
    /**
     * Both this and the update take a Continuation, following Kotlin's suspend calling convention.
     */
    @Nullable
    Object resetCount(@NotNull Continuation<? super Unit> continuation);


    @Nullable
    Object updateCameraPermissionDeniedCount(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<Integer> getCameraPermissionDeniedCount();


}
