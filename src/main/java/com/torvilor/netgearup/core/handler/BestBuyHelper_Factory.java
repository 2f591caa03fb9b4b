/*
 * Dagger factory that builds BestBuyHelper objects from four providers, one for each constructor
 * dependency. get() asks every provider for a value on each call and passes the values to
 * newInstance, which calls the constructor directly. create() only wraps the providers and builds
 * nothing yet.
 */
package com.torvilor.netgearup.core.handler;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BestBuyHelper_Factory implements Factory<BestBuyHelper> {
  /**
   * The providers are stored rather than their values, so each get() call resolves the
   * dependencies again; whether that yields shared objects depends on how each provider is bound.
   */
  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public BestBuyHelper_Factory(Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  @Override
  public BestBuyHelper get() {
    // Values are passed in the BestBuyHelper constructor's order: device API controller,
    // navigation controller, router status, then local storage.
    return newInstance(deviceAPIControllerProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
  }

  public static BestBuyHelper_Factory create(Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new BestBuyHelper_Factory(deviceAPIControllerProvider, navControllerProvider, routerStatusModelProvider, localStorageModelProvider);
  }

  /**
   * Builds a BestBuyHelper from objects that are already resolved, without going through the
   * providers.
   */
  public static BestBuyHelper newInstance(DeviceAPIController deviceAPIController,
      NavController navController, RouterStatusModel routerStatusModel,
      LocalStorageModel localStorageModel) {
    return new BestBuyHelper(deviceAPIController, navController, routerStatusModel, localStorageModel);
  }
}
