/*
 * Dagger factory for AutoRenewalOptionsUseCase. It holds providers for the repository interface
 * and for ResourceProvider, resolves both on each get(), and passes them to newInstance, which
 * calls the use case constructor. The graph must bind an implementation of
 * AutoRenewalOptionsRepository for the first provider to resolve.
 */
package com.torvilor.nhora.arincentive.domain;

import com.torvilor.nhora.arincentive.data.models.AutoRenewalOptionsRepository;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the use case as unscoped, so each get() returns a fresh instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoRenewalOptionsUseCase_Factory implements Factory<AutoRenewalOptionsUseCase> {
  private final Provider<AutoRenewalOptionsRepository> autoRenewalOptionsRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AutoRenewalOptionsUseCase_Factory(
      Provider<AutoRenewalOptionsRepository> autoRenewalOptionsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.autoRenewalOptionsRepositoryProvider = autoRenewalOptionsRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AutoRenewalOptionsUseCase get() {
    // Both providers are resolved in constructor order, repository first and resource provider
    // second; swapping them breaks the constructor call.
    return newInstance(autoRenewalOptionsRepositoryProvider.get(), resourceProvider.get());
  }

  public static AutoRenewalOptionsUseCase_Factory create(
      Provider<AutoRenewalOptionsRepository> autoRenewalOptionsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AutoRenewalOptionsUseCase_Factory(autoRenewalOptionsRepositoryProvider, resourceProvider);
  }

  /**
   * Lets callers build the use case directly from resolved dependencies without going through
   * providers.
   */
  public static AutoRenewalOptionsUseCase newInstance(
      AutoRenewalOptionsRepository autoRenewalOptionsRepository, ResourceProvider resourceProvider) {
    return new AutoRenewalOptionsUseCase(autoRenewalOptionsRepository, resourceProvider);
  }
}
