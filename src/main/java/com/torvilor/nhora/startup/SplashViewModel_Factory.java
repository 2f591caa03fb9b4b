/*
 * Builds SplashViewModel instances for Dagger from three providers: a saved-state handle, an
 * onboarding store repository and a resource provider. create wraps the providers once. Each get
 * call then asks every provider for a value and passes the values in a fixed order to newInstance,
 * which calls the view model constructor. No scope is recorded, so every get builds a new view
 * model.
 */
package com.torvilor.nhora.startup;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OnboardingStoreRepository> onboardingRepositoryProvider;

  private final Provider<ResourceProvider> resProvider;

  public SplashViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingStoreRepository> onboardingRepositoryProvider,
      Provider<ResourceProvider> resProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.resProvider = resProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are queried at call time, not at construction, so each view model gets
    // whatever instances they hand out at that moment. An exception from any provider propagates
    // out of get.
    return newInstance(savedStateHandleProvider.get(), onboardingRepositoryProvider.get(), resProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingStoreRepository> onboardingRepositoryProvider,
      Provider<ResourceProvider> resProvider) {
    return new SplashViewModel_Factory(savedStateHandleProvider, onboardingRepositoryProvider, resProvider);
  }

  // This path takes arguments that are already resolved. The argument order must match the
  // SplashViewModel constructor.
  public static SplashViewModel newInstance(SavedStateHandle savedStateHandle,
      OnboardingStoreRepository onboardingRepository, ResourceProvider res) {
    return new SplashViewModel(savedStateHandle, onboardingRepository, res);
  }
}
