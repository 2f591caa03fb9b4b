/*
 * Builds CustomizeViewModel instances for Dagger from four providers: a SavedStateHandle, a
 * ResourceProvider, an OnboardingStoreRepository and a Validator. The constructor or create stores
 * the providers, and each get call asks every provider for a value and hands all four to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready values, without going through any provider.
 */
package com.torvilor.nhora.onboarding.cob.customize;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.utils.Validator;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomizeViewModel_Factory implements Factory<CustomizeViewModel> {
  // The providers themselves are kept rather than their values, so each get call resolves
  // dependencies again according to each binding's own scope.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OnboardingStoreRepository> onboardingRepositoryProvider;

  private final Provider<Validator> validatorProvider;

  public CustomizeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OnboardingStoreRepository> onboardingRepositoryProvider,
      Provider<Validator> validatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public CustomizeViewModel get() {
    // Providers are queried left to right in the view model constructor's parameter order; if any
    // provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), onboardingRepositoryProvider.get(), validatorProvider.get());
  }

  public static CustomizeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OnboardingStoreRepository> onboardingRepositoryProvider,
      Provider<Validator> validatorProvider) {
    // Unlike the dependency-free factories, this one is not shared: each call returns a new
    // factory wrapping the given providers.
    return new CustomizeViewModel_Factory(savedStateHandleProvider, resourceProvider, onboardingRepositoryProvider, validatorProvider);
  }

  public static CustomizeViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, OnboardingStoreRepository onboardingRepository,
      Validator validator) {
    return new CustomizeViewModel(savedStateHandle, resourceProvider, onboardingRepository, validator);
  }
}
