/*
 * Builds the onboarding view model from four providers. The constructor only stores them. Each
 * get() call asks every provider for a value and hands the values to newInstance, so every call
 * makes a fresh view model and nothing is cached here. create is the static way to build the
 * factory, and newInstance lets callers skip providers entirely.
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
public final class NetgearPlusOnboardingViewModel_Factory implements Factory<NetgearPlusOnboardingViewModel> {
    private final Provider<Application> appProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<RouterStatusModel> routerStatusModelProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * The argument order here (SavedStateHandle, ResourceProvider, RouterStatusModel, Application)
     * must match create and the view model constructor; the fields above are only listed
     * alphabetically.
     */
    public NetgearPlusOnboardingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ResourceProvider> resourceProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<Application> appProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.resourceProvider = resourceProvider;
        this.routerStatusModelProvider = routerStatusModelProvider;
        this.appProvider = appProvider;
    }

    @Override // javax.inject.Provider
    public NetgearPlusOnboardingViewModel get() {
        // Providers are read in constructor order, and each call may receive new dependency
        // instances, depending on how those providers are scoped.
        return newInstance(this.savedStateHandleProvider.get(), this.resourceProvider.get(), this.routerStatusModelProvider.get(), this.appProvider.get());
    }

    public static NetgearPlusOnboardingViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ResourceProvider> resourceProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<Application> appProvider) {
        return new NetgearPlusOnboardingViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, appProvider);
    }

    public static NetgearPlusOnboardingViewModel newInstance(SavedStateHandle savedStateHandle, ResourceProvider resourceProvider, RouterStatusModel routerStatusModel, Application application) {
        return new NetgearPlusOnboardingViewModel(savedStateHandle, resourceProvider, routerStatusModel, application);
    }
}
