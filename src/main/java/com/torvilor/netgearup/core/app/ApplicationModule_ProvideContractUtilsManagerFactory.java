/*
 * Provides ContractManager through the module's provideContractUtilsManager method, feeding it
 * router status, the armor handler interface, the billing SDK handler, analytics and a
 * ResourceProvider. The five providers are stored at construction and resolved in that order on
 * each get(). The module is called every time, and a null result is rejected.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.armor.data.ArmorHandlerInterface;
import com.torvilor.nhora.armor.data.ContractManager;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list means none of the five inputs is qualified. The binding's scope is
 * Singleton.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideContractUtilsManagerFactory implements Factory<ContractManager> {
  public final ApplicationModule module;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<ArmorHandlerInterface> armorHandlerProvider;

  public final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  public final Provider<Analytics> analyticsProvider;

  // This field is itself a Provider whose get() returns the ResourceProvider instance passed to
  // the module.
  public final Provider<ResourceProvider> resourceProvider;

  public ApplicationModule_ProvideContractUtilsManagerFactory(ApplicationModule module,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ArmorHandlerInterface> armorHandlerProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.armorHandlerProvider = armorHandlerProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  // Resolves the providers in declaration order, and an exception from any one of them stops the
  // module call.
  @Override
  public ContractManager get() {
    return provideContractUtilsManager(module, routerStatusModelProvider.get(), armorHandlerProvider.get(), billingSdkHandlerProvider.get(), analyticsProvider.get(), resourceProvider.get());
  }

  public static ApplicationModule_ProvideContractUtilsManagerFactory create(
      ApplicationModule module, Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ArmorHandlerInterface> armorHandlerProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new ApplicationModule_ProvideContractUtilsManagerFactory(module, routerStatusModelProvider, armorHandlerProvider, billingSdkHandlerProvider, analyticsProvider, resourceProvider);
  }

  // Wraps the module call in a not-null check. The arguments are passed by position, so this order
  // must match the module method.
  public static ContractManager provideContractUtilsManager(ApplicationModule instance,
      RouterStatusModel routerStatusModel, ArmorHandlerInterface armorHandler,
      BillingSdkHandler billingSdkHandler, Analytics analytics,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractUtilsManager(routerStatusModel, armorHandler, billingSdkHandler, analytics, resourceProvider));
  }
}
