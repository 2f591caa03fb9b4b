/*
 * Supplies an AutoRenewalOptionsUseCase by pulling a repository and a resource provider from their
 * providers and passing them to the application module. get and the static
 * provideAutoRenewalOptionsUseCase form a two-step path: get resolves the providers, and the
 * static method calls the module and rejects a null result.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.nhora.arincentive.data.models.AutoRenewalOptionsRepository;
import com.torvilor.nhora.arincentive.domain.AutoRenewalOptionsUseCase;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory holds no built instance, so the Singleton scope shown here has to be enforced
 * outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideAutoRenewalOptionsUseCaseFactory implements Factory<AutoRenewalOptionsUseCase> {
  public final ApplicationModule module;

  public final Provider<AutoRenewalOptionsRepository> autoRenewalOptionsRepositoryProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public ApplicationModule_ProvideAutoRenewalOptionsUseCaseFactory(ApplicationModule module,
      Provider<AutoRenewalOptionsRepository> autoRenewalOptionsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.autoRenewalOptionsRepositoryProvider = autoRenewalOptionsRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AutoRenewalOptionsUseCase get() {
    // Both dependencies are resolved afresh on every call, and the repository is resolved before
    // the resource provider.
    return provideAutoRenewalOptionsUseCase(module, autoRenewalOptionsRepositoryProvider.get(), resourceProvider.get());
  }

  public static ApplicationModule_ProvideAutoRenewalOptionsUseCaseFactory create(
      ApplicationModule module,
      Provider<AutoRenewalOptionsRepository> autoRenewalOptionsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ApplicationModule_ProvideAutoRenewalOptionsUseCaseFactory(module, autoRenewalOptionsRepositoryProvider, resourceProvider);
  }

  /**
   * Being static, this can build the use case from dependencies the caller already holds, without
   * creating a factory instance.
   */
  public static AutoRenewalOptionsUseCase provideAutoRenewalOptionsUseCase(
      ApplicationModule instance, AutoRenewalOptionsRepository autoRenewalOptionsRepository,
      ResourceProvider resourceProvider) {
    // A null from the module becomes a NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoRenewalOptionsUseCase(autoRenewalOptionsRepository, resourceProvider));
  }
}
