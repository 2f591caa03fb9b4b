/*
 * Supplies a RouterConnectedListener that the ApplicationModule builds from a DeviceAPIController
 * and a RouterStatusModel. Both Providers are stored at construction and resolved only inside
 * get(), which hands the two values to the static provideRouterConnectedListener. That method
 * forwards them to the module and rejects a null result.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideRouterConnectedListenerFactory implements Factory<RouterConnectedListener> {
  public final ApplicationModule module;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public ApplicationModule_ProvideRouterConnectedListenerFactory(ApplicationModule module,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.module = module;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public RouterConnectedListener get() {
    // The DeviceAPIController is resolved before the RouterStatusModel because arguments are
    // evaluated left to right. Each call asks both Providers again and builds a new listener,
    // since the Singleton scope is only metadata here.
    return provideRouterConnectedListener(module, deviceAPIControllerProvider.get(), routerStatusModelProvider.get());
  }

  public static ApplicationModule_ProvideRouterConnectedListenerFactory create(
      ApplicationModule module, Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ApplicationModule_ProvideRouterConnectedListenerFactory(module, deviceAPIControllerProvider, routerStatusModelProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand. A null from the module becomes a
   * NullPointerException instead of a returned value.
   */
  public static RouterConnectedListener provideRouterConnectedListener(ApplicationModule instance,
      DeviceAPIController deviceAPIController, RouterStatusModel routerStatusModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterConnectedListener(deviceAPIController, routerStatusModel));
  }
}
