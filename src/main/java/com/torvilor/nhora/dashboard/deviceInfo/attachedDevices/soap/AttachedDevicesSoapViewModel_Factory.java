/*
 * Creates AttachedDevicesSoapViewModel from six dependencies: a saved state handle, a resource
 * provider, a general repository, a router status model, a local storage model and the
 * application. The constructor only stores the providers. get pulls one value from each provider
 * and hands them to newInstance, so each get call yields a separate view model built from fresh
 * lookups. newInstance alone calls the view model constructor and must keep its exact argument
 * order. create and this class's constructor share that order.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.data.GeneralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AttachedDevicesSoapViewModel_Factory implements Factory<AttachedDevicesSoapViewModel> {
    /**
     * The field declarations are alphabetical rather than in constructor order; their order has no
     * effect.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;
    private final Provider<LocalStorageModel> localStorageModelProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<RouterStatusModel> routerStatusModelProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public AttachedDevicesSoapViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ResourceProvider> resourceProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<LocalStorageModel> localStorageModelProvider, Provider<Application> applicationProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.resourceProvider = resourceProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.routerStatusModelProvider = routerStatusModelProvider;
        this.localStorageModelProvider = localStorageModelProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override // javax.inject.Provider
    public AttachedDevicesSoapViewModel get() {
        // Values are fetched left to right in constructor order; a provider that throws aborts the
        // build before any view model is created.
        return newInstance(this.savedStateHandleProvider.get(), this.resourceProvider.get(), this.generalRepositoryProvider.get(), this.routerStatusModelProvider.get(), this.localStorageModelProvider.get(), this.applicationProvider.get());
    }

    public static AttachedDevicesSoapViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ResourceProvider> resourceProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<LocalStorageModel> localStorageModelProvider, Provider<Application> applicationProvider) {
        return new AttachedDevicesSoapViewModel_Factory(savedStateHandleProvider, resourceProvider, generalRepositoryProvider, routerStatusModelProvider, localStorageModelProvider, applicationProvider);
    }

    /**
     * Static so callers holding ready values can build the view model without providers; arguments
     * are passed through unchecked, nulls included.
     */
    public static AttachedDevicesSoapViewModel newInstance(SavedStateHandle savedStateHandle, ResourceProvider resourceProvider, GeneralRepository generalRepository, RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel, Application application) {
        return new AttachedDevicesSoapViewModel(savedStateHandle, resourceProvider, generalRepository, routerStatusModel, localStorageModel, application);
    }
}
