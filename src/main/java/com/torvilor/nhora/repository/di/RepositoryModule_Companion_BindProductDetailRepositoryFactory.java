/*
 * Dagger factory for ProductSupportRepository that combines three inputs, a BffOcPathFlagUseCase,
 * a BFF-backed repository and an OC-backed repository, through
 * RepositoryModule.Companion.bindProductDetailRepository. On get() all three providers are
 * resolved and passed in that fixed order. Singleton scope metadata lets the component keep one
 * result; the factory itself rebuilds on every call.
 */
package com.torvilor.nhora.repository.di;

import com.torvilor.nhora.armor.data.ProductSupportBffRepository;
import com.torvilor.nhora.armor.data.ProductSupportOcRepository;
import com.torvilor.nhora.armor.data.ProductSupportRepository;
import com.torvilor.nhora.armor.domain.BffOcPathFlagUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class RepositoryModule_Companion_BindProductDetailRepositoryFactory implements Factory<ProductSupportRepository> {
  // Flag use case handed to the module method together with both repositories.
  private final Provider<BffOcPathFlagUseCase> bffOcPathFlagUseCaseProvider;

  // BFF implementation of the product support data source.
  private final Provider<ProductSupportBffRepository> bffRepositoryProvider;

  // OC implementation of the product support data source.
  private final Provider<ProductSupportOcRepository> ocRepositoryProvider;

  public RepositoryModule_Companion_BindProductDetailRepositoryFactory(
      Provider<BffOcPathFlagUseCase> bffOcPathFlagUseCaseProvider,
      Provider<ProductSupportBffRepository> bffRepositoryProvider,
      Provider<ProductSupportOcRepository> ocRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get(), so constructing the factory has
    // no side effects on its dependencies.
    this.bffOcPathFlagUseCaseProvider = bffOcPathFlagUseCaseProvider;
    this.bffRepositoryProvider = bffRepositoryProvider;
    this.ocRepositoryProvider = ocRepositoryProvider;
  }

  @Override
  public ProductSupportRepository get() {
    // Java evaluates these arguments left to right, so the flag use case is resolved first, then
    // the BFF repository, then the OC repository. Both repositories are built on every call,
    // whichever one the result ends up relying on.
    return bindProductDetailRepository(bffOcPathFlagUseCaseProvider.get(), bffRepositoryProvider.get(), ocRepositoryProvider.get());
  }

  public static RepositoryModule_Companion_BindProductDetailRepositoryFactory create(
      Provider<BffOcPathFlagUseCase> bffOcPathFlagUseCaseProvider,
      Provider<ProductSupportBffRepository> bffRepositoryProvider,
      Provider<ProductSupportOcRepository> ocRepositoryProvider) {
    return new RepositoryModule_Companion_BindProductDetailRepositoryFactory(bffOcPathFlagUseCaseProvider, bffRepositoryProvider, ocRepositoryProvider);
  }

  public static ProductSupportRepository bindProductDetailRepository(
      BffOcPathFlagUseCase bffOcPathFlagUseCase, ProductSupportBffRepository bffRepository,
      ProductSupportOcRepository ocRepository) {
    // Throws if the module method returns null, so callers never receive a null
    // ProductSupportRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.bindProductDetailRepository(bffOcPathFlagUseCase, bffRepository, ocRepository));
  }
}
