/*
 * Builds SsoMismatchInfoViewModel instances for Dagger from two providers, one for resources and
 * one for the router status model. The constructor only stores the providers. get draws one value
 * from each and hands them to newInstance, which calls the view model constructor. create is a
 * static alternative to the constructor. newInstance builds a view model from ready values without
 * any providers.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_info;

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
public final class SsoMismatchInfoViewModel_Factory implements Factory<SsoMismatchInfoViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public SsoMismatchInfoViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public SsoMismatchInfoViewModel get() {
    // Each call produces a new view model. The resource value is fetched before the router status
    // value, matching the constructor's argument order.
    return newInstance(resourceProvider.get(), routerStatusModelProvider.get());
  }

  public static SsoMismatchInfoViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new SsoMismatchInfoViewModel_Factory(resourceProvider, routerStatusModelProvider);
  }

  public static SsoMismatchInfoViewModel newInstance(ResourceProvider resourceProvider,
      RouterStatusModel routerStatusModel) {
    return new SsoMismatchInfoViewModel(resourceProvider, routerStatusModel);
  }
}
