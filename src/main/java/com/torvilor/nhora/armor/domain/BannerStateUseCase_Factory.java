/*
 * Creates BannerStateUseCase objects from a ContractManager and a coroutine scope. get() reads
 * both from stored providers and passes them, manager first, to newInstance, which calls the
 * constructor.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.nhora.armor.data.ContractManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The ApplicationScope qualifier recorded here has to be bound in the graph for the factory to be
 * wired, and with empty scope metadata each get() builds a separate use case.
 */
@ScopeMetadata
@QualifierMetadata("com.torvilor.nhora.di.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BannerStateUseCase_Factory implements Factory<BannerStateUseCase> {
  private final Provider<ContractManager> contractManagerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public BannerStateUseCase_Factory(Provider<ContractManager> contractManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contractManagerProvider = contractManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BannerStateUseCase get() {
    return newInstance(contractManagerProvider.get(), scopeProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() runs.
  public static BannerStateUseCase_Factory create(
      Provider<ContractManager> contractManagerProvider, Provider<CoroutineScope> scopeProvider) {
    return new BannerStateUseCase_Factory(contractManagerProvider, scopeProvider);
  }

  public static BannerStateUseCase newInstance(ContractManager contractManager,
      CoroutineScope scope) {
    return new BannerStateUseCase(contractManager, scope);
  }
}
