/*
 * Turns screen names and events into routing models. resolveScreenFromName and resolveAction may
 * return null, and resolveLaunch is declared non-null. resolveScreenFromAction suspends and
 * delivers a nullable Screen through its Continuation.
 */
package com.torvilor.nhora.screenrouting.resolver;

import com.torvilor.nhora.screenrouting.model.Action;
import com.torvilor.nhora.screenrouting.model.ActionEvent;
import com.torvilor.nhora.screenrouting.model.Screen;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScreenResolver {
    @Nullable
    Screen resolveScreenFromName(@NotNull String screenName);
    @NotNull
    Action resolveLaunch();
    @Nullable
    Action resolveAction(@NotNull String screenName, @NotNull ActionEvent actionEvent);
    @Nullable
    Object resolveScreenFromAction(@NotNull Action action, @NotNull Continuation<? super Screen> continuation);
}
