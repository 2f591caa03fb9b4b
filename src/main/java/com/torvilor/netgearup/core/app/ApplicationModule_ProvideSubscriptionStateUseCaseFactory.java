/*
 * Supplies a SubscriptionStateUseCase by asking four providers for a repository, a
 * ResourceProvider, a RouterStatusModel and an ErrorCodeMessageMapper, then calling
 * ApplicationModule.provideSubscriptionStateUseCase with them. Nothing is resolved at
 * construction. get() pulls all four each time it runs and delegates to the static method, which
 * also performs the null check for callers that bypass the factory.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.armor.data.SubscriptionStateRepository;
import com.torvilor.nhora.armor.domain.SubscriptionStateUseCase;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.data.network.oc.data.local.ErrorCodeMessageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No dependency carries a qualifier; the singleton scope is a declaration only, as get() never
 * reuses an earlier result.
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
public final class ApplicationModule_ProvideSubscriptionStateUseCaseFactory implements Factory<SubscriptionStateUseCase> {
  public final ApplicationModule module;

  public final Provider<SubscriptionStateRepository> subscriptionStateRepositoryProvider;

  // A javax.inject Provider of ResourceProvider whose field name drops the usual suffix, so
  // resourceProvider.get() yields a ResourceProvider, not a Provider.
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider;

  public ApplicationModule_ProvideSubscriptionStateUseCaseFactory(ApplicationModule module,
      Provider<SubscriptionStateRepository> subscriptionStateRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    this.module = module;
    this.subscriptionStateRepositoryProvider = subscriptionStateRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.errorCodeMessageMapperProvider = errorCodeMessageMapperProvider;
  }

  // Resolves the repository first and the error mapper last, with one call per provider per get().
  @Override
  public SubscriptionStateUseCase get() {
    return provideSubscriptionStateUseCase(module, subscriptionStateRepositoryProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), errorCodeMessageMapperProvider.get());
  }

  // Returns a fresh factory on every call.
  public static ApplicationModule_ProvideSubscriptionStateUseCaseFactory create(
      ApplicationModule module,
      Provider<SubscriptionStateRepository> subscriptionStateRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider) {
    return new ApplicationModule_ProvideSubscriptionStateUseCaseFactory(module, subscriptionStateRepositoryProvider, resourceProvider, routerStatusModelProvider, errorCodeMessageMapperProvider);
  }

  // Throws NullPointerException if the module yields null, so a SubscriptionStateUseCase from here
  // is never null.
  public static SubscriptionStateUseCase provideSubscriptionStateUseCase(ApplicationModule instance,
      SubscriptionStateRepository subscriptionStateRepository, ResourceProvider resourceProvider,
      RouterStatusModel routerStatusModel, ErrorCodeMessageMapper errorCodeMessageMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionStateUseCase(subscriptionStateRepository, resourceProvider, routerStatusModel, errorCodeMessageMapper));
  }
}
