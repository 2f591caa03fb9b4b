/*
 * Dagger factory that creates SsoMismatchResetUseCase from a RouterStatusModel provider. get()
 * resolves the model and passes it to newInstance.
 */
package com.torvilor.nhora.sso_mismatch.domain;

import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoMismatchResetUseCase_Factory implements Factory<SsoMismatchResetUseCase> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public SsoMismatchResetUseCase_Factory(Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public SsoMismatchResetUseCase get() {
    // The router status model is fetched per call. Whether instances share it depends on the
    // provider's scope, since this factory caches nothing.
    return newInstance(routerStatusModelProvider.get());
  }

  public static SsoMismatchResetUseCase_Factory create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new SsoMismatchResetUseCase_Factory(routerStatusModelProvider);
  }

  public static SsoMismatchResetUseCase newInstance(RouterStatusModel routerStatusModel) {
    return new SsoMismatchResetUseCase(routerStatusModel);
  }
}
