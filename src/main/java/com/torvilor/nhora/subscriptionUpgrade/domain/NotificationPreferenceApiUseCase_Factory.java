/*
 * Supplies NotificationPreferenceApiUseCase instances by combining a SubscriptionUpgradeRepository
 * and a ResourceProvider, each pulled from its own provider. create wraps the two providers in a
 * factory, and get() resolves them and delegates to newInstance. newInstance alone is enough when
 * both dependencies are already in hand.
 */
package com.torvilor.nhora.subscriptionUpgrade.domain;

import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.subscriptionUpgrade.domain.repository.SubscriptionUpgradeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so the binding is unscoped: every get() call resolves both
 * providers again and returns a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferenceApiUseCase_Factory implements Factory<NotificationPreferenceApiUseCase> {
  private final Provider<SubscriptionUpgradeRepository> subscriptionUpgradeRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public NotificationPreferenceApiUseCase_Factory(
      Provider<SubscriptionUpgradeRepository> subscriptionUpgradeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.subscriptionUpgradeRepositoryProvider = subscriptionUpgradeRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NotificationPreferenceApiUseCase get() {
    return newInstance(subscriptionUpgradeRepositoryProvider.get(), resourceProvider.get());
  }

  public static NotificationPreferenceApiUseCase_Factory create(
      Provider<SubscriptionUpgradeRepository> subscriptionUpgradeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new NotificationPreferenceApiUseCase_Factory(subscriptionUpgradeRepositoryProvider, resourceProvider);
  }

  /**
   * Performs only the constructor call, passing the repository first and the resource provider
   * second, with no null checks.
   */
  public static NotificationPreferenceApiUseCase newInstance(
      SubscriptionUpgradeRepository subscriptionUpgradeRepository, ResourceProvider resourceProvider) {
    return new NotificationPreferenceApiUseCase(subscriptionUpgradeRepository, resourceProvider);
  }
}
