/*
 * Dagger factory that builds RouterSsoHandler from five providers. get() asks each provider once
 * per call and passes the results through newInstance to the @Inject constructor. No scope is
 * declared here, so every get() creates a new handler, and each one starts its own
 * broadcast-receiver registration thread.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouterSsoHandler_Factory implements Factory<RouterSsoHandler> {
  /**
   * Providers are kept rather than resolved values, so each dependency is fetched again on every
   * get().
   */
  public final Provider<Context> contextProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public RouterSsoHandler_Factory(Provider<Context> contextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.contextProvider = contextProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  @Override
  public RouterSsoHandler get() {
    // Each call builds a new instance, and each instance registers its own auth-failed receiver in
    // its constructor.
    return newInstance(contextProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
  }

  /**
   * Static equivalent of the constructor; it resolves nothing until get() is called.
   */
  public static RouterSsoHandler_Factory create(Provider<Context> contextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new RouterSsoHandler_Factory(contextProvider, deviceAPIControllerProvider, navControllerProvider, routerStatusModelProvider, localStorageModelProvider);
  }

  /**
   * Builds a handler directly from already-resolved dependencies without touching any provider;
   * get() delegates here.
   */
  public static RouterSsoHandler newInstance(Context context,
      DeviceAPIController deviceAPIController, NavController navController,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel) {
    return new RouterSsoHandler(context, deviceAPIController, navController, routerStatusModel, localStorageModel);
  }
}
