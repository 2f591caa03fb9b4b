/*
 * Supplies a ProductSupportDetailUseCase from
 * ApplicationModule.provideProductSupportDetailUseCase, fed by five Providers: repository,
 * resource provider, router status model, case status use case and error-code mapper. The
 * constructor or create() only stores them. get() resolves them in that order, and the static
 * helper calls the module method and rejects a null result. Each get() builds a fresh use case,
 * since this class keeps no instance.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.data.ProductSupportRepository;
import com.torvilor.nhora.armor.domain.CaseStatusUseCase;
import com.torvilor.nhora.armor.domain.ProductSupportDetailUseCase;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records Singleton scope for the binding and no qualifiers on its dependencies.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideProductSupportDetailUseCaseFactory implements Factory<ProductSupportDetailUseCase> {
  public final ApplicationModule module;

  public final Provider<ProductSupportRepository> productSupportRepositoryProvider;

  /**
   * A Provider of ResourceProvider objects; despite its name, it must be called with get() to
   * obtain the ResourceProvider that the module needs.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<CaseStatusUseCase> caseStatusUseCaseProvider;

  public final Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider;

  /**
   * Stores the Providers without resolving them, so no repository or use case is created until
   * get() runs.
   */
  public ApplicationModule_ProvideProductSupportDetailUseCaseFactory(ApplicationModule module,
      Provider<ProductSupportRepository> productSupportRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<CaseStatusUseCase> caseStatusUseCaseProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    this.module = module;
    this.productSupportRepositoryProvider = productSupportRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.caseStatusUseCaseProvider = caseStatusUseCaseProvider;
    this.errorCodeMessageMapperProvider = errorCodeMessageMapperProvider;
  }

  /**
   * Arguments are evaluated left to right, so the repository is obtained first and the error-code
   * mapper last, then all five go to the module method in that same order.
   */
  @Override
  public ProductSupportDetailUseCase get() {
    return provideProductSupportDetailUseCase(module, productSupportRepositoryProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), caseStatusUseCaseProvider.get(), errorCodeMessageMapperProvider.get());
  }

  public static ApplicationModule_ProvideProductSupportDetailUseCaseFactory create(
      ApplicationModule module,
      Provider<ProductSupportRepository> productSupportRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<CaseStatusUseCase> caseStatusUseCaseProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    return new ApplicationModule_ProvideProductSupportDetailUseCaseFactory(module, productSupportRepositoryProvider, resourceProvider, routerStatusModelProvider, caseStatusUseCaseProvider, errorCodeMessageMapperProvider);
  }

  /**
   * Direct path for callers that already hold the five dependencies, which skips the Providers but
   * keeps the null check.
   */
  public static ProductSupportDetailUseCase provideProductSupportDetailUseCase(
      ApplicationModule instance, ProductSupportRepository productSupportRepository,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      CaseStatusUseCase caseStatusUseCase, ErrorCodeMessageMapper errorCodeMessageMapper) {
    // The module method's result is passed through checkNotNullFromProvides, which throws a
    // NullPointerException if the module returns null, before it reaches any injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideProductSupportDetailUseCase(productSupportRepository, resourceProvider, routerStatusModel, caseStatusUseCase, errorCodeMessageMapper));
  }
}
