/*
 * Dagger factory that builds BstHandler objects. get() asks each of its three providers for a
 * value on every call and passes the values to newInstance, which calls the constructor.
 */
package com.torvilor.netgearup.core.handler;

import com.torvilor.netgearup.core.control.DeviceAPIController;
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
public final class BstHandler_Factory implements Factory<BstHandler> {
  /**
   * The field order follows the BstHandler constructor: device API controller, then local storage,
   * then router status. This differs from the order BestBuyHelper uses.
   */
  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public BstHandler_Factory(Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public BstHandler get() {
    return newInstance(deviceAPIControllerProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get());
  }

  /**
   * Only stores the providers; no BstHandler is built until get() is called.
   */
  public static BstHandler_Factory create(Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new BstHandler_Factory(deviceAPIControllerProvider, localStorageModelProvider, routerStatusModelProvider);
  }

  /**
   * Builds a BstHandler from objects that are already resolved, skipping the providers; the
   * arguments must stay in constructor order.
   */
  public static BstHandler newInstance(DeviceAPIController deviceAPIController,
      LocalStorageModel localStorageModel, RouterStatusModel routerStatusModel) {
    return new BstHandler(deviceAPIController, localStorageModel, routerStatusModel);
  }
}
