/*
 * Builds LantaViaHandler objects from six providers: a Context, the navigation and device API
 * controllers, router status, local storage and a BestBuyHelper. get() resolves all six on each
 * call and hands them to newInstance. create() and the constructor only store the providers, so
 * nothing is resolved until get() runs.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for LantaViaHandler, which also takes a BestBuyHelper through its provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LantaViaHandler_Factory implements Factory<LantaViaHandler> {
  /**
   * The Context is taken from its provider on every get(); which Context comes back depends on how
   * that provider is bound.
   */
  public final Provider<Context> appContextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  /**
   * Each LantaViaHandler built here asks this provider for its BestBuyHelper; whether instances
   * are shared depends on the provider's binding.
   */
  public final Provider<BestBuyHelper> bestBuyHelperProvider;

  /**
   * create() passes the providers in this parameter order. All six are stored unchanged, and none
   * is called during construction.
   */
  public LantaViaHandler_Factory(Provider<Context> appContextProvider,
      Provider<NavController> navControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<BestBuyHelper> bestBuyHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.navControllerProvider = navControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.bestBuyHelperProvider = bestBuyHelperProvider;
  }

  @Override
  public LantaViaHandler get() {
    // Argument order must match the LantaViaHandler constructor: context, nav, device api,
    // router status, storage, Best Buy helper.
    return newInstance(appContextProvider.get(), navControllerProvider.get(), deviceAPIControllerProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), bestBuyHelperProvider.get());
  }

  /**
   * Static entry point that wraps the six providers in a new factory. Each call returns a separate
   * factory, and the results of its get() depend on whichever providers were passed in.
   */
  public static LantaViaHandler_Factory create(Provider<Context> appContextProvider,
      Provider<NavController> navControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<BestBuyHelper> bestBuyHelperProvider) {
    return new LantaViaHandler_Factory(appContextProvider, navControllerProvider, deviceAPIControllerProvider, routerStatusModelProvider, localStorageModelProvider, bestBuyHelperProvider);
  }

  /**
   * Builds a LantaViaHandler directly from resolved objects. A BestBuyHelper passed here need not
   * come from bestBuyHelperProvider, so the caller decides whether it is shared.
   */
  public static LantaViaHandler newInstance(Context appContext, NavController navController,
      DeviceAPIController deviceAPIController, RouterStatusModel routerStatusModel,
      LocalStorageModel localStorageModel, BestBuyHelper bestBuyHelper) {
    return new LantaViaHandler(appContext, navController, deviceAPIController, routerStatusModel, localStorageModel, bestBuyHelper);
  }
}
