/*
 * Creates JoinWiFiShareViewModel instances from two providers, the SavedStateHandle and the
 * onboarding store repository. create stores them in a new factory, get resolves both and calls
 * newInstance, and newInstance passes the values to the view model constructor in that order.
 */
package com.torvilor.nhora.onboarding.cob.wifi;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinWiFiShareViewModel_Factory implements Factory<JoinWiFiShareViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OnboardingStoreRepository> onboardingRepositoryProvider;

  public JoinWiFiShareViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingStoreRepository> onboardingRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public JoinWiFiShareViewModel get() {
    // Both providers are resolved on each call and no view model is kept, so every get builds a
    // new one.
    return newInstance(savedStateHandleProvider.get(), onboardingRepositoryProvider.get());
  }

  public static JoinWiFiShareViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingStoreRepository> onboardingRepositoryProvider) {
    return new JoinWiFiShareViewModel_Factory(savedStateHandleProvider, onboardingRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the handle and repository build the view model without
   * providers; no null checks are made before the constructor.
   */
  public static JoinWiFiShareViewModel newInstance(SavedStateHandle savedStateHandle,
      OnboardingStoreRepository onboardingRepository) {
    return new JoinWiFiShareViewModel(savedStateHandle, onboardingRepository);
  }
}
