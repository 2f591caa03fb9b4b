/*
 * Builds LedSolidWhiteViewModel instances for the dependency graph from a saved-state handle and a
 * router status model. The graph calls create once with two providers and keeps the factory. Each
 * later get pulls a value from both providers and passes them through newInstance, which holds the
 * single constructor call.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LedSolidWhiteViewModel_Factory implements Factory<LedSolidWhiteViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<RouterStatusModel> routerStatusModelProvider;

    public LedSolidWhiteViewModel_Factory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<RouterStatusModel> routerStatusModelProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.routerStatusModelProvider = routerStatusModelProvider;
    }

    @Override
    public LedSolidWhiteViewModel get() {
        // Both providers are queried on every call, saved state first; whether repeated calls
        // share objects depends on how those providers are scoped.
        return newInstance(savedStateHandleProvider.get(), routerStatusModelProvider.get());
    }

    public static LedSolidWhiteViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<RouterStatusModel> routerStatusModelProvider) {
        return new LedSolidWhiteViewModel_Factory(savedStateHandleProvider, routerStatusModelProvider);
    }

    /**
     * Lets callers build the view model directly from values they already hold, without going
     * through the providers.
     */
    public static LedSolidWhiteViewModel newInstance(SavedStateHandle savedStateHandle,
                                                     RouterStatusModel routerStatusModel) {
        return new LedSolidWhiteViewModel(savedStateHandle,routerStatusModel);
    }
}
