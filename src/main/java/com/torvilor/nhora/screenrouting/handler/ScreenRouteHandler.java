/*
 * shouldRoute gives a synchronous yes or no for an action between two nullable screens. route
 * takes the activity, the current screen, the action and a Bundle of extras, and reports
 * completion through its Continuation.
 */
package com.torvilor.nhora.screenrouting.handler;

import android.os.Bundle;

import com.torvilor.nhora.screenrouting.model.Action;
import com.torvilor.nhora.screenrouting.model.Screen;
import com.torvilor.nhora.ui.ScreenRoutingActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScreenRouteHandler {
    boolean shouldRoute(@Nullable Screen currentScreen, @Nullable Screen nextScreen, @NotNull Action action);
    @Nullable
    Object route(@NotNull ScreenRoutingActivity activity, @Nullable Screen currentScreen, @NotNull Action action, @NotNull Bundle extras, @NotNull Continuation<? super Unit> continuation);
}
