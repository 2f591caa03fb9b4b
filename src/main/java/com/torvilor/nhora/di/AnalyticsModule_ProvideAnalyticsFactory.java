/*
 * Supplies Analytics on request. get forwards to the static provideAnalytics, which calls
 * AnalyticsModule's provider and throws through checkNotNullFromProvides if it returns null. The
 * factory keeps no state, so create always returns the one holder instance.
 */
package com.torvilor.nhora.di;

import com.torvilor.nhora.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {

    public static final class InstanceHolder {
        /**
         * The holder class is initialised on first access, so the shared factory is created only
         * when create is first called.
         */
        private static final AnalyticsModule_ProvideAnalyticsFactory INSTANCE = new AnalyticsModule_ProvideAnalyticsFactory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public Analytics get() {
        return provideAnalytics();
    }

    public static AnalyticsModule_ProvideAnalyticsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Analytics provideAnalytics() {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalytics());
    }
}
