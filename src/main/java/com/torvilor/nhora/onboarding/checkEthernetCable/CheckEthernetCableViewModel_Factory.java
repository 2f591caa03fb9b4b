/*
 * Builds CheckEthernetCableViewModel instances from five providers. The constructor and create
 * only store the providers. Each get() resolves all five and passes them to newInstance, which
 * calls the view model constructor in a fixed order: saved state, resources, router status,
 * application, config. No dependency is resolved before get() runs.
 */
package com.torvilor.nhora.onboarding.checkEthernetCable;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckEthernetCableViewModel_Factory implements Factory<CheckEthernetCableViewModel> {
  /**
   * One provider per constructor argument, each resolved only inside get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ConfigModel> configModelProvider;

  public CheckEthernetCableViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<Application> applicationProvider, Provider<ConfigModel> configModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.applicationProvider = applicationProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public CheckEthernetCableViewModel get() {
    // Every call creates a new view model and calls get() on each provider in argument order.
    // Changing this order means changing newInstance's parameter list to match.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), applicationProvider.get(), configModelProvider.get());
  }

  /**
   * Static equivalent of the constructor, used to obtain a factory without resolving any provider.
   */
  public static CheckEthernetCableViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<Application> applicationProvider, Provider<ConfigModel> configModelProvider) {
    return new CheckEthernetCableViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, applicationProvider, configModelProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor, so callers that already hold the
   * dependencies can skip the providers.
   */
  public static CheckEthernetCableViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      Application application, ConfigModel configModel) {
    return new CheckEthernetCableViewModel(savedStateHandle, resourceProvider, routerStatusModel, application, configModel);
  }
}
