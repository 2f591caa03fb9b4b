/*
 * Dagger Factory that builds TrafficMeterDataHandler instances from eight Providers, one for each
 * constructor parameter. create wraps the providers in a factory. get pulls a value from each
 * provider on every call and passes them to newInstance, which calls the constructor directly.
 * Each get call therefore returns a new handler. Whether its dependencies are shared depends on
 * how each Provider is scoped.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficMeterDataHandler_Factory implements Factory<TrafficMeterDataHandler> {
  // The eight Provider fields are kept for the life of the factory and read only inside get.
  // Nothing is resolved when the factory is built.
  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<UpController> upControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public TrafficMeterDataHandler_Factory(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<Context> appContextProvider, Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    // Only stores the providers. No provider is called until get runs.
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.appContextProvider = appContextProvider;
    this.upControllerProvider = upControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  @Override
  public TrafficMeterDataHandler get() {
    // Arguments follow the constructor's order: lifecycle handler, context, UpController,
    // DeviceAPIController, NavController, ConnectivityController, RouterStatusModel,
    // LocalStorageModel. Callers that need one shared handler must keep the result themselves,
    // because the next get builds another.
    return newInstance(applicationLifecycleHandlerProvider.get(), appContextProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), connectivityControllerProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
  }

  // Static entry point for obtaining the factory. It does no more than pass the eight providers to
  // the constructor.
  public static TrafficMeterDataHandler_Factory create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<Context> appContextProvider, Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new TrafficMeterDataHandler_Factory(applicationLifecycleHandlerProvider, appContextProvider, upControllerProvider, deviceAPIControllerProvider, navControllerProvider, connectivityControllerProvider, routerStatusModelProvider, localStorageModelProvider);
  }

  // Builds a handler from dependencies that are already resolved, without going through providers.
  // It takes the same parameter order as the handler's constructor.
  public static TrafficMeterDataHandler newInstance(
      ApplicationLifecycleHandler applicationLifecycleHandler, Context appContext,
      UpController upController, DeviceAPIController deviceAPIController,
      NavController navController, ConnectivityController connectivityController,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel) {
    return new TrafficMeterDataHandler(applicationLifecycleHandler, appContext, upController, deviceAPIController, navController, connectivityController, routerStatusModel, localStorageModel);
  }
}
