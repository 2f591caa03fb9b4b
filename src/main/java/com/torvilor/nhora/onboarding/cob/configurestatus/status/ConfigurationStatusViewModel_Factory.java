/*
 * Builds a ConfigurationStatusViewModel from a SavedStateHandle and a ResourceProvider, each
 * supplied through a Provider. get resolves both on each call and passes them to newInstance,
 * which alone calls the constructor. create wraps a pair of providers in a new factory, and
 * newInstance builds directly from values a caller already has.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.status;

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
public final class ConfigurationStatusViewModel_Factory implements Factory<ConfigurationStatusViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Despite its name, this field holds a Provider of ResourceProvider, not the ResourceProvider
   * itself; get unwraps it.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public ConfigurationStatusViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ConfigurationStatusViewModel get() {
    // Arguments evaluate left to right, so the handle provider is queried before the resource
    // provider on every call.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get());
  }

  public static ConfigurationStatusViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ConfigurationStatusViewModel_Factory(savedStateHandleProvider, resourceProvider);
  }

  /**
   * Parameters must stay in the constructor's order, because get passes its resolved values
   * positionally through this method.
   */
  public static ConfigurationStatusViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider) {
    return new ConfigurationStatusViewModel(savedStateHandle, resourceProvider);
  }
}
