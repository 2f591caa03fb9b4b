/*
 * Builds ARIncentiveDataProviderImpl instances for the dependency graph from three providers held
 * as fields. create() is the static entry the component uses to wire the providers in once. After
 * that, get() resolves router status, billing manager and resources and passes them to
 * newInstance.
 */
package com.torvilor.nhora.arincentive;

import com.torvilor.commonbillingsdk.NetgearBillingManager;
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
public final class ARIncentiveDataProviderImpl_Factory implements Factory<ARIncentiveDataProviderImpl> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<NetgearBillingManager> netgearBillingManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ARIncentiveDataProviderImpl_Factory(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NetgearBillingManager> netgearBillingManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.netgearBillingManagerProvider = netgearBillingManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ARIncentiveDataProviderImpl get() {
    // Arguments are resolved in the constructor's order: router status, billing, then resources.
    // This differs from the getter order on ARIncentiveDataProvider, so keep the two in step if
    // the constructor changes.
    return newInstance(routerStatusModelProvider.get(), netgearBillingManagerProvider.get(), resourceProvider.get());
  }

  public static ARIncentiveDataProviderImpl_Factory create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NetgearBillingManager> netgearBillingManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ARIncentiveDataProviderImpl_Factory(routerStatusModelProvider, netgearBillingManagerProvider, resourceProvider);
  }

  public static ARIncentiveDataProviderImpl newInstance(RouterStatusModel routerStatusModel,
      NetgearBillingManager netgearBillingManager, ResourceProvider resourceProvider) {
    // Static so callers already holding resolved instances can build one without a factory object;
    // each call returns a new object.
    return new ARIncentiveDataProviderImpl(routerStatusModel, netgearBillingManager, resourceProvider);
  }
}
