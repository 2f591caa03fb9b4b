/*
 * Supplies a NotificationPreferenceApiUseCase that the ApplicationModule builds from a
 * SubscriptionUpgradeRepository and a ResourceProvider. get reads both providers, repository
 * first, then hands them to the static helper, which calls the module and rejects a null result.
 * Nothing is cached between calls.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.subscriptionUpgrade.domain.NotificationPreferenceApiUseCase;
import com.torvilor.nhora.subscriptionUpgrade.domain.repository.SubscriptionUpgradeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No qualifier is recorded, so both dependencies are the unqualified bindings of their types.
 * Singleton scope is recorded but not enforced by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideNotificationPreferenceApiUseCaseFactory implements Factory<NotificationPreferenceApiUseCase> {
  public final ApplicationModule module;

  public final Provider<SubscriptionUpgradeRepository> subscriptionUpgradeRepositoryProvider;

  /**
   * Provider of the ResourceProvider; get calls it once per request and passes the result as the
   * second dependency.
   */
  public final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the module and both providers without invoking either provider.
   */
  public ApplicationModule_ProvideNotificationPreferenceApiUseCaseFactory(ApplicationModule module,
      Provider<SubscriptionUpgradeRepository> subscriptionUpgradeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.subscriptionUpgradeRepositoryProvider = subscriptionUpgradeRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NotificationPreferenceApiUseCase get() {
    return provideNotificationPreferenceApiUseCase(module, subscriptionUpgradeRepositoryProvider.get(), resourceProvider.get());
  }

  public static ApplicationModule_ProvideNotificationPreferenceApiUseCaseFactory create(
      ApplicationModule module,
      Provider<SubscriptionUpgradeRepository> subscriptionUpgradeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ApplicationModule_ProvideNotificationPreferenceApiUseCaseFactory(module, subscriptionUpgradeRepositoryProvider, resourceProvider);
  }

  /**
   * Can be called directly with ready values; a null from the module becomes a
   * NullPointerException naming the provides method.
   */
  public static NotificationPreferenceApiUseCase provideNotificationPreferenceApiUseCase(
      ApplicationModule instance,
      SubscriptionUpgradeRepository subscriptionUpgradeRepository,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPreferenceApiUseCase(subscriptionUpgradeRepository, resourceProvider));
  }
}
