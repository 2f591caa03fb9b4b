/*
 * Builds ArticleUseCase objects from an article repository, a resource provider and an error-code
 * message mapper. get() resolves the three providers in that order and forwards them to
 * newInstance, the only place the constructor is called. create() and the constructor store
 * providers without resolving them.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.nhora.armor.data.ArticleRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleUseCase_Factory implements Factory<ArticleUseCase> {
  private final Provider<ArticleRepository> repositoryProvider;

  // This is the Provider of ResourceProvider, so resourceProvider.get() returns the
  // ResourceProvider itself.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider;

  public ArticleUseCase_Factory(Provider<ArticleRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.errorCodeMessageMapperProvider = errorCodeMessageMapperProvider;
  }

  @Override
  public ArticleUseCase get() {
    // Argument order must match the constructor: repository, resource provider, then mapper. Each
    // call creates a new use case.
    return newInstance(repositoryProvider.get(), resourceProvider.get(), errorCodeMessageMapperProvider.get());
  }

  public static ArticleUseCase_Factory create(Provider<ArticleRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    return new ArticleUseCase_Factory(repositoryProvider, resourceProvider, errorCodeMessageMapperProvider);
  }

  // For callers that already hold all three values and want no provider lookup.
  public static ArticleUseCase newInstance(ArticleRepository repository,
      ResourceProvider resourceProvider, ErrorCodeMessageMapper errorCodeMessageMapper) {
    return new ArticleUseCase(repository, resourceProvider, errorCodeMessageMapper);
  }
}
