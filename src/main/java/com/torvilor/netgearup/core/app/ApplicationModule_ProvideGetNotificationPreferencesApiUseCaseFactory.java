/*
 * Supplies a GetNotificationPreferencesApiUseCase by passing a SubscriptionUpgradeRepository and a
 * ResourceProvider, fetched from their providers on each get(), to
 * ApplicationModule.provideGetNotificationPreferencesApiUseCase, and rejects a null result.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.subscriptionUpgrade.domain.repository.SubscriptionUpgradeRepository;
import com.torvilor.nhora.subscriptionUpgrade.domain.usecase.GetNotificationPreferencesApiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means neither dependency carries a qualifier, unlike the Context in
 * the wizard and handler factories.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideGetNotificationPreferencesApiUseCaseFactory implements Factory<GetNotificationPreferencesApiUseCase> {
  public final ApplicationModule module;

  public final Provider<SubscriptionUpgradeRepository> subscriptionUpgradeRepositoryProvider;

  /**
   * Holds a Provider wrapping a ResourceProvider, so get() must call its get() to reach the
   * ResourceProvider itself.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public ApplicationModule_ProvideGetNotificationPreferencesApiUseCaseFactory(
      ApplicationModule module,
      Provider<SubscriptionUpgradeRepository> subscriptionUpgradeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.subscriptionUpgradeRepositoryProvider = subscriptionUpgradeRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetNotificationPreferencesApiUseCase get() {
    // The repository is fetched before the resource provider. Each call queries both providers
    // again and goes through the module method again.
    return provideGetNotificationPreferencesApiUseCase(module, subscriptionUpgradeRepositoryProvider.get(), resourceProvider.get());
  }

  public static ApplicationModule_ProvideGetNotificationPreferencesApiUseCaseFactory create(
      ApplicationModule module,
      Provider<SubscriptionUpgradeRepository> subscriptionUpgradeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ApplicationModule_ProvideGetNotificationPreferencesApiUseCaseFactory(module, subscriptionUpgradeRepositoryProvider, resourceProvider);
  }

  public static GetNotificationPreferencesApiUseCase provideGetNotificationPreferencesApiUseCase(
      ApplicationModule instance, SubscriptionUpgradeRepository subscriptionUpgradeRepository,
      ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null and
    // otherwise returns the use case unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNotificationPreferencesApiUseCase(subscriptionUpgradeRepository, resourceProvider));
  }
}
