/*
 * Builds an ArticleUseCase for the dependency graph from a repository, a resource provider and an
 * error-code message mapper, by passing them to the application module's provideArticleUseCase
 * method. The constructor and create only store the module and the three providers; nothing is
 * fetched until get runs. get then goes through the static provideArticleUseCase, so both ways of
 * building share one null check.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.nhora.armor.data.ArticleRepository;
import com.torvilor.nhora.armor.domain.ArticleUseCase;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata: get keeps no state, so each call asks the
 * module again, and any single-instance caching must come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideArticleUseCaseFactory implements Factory<ArticleUseCase> {
  public final ApplicationModule module;

  public final Provider<ArticleRepository> repositoryProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider;

  public ApplicationModule_ProvideArticleUseCaseFactory(ApplicationModule module,
      Provider<ArticleRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.errorCodeMessageMapperProvider = errorCodeMessageMapperProvider;
  }

  @Override
  public ArticleUseCase get() {
    // The providers are asked left to right when get is called, so the repository is obtained
    // before the resource provider and the mapper.
    return provideArticleUseCase(module, repositoryProvider.get(), resourceProvider.get(), errorCodeMessageMapperProvider.get());
  }

  public static ApplicationModule_ProvideArticleUseCaseFactory create(ApplicationModule module,
      Provider<ArticleRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    return new ApplicationModule_ProvideArticleUseCaseFactory(module, repositoryProvider, resourceProvider, errorCodeMessageMapperProvider);
  }

  public static ArticleUseCase provideArticleUseCase(ApplicationModule instance,
      ArticleRepository repository, ResourceProvider resourceProvider,
      ErrorCodeMessageMapper errorCodeMessageMapper) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleUseCase(repository, resourceProvider, errorCodeMessageMapper));
  }
}
