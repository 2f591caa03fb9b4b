/*
 * Builds WiFiRestartUseCase instances for Dagger from a single RouterStatusModel provider. get()
 * resolves that provider and passes the result to newInstance, which calls the use case
 * constructor.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatellite;

import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WiFiRestartUseCase_Factory implements Factory<WiFiRestartUseCase> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public WiFiRestartUseCase_Factory(Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public WiFiRestartUseCase get() {
    // No scope is declared, so each call resolves the provider again and constructs a new use
    // case.
    return newInstance(routerStatusModelProvider.get());
  }

  public static WiFiRestartUseCase_Factory create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new WiFiRestartUseCase_Factory(routerStatusModelProvider);
  }

  /**
   * Usable directly when a RouterStatusModel is already at hand, without going through a provider.
   */
  public static WiFiRestartUseCase newInstance(RouterStatusModel routerStatusModel) {
    return new WiFiRestartUseCase(routerStatusModel);
  }
}
