/*
 * Dagger factory that creates SsoMismatchResettingDetailUseCase from providers of the router
 * status model, a resource provider and the config model. get() resolves all three and hands them
 * to newInstance.
 */
package com.torvilor.nhora.sso_mismatch.domain;

import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoMismatchResettingDetailUseCase_Factory implements Factory<SsoMismatchResettingDetailUseCase> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConfigModel> configModelProvider;

  public SsoMismatchResettingDetailUseCase_Factory(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ConfigModel> configModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.resourceProvider = resourceProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public SsoMismatchResettingDetailUseCase get() {
    // Each call resolves every provider anew and constructs a fresh use case. No instance is held
    // between calls, so any sharing comes from how the providers themselves are scoped.
    return newInstance(routerStatusModelProvider.get(), resourceProvider.get(), configModelProvider.get());
  }

  public static SsoMismatchResettingDetailUseCase_Factory create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ConfigModel> configModelProvider) {
    return new SsoMismatchResettingDetailUseCase_Factory(routerStatusModelProvider, resourceProvider, configModelProvider);
  }

  /**
   * Argument order mirrors the SsoMismatchResettingDetailUseCase constructor: router status,
   * resources, then config. Adding or reordering constructor parameters means updating this
   * method, create and the provider fields together.
   */
  public static SsoMismatchResettingDetailUseCase newInstance(
      RouterStatusModel routerStatusModel, ResourceProvider resourceProvider,
      ConfigModel configModel) {
    return new SsoMismatchResettingDetailUseCase(routerStatusModel, resourceProvider, configModel);
  }
}
