/*
 * Uses the same construction pattern for the support view model. Four providers are kept, and
 * every get() resolves all four and calls newInstance to build a new NplusSupportViewModel. The
 * static create wraps providers in a factory, while newInstance builds directly from values that
 * are already available.
 */
package com.torvilor.nhora.nplus.onboarding;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NplusSupportViewModel_Factory implements Factory<NplusSupportViewModel> {
    private final Provider<Application> appProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<RouterStatusModel> routerStatusModelProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Parameters arrive in the view model's constructor order, which differs from the alphabetical
     * field order; create and newInstance keep that same order.
     */
    public NplusSupportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ResourceProvider> resourceProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<Application> appProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.resourceProvider = resourceProvider;
        this.routerStatusModelProvider = routerStatusModelProvider;
        this.appProvider = appProvider;
    }

    @Override // javax.inject.Provider
    public NplusSupportViewModel get() {
        // No caching: two get() calls return two distinct view models, each built from whatever
        // the providers return at that moment.
        return newInstance(this.savedStateHandleProvider.get(), this.resourceProvider.get(), this.routerStatusModelProvider.get(), this.appProvider.get());
    }

    public static NplusSupportViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ResourceProvider> resourceProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<Application> appProvider) {
        return new NplusSupportViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, appProvider);
    }

    public static NplusSupportViewModel newInstance(SavedStateHandle savedStateHandle, ResourceProvider resourceProvider, RouterStatusModel routerStatusModel, Application application) {
        return new NplusSupportViewModel(savedStateHandle, resourceProvider, routerStatusModel, application);
    }
}
