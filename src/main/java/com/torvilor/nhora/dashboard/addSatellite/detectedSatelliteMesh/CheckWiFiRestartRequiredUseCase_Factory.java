/*
 * Builds a CheckWiFiRestartRequiredUseCase from a single RouterStatusModel provider. get resolves
 * the provider at call time and newInstance wraps the result, so each get returns a new use case
 * object sharing whatever RouterStatusModel the provider hands out.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh;

import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckWiFiRestartRequiredUseCase_Factory implements Factory<CheckWiFiRestartRequiredUseCase> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public CheckWiFiRestartRequiredUseCase_Factory(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public CheckWiFiRestartRequiredUseCase get() {
    // The provider is asked again on every call, so any caching depends entirely on that
    // provider's scope.
    return newInstance(routerStatusModelProvider.get());
  }

  public static CheckWiFiRestartRequiredUseCase_Factory create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new CheckWiFiRestartRequiredUseCase_Factory(routerStatusModelProvider);
  }

  /**
   * Lets callers build the use case directly from a value they already have.
   */
  public static CheckWiFiRestartRequiredUseCase newInstance(RouterStatusModel routerStatusModel) {
    return new CheckWiFiRestartRequiredUseCase(routerStatusModel);
  }
}
