/*
 * Dagger factory for ContractManagerImpl, supplying router status model, Armor handler, billing
 * SDK handler, analytics and resource provider. Each get() resolves all five providers and passes
 * them to newInstance in constructor order. The handler is requested through
 * ArmorHandlerInterface, so the graph must bind an implementation of that interface for resolution
 * to succeed.
 */
package com.torvilor.nhora.armor.data;

import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata; this factory builds a new ContractManagerImpl on every
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContractManagerImpl_Factory implements Factory<ContractManagerImpl> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  /**
   * Depends on the handler interface, not a concrete class, so any bound implementation is
   * injected.
   */
  private final Provider<ArmorHandlerInterface> armorHandlerProvider;

  private final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ContractManagerImpl_Factory(Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ArmorHandlerInterface> armorHandlerProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.armorHandlerProvider = armorHandlerProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ContractManagerImpl get() {
    // All five providers are resolved here, on each call, in the order the ContractManagerImpl
    // constructor expects.
    return newInstance(routerStatusModelProvider.get(), armorHandlerProvider.get(), billingSdkHandlerProvider.get(), analyticsProvider.get(), resourceProvider.get());
  }

  /**
   * Builds a new factory wrapping the five providers; no instance is cached between calls.
   */
  public static ContractManagerImpl_Factory create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ArmorHandlerInterface> armorHandlerProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new ContractManagerImpl_Factory(routerStatusModelProvider, armorHandlerProvider, billingSdkHandlerProvider, analyticsProvider, resourceProvider);
  }

  /**
   * Constructs the manager directly from already-resolved dependencies, bypassing providers.
   */
  public static ContractManagerImpl newInstance(RouterStatusModel routerStatusModel,
      ArmorHandlerInterface armorHandler, BillingSdkHandler billingSdkHandler, Analytics analytics,
      ResourceProvider resourceProvider) {
    return new ContractManagerImpl(routerStatusModel, armorHandler, billingSdkHandler, analytics, resourceProvider);
  }
}
