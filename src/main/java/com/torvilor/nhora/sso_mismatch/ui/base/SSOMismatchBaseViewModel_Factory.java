/*
 * Builds SSOMismatchBaseViewModel objects for Dagger. The factory keeps a provider of
 * RouterStatusModel, and each get() pulls a value from it and passes it to the constructor through
 * newInstance. The static create wraps a provider, while newInstance builds directly from a model
 * that has already been resolved.
 */
package com.torvilor.nhora.sso_mismatch.ui.base;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SSOMismatchBaseViewModel_Factory implements Factory<SSOMismatchBaseViewModel> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public SSOMismatchBaseViewModel_Factory(Provider<RouterStatusModel> routerStatusModelProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public SSOMismatchBaseViewModel get() {
    // The provider is asked on every call, so whether view models share one RouterStatusModel
    // depends on how that provider is bound.
    return newInstance(routerStatusModelProvider.get());
  }

  public static SSOMismatchBaseViewModel_Factory create(
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new SSOMismatchBaseViewModel_Factory(routerStatusModelProvider);
  }

  public static SSOMismatchBaseViewModel newInstance(RouterStatusModel routerStatusModel) {
    return new SSOMismatchBaseViewModel(routerStatusModel);
  }
}
