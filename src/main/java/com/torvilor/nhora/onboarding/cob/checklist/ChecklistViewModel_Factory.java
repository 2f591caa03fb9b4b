/*
 * Builds ChecklistViewModel instances from a saved-state handle, a resource provider and a
 * permission provider. The graph calls create once with three providers and keeps the factory.
 * Each get then fetches one value from each provider and routes them through newInstance, which
 * holds the only constructor call.
 */
package com.torvilor.nhora.onboarding.cob.checklist;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.permission.PermissionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChecklistViewModel_Factory implements Factory<ChecklistViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Unlike the saved-state field, this name lacks a Provider suffix, but it still holds a
     * javax.inject.Provider and not a ResourceProvider; the same holds for the permission field
     * below.
     */
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<PermissionProvider> permissionProvider;

    public ChecklistViewModel_Factory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<PermissionProvider> permissionProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.resourceProvider = resourceProvider;
        this.permissionProvider = permissionProvider;
    }

    @Override
    public ChecklistViewModel get() {
        // Each provider is asked on every call, in constructor order; whether repeated calls share
        // objects depends on the providers' scopes.
        return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), permissionProvider.get());
    }

    public static ChecklistViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<PermissionProvider> permissionProvider) {
        return new ChecklistViewModel_Factory(savedStateHandleProvider, resourceProvider, permissionProvider);
    }

    /**
     * Usable directly when all three dependencies are already in hand.
     */
    public static ChecklistViewModel newInstance(SavedStateHandle savedStateHandle,
                                                 ResourceProvider resourceProvider,
                                                 PermissionProvider permissionProvider) {
        return new ChecklistViewModel(savedStateHandle,resourceProvider,permissionProvider);
    }
}
