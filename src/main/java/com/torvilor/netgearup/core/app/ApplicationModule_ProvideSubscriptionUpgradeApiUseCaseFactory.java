/*
 * Produces a SubscriptionUpgradeApiUseCase from a SubscriptionUpgradeRepository and a
 * ResourceProvider via ApplicationModule.provideSubscriptionUpgradeApiUseCase. The two providers
 * stay unresolved until get(), which fetches both and routes them through the static method that
 * applies the non-null check.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.subscriptionUpgrade.domain.repository.SubscriptionUpgradeRepository;
import com.torvilor.nhora.subscriptionUpgrade.domain.usecase.SubscriptionUpgradeApiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded for the binding, but this class holds no instance, so every get()
 * runs the module method anew; no dependency is qualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationModule_ProvideSubscriptionUpgradeApiUseCaseFactory implements Factory<SubscriptionUpgradeApiUseCase> {
  public final ApplicationModule module;

  public final Provider<SubscriptionUpgradeRepository> subscriptionUpgradeRepositoryProvider;

  // This Provider field shares its name with its ResourceProvider type, so resourceProvider.get()
  // returns the ResourceProvider itself.
  public final Provider<ResourceProvider> resourceProvider;

  public ApplicationModule_ProvideSubscriptionUpgradeApiUseCaseFactory(ApplicationModule module,
      Provider<SubscriptionUpgradeRepository> subscriptionUpgradeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.subscriptionUpgradeRepositoryProvider = subscriptionUpgradeRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  // The repository provider is asked before the ResourceProvider provider.
  @Override
  public SubscriptionUpgradeApiUseCase get() {
    return provideSubscriptionUpgradeApiUseCase(module, subscriptionUpgradeRepositoryProvider.get(), resourceProvider.get());
  }

  public static ApplicationModule_ProvideSubscriptionUpgradeApiUseCaseFactory create(
      ApplicationModule module,
      Provider<SubscriptionUpgradeRepository> subscriptionUpgradeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ApplicationModule_ProvideSubscriptionUpgradeApiUseCaseFactory(module, subscriptionUpgradeRepositoryProvider, resourceProvider);
  }

  // A null from the module becomes a NullPointerException here rather than a null result.
  public static SubscriptionUpgradeApiUseCase provideSubscriptionUpgradeApiUseCase(
      ApplicationModule instance, SubscriptionUpgradeRepository subscriptionUpgradeRepository,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionUpgradeApiUseCase(subscriptionUpgradeRepository, resourceProvider));
  }
}
