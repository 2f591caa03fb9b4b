/*
 * Builds ConfigurationViewModel instances from a saved-state handle and a resource provider. The
 * graph calls create once with two providers and keeps the factory. Each get fetches one value
 * from each provider and passes them to newInstance, which holds the only constructor call.
 */
package com.torvilor.nhora.onboarding.cob.configure;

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
public final class ConfigurationViewModel_Factory implements Factory<ConfigurationViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<ResourceProvider> resourceProvider;

    public ConfigurationViewModel_Factory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ResourceProvider> resourceProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public ConfigurationViewModel get() {
        // Both providers are queried on every call, saved state first; whether the objects are
        // shared depends on their scopes.
        return newInstance(savedStateHandleProvider.get(), resourceProvider.get());
    }

    public static ConfigurationViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ResourceProvider> resourceProvider) {
        return new ConfigurationViewModel_Factory(savedStateHandleProvider, resourceProvider);
    }

    /**
     * Lets callers build the view model directly from values they already hold.
     */
    public static ConfigurationViewModel newInstance(SavedStateHandle savedStateHandle,
                                                     ResourceProvider resourceProvider) {
        return new ConfigurationViewModel(savedStateHandle,resourceProvider);
    }
}
