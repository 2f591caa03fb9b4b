/*
 * Dagger factory that creates TroubleshootingViewModel from a SavedStateHandle, a ResourceProvider
 * and the grouped troubleshooting use cases. The constructor stores the three providers, and they
 * are only queried when get() runs. get() then passes the values to newInstance. create is the
 * static way to build the factory.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting;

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
public final class TroubleshootingViewModel_Factory implements Factory<TroubleshootingViewModel> {
  /**
   * get() reads the providers in the order state handle, resources, use cases, which matches the
   * view model constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TroubleshootUseCases> useCasesProvider;

  public TroubleshootingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<TroubleshootUseCases> useCasesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public TroubleshootingViewModel get() {
    // Each call resolves all three providers again and builds a new view model, so a caller that
    // needs one instance must keep it.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), useCasesProvider.get());
  }

  public static TroubleshootingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<TroubleshootUseCases> useCasesProvider) {
    return new TroubleshootingViewModel_Factory(savedStateHandleProvider, resourceProvider, useCasesProvider);
  }

  public static TroubleshootingViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, TroubleshootUseCases useCases) {
    return new TroubleshootingViewModel(savedStateHandle, resourceProvider, useCases);
  }
}
