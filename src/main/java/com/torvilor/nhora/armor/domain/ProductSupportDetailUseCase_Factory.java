/*
 * Lets Dagger assemble ProductSupportDetailUseCase from five providers: another use case for case
 * status, the product support repository, resources, the router status model and the error-code
 * message mapper. The providers are stored when the factory is built, either directly or through
 * create. Each get resolves all five in constructor order and hands them to newInstance, which
 * calls the constructor. CaseStatusUseCase_Factory in this package builds the case-status
 * dependency without needing anything itself.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.data.ProductSupportRepository;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductSupportDetailUseCase_Factory implements Factory<ProductSupportDetailUseCase> {
  // Supplies another use case rather than a data source, so this use case builds on
  // CaseStatusUseCase.
  private final Provider<CaseStatusUseCase> caseStatusUseCaseProvider;

  private final Provider<ProductSupportRepository> productSupportRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Router status is injected here as well as in the subscription-state and chat-bot factories.
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider;

  public ProductSupportDetailUseCase_Factory(Provider<CaseStatusUseCase> caseStatusUseCaseProvider,
      Provider<ProductSupportRepository> productSupportRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    this.caseStatusUseCaseProvider = caseStatusUseCaseProvider;
    this.productSupportRepositoryProvider = productSupportRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.errorCodeMessageMapperProvider = errorCodeMessageMapperProvider;
  }

  @Override
  public ProductSupportDetailUseCase get() {
    // All five providers are resolved on every call, left to right; if any throws, no use case is
    // built. The argument order must stay aligned with the constructor, because swapping two
    // arguments of different types would no longer compile.
    return newInstance(caseStatusUseCaseProvider.get(), productSupportRepositoryProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), errorCodeMessageMapperProvider.get());
  }

  public static ProductSupportDetailUseCase_Factory create(
      Provider<CaseStatusUseCase> caseStatusUseCaseProvider,
      Provider<ProductSupportRepository> productSupportRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    // Returns a new factory on each call; unlike the dependency-free factories, there is no shared
    // holder instance, because the factory carries per-graph providers.
    return new ProductSupportDetailUseCase_Factory(caseStatusUseCaseProvider, productSupportRepositoryProvider, resourceProvider, routerStatusModelProvider, errorCodeMessageMapperProvider);
  }

  // Direct constructor path taking the five dependencies already resolved, for callers outside the
  // Dagger graph.
  public static ProductSupportDetailUseCase newInstance(CaseStatusUseCase caseStatusUseCase,
      ProductSupportRepository productSupportRepository, ResourceProvider resourceProvider,
      RouterStatusModel routerStatusModel, ErrorCodeMessageMapper errorCodeMessageMapper) {
    return new ProductSupportDetailUseCase(caseStatusUseCase, productSupportRepository, resourceProvider, routerStatusModel, errorCodeMessageMapper);
  }
}
