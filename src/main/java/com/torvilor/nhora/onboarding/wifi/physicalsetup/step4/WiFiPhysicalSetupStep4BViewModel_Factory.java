/*
 * Creates WiFiPhysicalSetupStep4BViewModel instances for Dagger. It stores providers for the saved
 * state handle and the resource provider, and each get() resolves both and passes them to
 * newInstance, which calls the view model constructor.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step4;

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
public final class WiFiPhysicalSetupStep4BViewModel_Factory implements Factory<WiFiPhysicalSetupStep4BViewModel> {
  /**
   * Queried on each get(), never cached here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public WiFiPhysicalSetupStep4BViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WiFiPhysicalSetupStep4BViewModel get() {
    // Arguments go in constructor order: the state handle first, then the resource provider.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get());
  }

  /**
   * Static alternative to the constructor that does no caching, so each call yields a new factory.
   */
  public static WiFiPhysicalSetupStep4BViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new WiFiPhysicalSetupStep4BViewModel_Factory(savedStateHandleProvider, resourceProvider);
  }

  /**
   * Builds the view model from values already in hand, with no providers involved.
   */
  public static WiFiPhysicalSetupStep4BViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider) {
    return new WiFiPhysicalSetupStep4BViewModel(savedStateHandle, resourceProvider);
  }
}
