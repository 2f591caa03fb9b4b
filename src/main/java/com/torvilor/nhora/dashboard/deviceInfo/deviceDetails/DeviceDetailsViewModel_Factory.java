/*
 * Builds DeviceDetailsViewModel instances for Dagger. The factory keeps one Provider per
 * constructor argument, and get() pulls a value from each and passes them to newInstance, which
 * calls the constructor. The static create method wraps the four providers without resolving any
 * of them, so no dependency is built until get() runs.
 */
package com.torvilor.nhora.dashboard.deviceInfo.deviceDetails;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.data.GeneralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceDetailsViewModel_Factory implements Factory<DeviceDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public DeviceDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public DeviceDetailsViewModel get() {
    // Providers are called in constructor order: saved state, resource provider, repository, then
    // router status model. Each call of get() builds a new view model, and the factory itself
    // caches nothing.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), generalRepositoryProvider.get(), routerStatusModelProvider.get());
  }

  public static DeviceDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new DeviceDetailsViewModel_Factory(savedStateHandleProvider, resourceProvider, generalRepositoryProvider, routerStatusModelProvider);
  }

  // Static so that callers holding already-resolved values can build the view model without a
  // factory. The argument order must match the constructor.
  public static DeviceDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, GeneralRepository generalRepository,
      RouterStatusModel routerStatusModel) {
    return new DeviceDetailsViewModel(savedStateHandle, resourceProvider, generalRepository, routerStatusModel);
  }
}
