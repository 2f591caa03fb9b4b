/*
 * Builds ConfigurationNotifyViewModel instances from a saved-state handle and a resource provider.
 * The graph calls create once with the two providers and keeps the factory. Each get fetches one
 * value from each provider and hands them to newInstance, which holds the only constructor call.
 */
package com.torvilor.nhora.onboarding.cob.configure.notify;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationNotifyViewModel_Factory implements Factory<ConfigurationNotifyViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<ResourceProvider> resourceProvider;

    public ConfigurationNotifyViewModel_Factory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ResourceProvider> resourceProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public ConfigurationNotifyViewModel get() {
        // Both providers are queried on every call, saved state first; repeated calls share
        // objects only if those providers are scoped.
        return newInstance(savedStateHandleProvider.get(), resourceProvider.get());
    }

    public static ConfigurationNotifyViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ResourceProvider> resourceProvider) {
        return new ConfigurationNotifyViewModel_Factory(savedStateHandleProvider, resourceProvider);
    }

    /**
     * Lets callers build the view model directly with values they already hold, skipping the
     * providers.
     */
    public static ConfigurationNotifyViewModel newInstance(SavedStateHandle savedStateHandle,
                                                           ResourceProvider resourceProvider) {
        return new ConfigurationNotifyViewModel(savedStateHandle,resourceProvider);
    }
}
