/*
 * Dagger factory for ProductSupportRepositoryImpl, which receives a BffOcPathFlagUseCase plus both
 * the Bff and Oc product-support repositories. Each get() resolves all three providers and passes
 * them to newInstance in constructor order. Singleton is recorded only as metadata, so this
 * factory builds a new instance per get().
 */
package com.torvilor.nhora.armor.data;

import com.torvilor.nhora.armor.domain.BffOcPathFlagUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductSupportRepositoryImpl_Factory implements Factory<ProductSupportRepositoryImpl> {
  /**
   * Each of the three fields holds a provider, so dependencies are fetched only when get() runs.
   */
  private final Provider<BffOcPathFlagUseCase> bffOcPathFlagUseCaseProvider;

  private final Provider<ProductSupportBffRepository> bffRepositoryProvider;

  private final Provider<ProductSupportOcRepository> ocRepositoryProvider;

  public ProductSupportRepositoryImpl_Factory(
      Provider<BffOcPathFlagUseCase> bffOcPathFlagUseCaseProvider,
      Provider<ProductSupportBffRepository> bffRepositoryProvider,
      Provider<ProductSupportOcRepository> ocRepositoryProvider) {
    this.bffOcPathFlagUseCaseProvider = bffOcPathFlagUseCaseProvider;
    this.bffRepositoryProvider = bffRepositoryProvider;
    this.ocRepositoryProvider = ocRepositoryProvider;
  }

  @Override
  public ProductSupportRepositoryImpl get() {
    // All three providers are resolved on every call, so both repositories are built each time
    // regardless of how the flag use case is later used.
    return newInstance(bffOcPathFlagUseCaseProvider.get(), bffRepositoryProvider.get(), ocRepositoryProvider.get());
  }

  /**
   * Builds a new factory around the three providers; nothing is cached here.
   */
  public static ProductSupportRepositoryImpl_Factory create(
      Provider<BffOcPathFlagUseCase> bffOcPathFlagUseCaseProvider,
      Provider<ProductSupportBffRepository> bffRepositoryProvider,
      Provider<ProductSupportOcRepository> ocRepositoryProvider) {
    return new ProductSupportRepositoryImpl_Factory(bffOcPathFlagUseCaseProvider, bffRepositoryProvider, ocRepositoryProvider);
  }

  /**
   * Argument order must match the ProductSupportRepositoryImpl constructor: flag use case first,
   * then the Bff repository, then the Oc repository.
   */
  public static ProductSupportRepositoryImpl newInstance(
      BffOcPathFlagUseCase bffOcPathFlagUseCase, ProductSupportBffRepository bffRepository,
      ProductSupportOcRepository ocRepository) {
    return new ProductSupportRepositoryImpl(bffOcPathFlagUseCase, bffRepository, ocRepository);
  }
}
