/*
 * Supplies a CheckSSOMismatchUseCase built by ApplicationModule.provideCheckSSOMismatchUseCase. It
 * draws on three collaborators: a CheckSSOMismatchRepository, a ResourceProvider and a
 * RouterStatusModel. The constructor or create() stores their providers, and get() queries them in
 * that order and passes the values to the static method. That method calls the module and throws
 * if the result is null. Nothing is cached, so each get() call asks the module for a new use case.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.sso_mismatch.data.models.CheckSSOMismatchRepository;
import com.torvilor.nhora.sso_mismatch.domain.CheckSSOMismatchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCheckSSOMismatchUseCaseFactory implements Factory<CheckSSOMismatchUseCase> {
  /**
   * Module that builds the use case. It is called without a null check by every path.
   */
  public final ApplicationModule module;

  public final Provider<CheckSSOMismatchRepository> checkSSOMismatchRepositoryProvider;

  /**
   * Despite its name, this field is the Provider of the ResourceProvider, not the ResourceProvider
   * itself. get() calls resourceProvider.get() to obtain the instance passed to the module.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public ApplicationModule_ProvideCheckSSOMismatchUseCaseFactory(ApplicationModule module,
      Provider<CheckSSOMismatchRepository> checkSSOMismatchRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.module = module;
    this.checkSSOMismatchRepositoryProvider = checkSSOMismatchRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public CheckSSOMismatchUseCase get() {
    // The repository is resolved first, then the resource provider, then the router status model.
    // Their order must match the module method's parameters, and an exception from one stops the
    // later lookups.
    return provideCheckSSOMismatchUseCase(module, checkSSOMismatchRepositoryProvider.get(), resourceProvider.get(), routerStatusModelProvider.get());
  }

  public static ApplicationModule_ProvideCheckSSOMismatchUseCaseFactory create(
      ApplicationModule module,
      Provider<CheckSSOMismatchRepository> checkSSOMismatchRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ApplicationModule_ProvideCheckSSOMismatchUseCaseFactory(module, checkSSOMismatchRepositoryProvider, resourceProvider, routerStatusModelProvider);
  }

  public static CheckSSOMismatchUseCase provideCheckSSOMismatchUseCase(ApplicationModule instance,
      CheckSSOMismatchRepository checkSSOMismatchRepository, ResourceProvider resourceProvider,
      RouterStatusModel routerStatusModel) {
    // Null from the module becomes a NullPointerException here, so callers never receive a null
    // use case.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckSSOMismatchUseCase(checkSSOMismatchRepository, resourceProvider, routerStatusModel));
  }
}
