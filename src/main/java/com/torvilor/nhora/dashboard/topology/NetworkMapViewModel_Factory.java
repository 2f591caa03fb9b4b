/*
 * Creates NetworkMapViewModel instances from five Providers: saved state, general repository,
 * resource provider, router status model and application. The providers are stored at
 * construction, and nothing is resolved until get() runs. Each get() call then reads every
 * provider once and builds a new view model, so the factory itself keeps no view model.
 * newInstance skips the providers for callers that already hold the five values.
 */
package com.torvilor.nhora.dashboard.topology;

import android.app.Application;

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
    "rawtypes"
})
public final class NetworkMapViewModel_Factory implements Factory<NetworkMapViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<Application> applicationProvider;

  public NetworkMapViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.applicationProvider = applicationProvider;
  }

  // Java evaluates the arguments left to right, so the providers are read in constructor order,
  // saved state first and application last; if one throws, the later providers are not called and
  // no view model is built.
  @Override
  public NetworkMapViewModel get() {
    return newInstance(savedStateHandleProvider.get(), generalRepositoryProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), applicationProvider.get());
  }

  // Unlike the shared-instance factories that take no dependencies, this makes a new factory on
  // every call.
  public static NetworkMapViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<Application> applicationProvider) {
    return new NetworkMapViewModel_Factory(savedStateHandleProvider, generalRepositoryProvider, resourceProvider, routerStatusModelProvider, applicationProvider);
  }

  // Passes the arguments straight to the NetworkMapViewModel constructor in the same order, with
  // no check here on any of them.
  public static NetworkMapViewModel newInstance(SavedStateHandle savedStateHandle,
      GeneralRepository generalRepository, ResourceProvider resourceProvider,
      RouterStatusModel routerStatusModel, Application application) {
    return new NetworkMapViewModel(savedStateHandle, generalRepository, resourceProvider, routerStatusModel, application);
  }
}
