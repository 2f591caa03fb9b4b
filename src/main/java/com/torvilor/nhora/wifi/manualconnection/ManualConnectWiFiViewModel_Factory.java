/*
 * Builds ManualConnectWiFiViewModel instances for dependency injection: the constructor only
 * stores three providers, and get() reads a value from each of them and passes the three values to
 * newInstance, which calls the view model constructor. create and the public constructor do the
 * same thing.
 */
package com.torvilor.nhora.wifi.manualconnection;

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
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the onboarding store repository, the one dependency this view model adds beyond the
   * saved state and resource providers.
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
    // Reads all three providers on each call, in the order the view model constructor expects
    // them; swapping arguments here would need a matching constructor change.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), onboardingRepositoryProvider.get());
  }

  public static ManualConnectWiFiViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OnboardingStoreRepository> onboardingRepositoryProvider) {
    return new ManualConnectWiFiViewModel_Factory(savedStateHandleProvider, resourceProvider, onboardingRepositoryProvider);
  }

  /**
   * Static so a caller with already resolved values can build the view model without providers.
   */
  public static ManualConnectWiFiViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, OnboardingStoreRepository onboardingRepository) {
    return new ManualConnectWiFiViewModel(savedStateHandle, resourceProvider, onboardingRepository);
  }
}
