/*
 * Creates ManualConnectWiFiViewModel instances for Dagger from three dependencies: the saved state
 * handle, the resource provider and the onboarding store repository. The constructor stores one
 * provider for each, and get() resolves all three on every call and hands them to newInstance.
 * newInstance is the single place where the view model constructor is called.
 */
package com.torvilor.nhora.onboarding.cob.wifi.manualconnection;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManualConnectWiFiViewModel_Factory implements Factory<ManualConnectWiFiViewModel> {
  /**
   * Resolved again on each get(), never cached by this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the OnboardingStoreRepository passed as the third constructor argument.
   */
  private final Provider<OnboardingStoreRepository> onboardingRepositoryProvider;

  public ManualConnectWiFiViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OnboardingStoreRepository> onboardingRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public ManualConnectWiFiViewModel get() {
    // Providers are called in the order the constructor expects: state handle, resource provider,
    // then repository. Swapping two of them would not compile, because the three types differ.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), onboardingRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; each call returns a new factory that wraps the given
   * providers.
   */
  public static ManualConnectWiFiViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OnboardingStoreRepository> onboardingRepositoryProvider) {
    return new ManualConnectWiFiViewModel_Factory(savedStateHandleProvider, resourceProvider, onboardingRepositoryProvider);
  }

  /**
   * Builds the view model directly from values already in hand, without the providers.
   */
  public static ManualConnectWiFiViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, OnboardingStoreRepository onboardingRepository) {
    return new ManualConnectWiFiViewModel(savedStateHandle, resourceProvider, onboardingRepository);
  }
}
