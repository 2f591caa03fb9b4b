/*
 * Builds ScanQRCodeViewModel instances for Dagger from two providers, one for a saved-state handle
 * and one for a resource provider. Each get() resolves both and passes them through newInstance to
 * the view model constructor. The factory comes from create or from the constructor.
 */
package com.torvilor.nhora.onboarding.cob.qr;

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
public final class ScanQRCodeViewModel_Factory implements Factory<ScanQRCodeViewModel> {
  /**
   * The providers are kept rather than their values, so resolution happens on each get() call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ScanQRCodeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ScanQRCodeViewModel get() {
    // Both providers are asked in constructor-argument order; every call yields a new view model.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get());
  }

  public static ScanQRCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ScanQRCodeViewModel_Factory(savedStateHandleProvider, resourceProvider);
  }

  /**
   * Builds the view model directly from two already-resolved dependencies, without any provider.
   */
  public static ScanQRCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider) {
    return new ScanQRCodeViewModel(savedStateHandle, resourceProvider);
  }
}
