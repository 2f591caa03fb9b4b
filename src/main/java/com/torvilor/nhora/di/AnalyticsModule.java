/*
 * Supplies the app-wide Analytics binding to the Hilt singleton component by returning whatever
 * AnalyticsImpl's companion getInstance yields. No object is built here, so every injection point
 * receives what that companion hands out.
 */
package com.torvilor.nhora.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.analytics.AnalyticsImpl;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public final class AnalyticsModule {
    public static final int $stable = 0;
    @NotNull
    public static final AnalyticsModule INSTANCE = new AnalyticsModule();

    private AnalyticsModule() {
    }

    @Provides
    @NotNull
    public static Analytics provideAnalytics() {
        return AnalyticsImpl.Companion.getInstance();
    }
}
