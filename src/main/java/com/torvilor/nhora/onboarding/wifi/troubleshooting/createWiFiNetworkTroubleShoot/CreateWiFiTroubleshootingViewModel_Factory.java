/*
 * Builds CreateWiFiTroubleshootingViewModel instances from a SavedStateHandle and a
 * ResourceProvider. The factory keeps one Provider per constructor argument. get() pulls a value
 * from each provider and hands both to newInstance, which calls the constructor in the same order.
 * create is a static way to build the factory from the providers, and newInstance can be called
 * directly when both arguments already exist.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting.createWiFiNetworkTroubleShoot;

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
public final class CreateWiFiTroubleshootingViewModel_Factory implements Factory<CreateWiFiTroubleshootingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CreateWiFiTroubleshootingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CreateWiFiTroubleshootingViewModel get() {
    // Both providers are read on every get(), so this factory caches no view model; each call
    // produces a new instance.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get());
  }

  public static CreateWiFiTroubleshootingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CreateWiFiTroubleshootingViewModel_Factory(savedStateHandleProvider, resourceProvider);
  }

  public static CreateWiFiTroubleshootingViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider) {
    return new CreateWiFiTroubleshootingViewModel(savedStateHandle, resourceProvider);
  }
}
