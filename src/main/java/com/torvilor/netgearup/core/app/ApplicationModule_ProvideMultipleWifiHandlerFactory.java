/*
 * Builds a MultipleWiFiHandler for injection from a provider for each of its seven dependencies
 * and the ApplicationModule that knows how to assemble it. The graph gets the factory through
 * create, then calls get, which pulls one value from every provider and passes them to the static
 * provideMultipleWifiHandler. That helper calls the module and rejects a null result. No built
 * handler is stored, so each get call repeats the whole assembly.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotations record Singleton scope and the ApplicationContext qualifier for the Context
 * argument. get keeps no instance, so a single shared handler depends on whatever wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideMultipleWifiHandlerFactory implements Factory<MultipleWiFiHandler> {
  /**
   * The module's provideMultipleWifiHandler does the actual construction, and the static helper
   * takes the module as an explicit instance argument.
   */
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<NavController> navControllerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public ApplicationModule_ProvideMultipleWifiHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<NavController> navControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public MultipleWiFiHandler get() {
    // Arguments are evaluated left to right, so the providers are queried in this order: context,
    // lifecycle handler, connectivity, device API, router status, local storage, navigation. An
    // exception from any of them stops the call before the module is reached.
    return provideMultipleWifiHandler(module, contextProvider.get(), applicationLifecycleHandlerProvider.get(), connectivityControllerProvider.get(), deviceAPIControllerProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), navControllerProvider.get());
  }

  public static ApplicationModule_ProvideMultipleWifiHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<NavController> navControllerProvider) {
    return new ApplicationModule_ProvideMultipleWifiHandlerFactory(module, contextProvider, applicationLifecycleHandlerProvider, connectivityControllerProvider, deviceAPIControllerProvider, routerStatusModelProvider, localStorageModelProvider, navControllerProvider);
  }

  /**
   * Can be used without a factory instance when the caller already holds every dependency. A null
   * return from the module becomes a NullPointerException naming the provides method, instead of a
   * null handler reaching the caller.
   */
  public static MultipleWiFiHandler provideMultipleWifiHandler(ApplicationModule instance,
      Context context, ApplicationLifecycleHandler applicationLifecycleHandler,
      ConnectivityController connectivityController, DeviceAPIController deviceAPIController,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel,
      NavController navController) {
    return Preconditions.checkNotNullFromProvides(instance.provideMultipleWifiHandler(context, applicationLifecycleHandler, connectivityController, deviceAPIController, routerStatusModel, localStorageModel, navController));
  }
}
