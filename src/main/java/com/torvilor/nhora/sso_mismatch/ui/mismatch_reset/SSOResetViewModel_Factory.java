/*
 * Builds SSOResetViewModel as a Dagger factory. Its only dependency, the router status model, is
 * passed through the constructor. create() wraps the provider, and newInstance() builds a view
 * model from an already obtained model.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_reset;

import com.torvilor.netgearup.core.model.RouterStatusModel;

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
public final class SSOResetViewModel_Factory implements Factory<SSOResetViewModel> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public SSOResetViewModel_Factory(Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public SSOResetViewModel get() {
    // A new view model is built on every call from a fresh provider lookup; the factory keeps no
    // instance of its own.
    return newInstance(routerStatusModelProvider.get());
  }

  public static SSOResetViewModel_Factory create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new SSOResetViewModel_Factory(routerStatusModelProvider);
  }

  public static SSOResetViewModel newInstance(RouterStatusModel routerStatusModel) {
    return new SSOResetViewModel(routerStatusModel);
  }
}
