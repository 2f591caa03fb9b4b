/*
 * Builds an app launch cache model from a launch type, a screen name and the repository's
 * collected data, or returns null when it cannot.
 */
package com.instabug.apm.lifecycle;

import com.instabug.apm.cache.model.AppLaunchCacheModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppLaunchModelFactory {

    @Nullable
    AppLaunchCacheModel createAppLaunchModelIfPossible(@NotNull String appLaunchType, @NotNull String screenName, @NotNull AppLaunchDataRepository data);

}
