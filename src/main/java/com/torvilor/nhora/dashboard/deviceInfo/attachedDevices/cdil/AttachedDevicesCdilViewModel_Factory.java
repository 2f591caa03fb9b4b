/*
 * Builds AttachedDevicesCdilViewModel from six dependencies: a saved state handle, a resource
 * provider, a general repository, a router status model, a local storage model and the
 * application. The providers are stored at construction and only read in get, which fetches one
 * value from each and passes them to newInstance. As a result, every get call builds a new view
 * model from fresh lookups. newInstance is the only place the constructor is called, and its
 * argument order must match that constructor exactly. create and this class's constructor use the
 * same order.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil;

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
public final class AttachedDevicesCdilViewModel_Factory implements Factory<AttachedDevicesCdilViewModel> {
    /**
     * The fields are declared in alphabetical order, not constructor order, so their order here
     * carries no meaning.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;
    private final Provider<LocalStorageModel> localStorageModelProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<RouterStatusModel> routerStatusModelProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public AttachedDevicesCdilViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ResourceProvider> resourceProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<LocalStorageModel> localStorageModelProvider, Provider<Application> applicationProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.resourceProvider = resourceProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.routerStatusModelProvider = routerStatusModelProvider;
        this.localStorageModelProvider = localStorageModelProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override // javax.inject.Provider
    public AttachedDevicesCdilViewModel get() {
        // The providers are read left to right in constructor order; if one throws, the build
        // stops before any view model exists.
        return newInstance(this.savedStateHandleProvider.get(), this.resourceProvider.get(), this.generalRepositoryProvider.get(), this.routerStatusModelProvider.get(), this.localStorageModelProvider.get(), this.applicationProvider.get());
    }

    public static AttachedDevicesCdilViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ResourceProvider> resourceProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<LocalStorageModel> localStorageModelProvider, Provider<Application> applicationProvider) {
        return new AttachedDevicesCdilViewModel_Factory(savedStateHandleProvider, resourceProvider, generalRepositoryProvider, routerStatusModelProvider, localStorageModelProvider, applicationProvider);
    }

    /**
     * Static so a view model can be built from ready values without providers; no checks run on
     * the arguments, so a null goes straight to the constructor.
     */
    public static AttachedDevicesCdilViewModel newInstance(SavedStateHandle savedStateHandle, ResourceProvider resourceProvider, GeneralRepository generalRepository, RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel, Application application) {
        return new AttachedDevicesCdilViewModel(savedStateHandle, resourceProvider, generalRepository, routerStatusModel, localStorageModel, application);
    }
}
