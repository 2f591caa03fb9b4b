/*
 * Dagger factory that creates CheckSSOMismatchUseCase from three providers: the mismatch
 * repository, a resource provider and the router status model. get() resolves them and passes them
 * through newInstance.
 */
package com.torvilor.nhora.sso_mismatch.domain;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.sso_mismatch.data.models.CheckSSOMismatchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckSSOMismatchUseCase_Factory implements Factory<CheckSSOMismatchUseCase> {
  /**
   * The field is typed as the CheckSSOMismatchRepository interface, not any implementation. Which
   * class arrives depends on the binding the component supplies for that interface.
   */
  private final Provider<CheckSSOMismatchRepository> checkSSOMismatchBffRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public CheckSSOMismatchUseCase_Factory(
      Provider<CheckSSOMismatchRepository> checkSSOMismatchBffRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.checkSSOMismatchBffRepositoryProvider = checkSSOMismatchBffRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public CheckSSOMismatchUseCase get() {
    // All three providers are called on each request, so every use case gets whatever instances
    // those providers return at that moment.
    return newInstance(checkSSOMismatchBffRepositoryProvider.get(), resourceProvider.get(), routerStatusModelProvider.get());
  }

  public static CheckSSOMismatchUseCase_Factory create(
      Provider<CheckSSOMismatchRepository> checkSSOMismatchBffRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new CheckSSOMismatchUseCase_Factory(checkSSOMismatchBffRepositoryProvider, resourceProvider, routerStatusModelProvider);
  }

  /**
   * Argument order follows the CheckSSOMismatchUseCase constructor. Changing that constructor
   * requires updating this call, create and the fields in step.
   */
  public static CheckSSOMismatchUseCase newInstance(
      CheckSSOMismatchRepository checkSSOMismatchBffRepository, ResourceProvider resourceProvider,
      RouterStatusModel routerStatusModel) {
    return new CheckSSOMismatchUseCase(checkSSOMismatchBffRepository, resourceProvider, routerStatusModel);
  }
}
