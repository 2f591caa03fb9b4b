/*
 * Dagger Factory that builds FirmwareUpdateHandler from nine providers. The constructor and create
 * only store the providers; get() resolves each one and passes the values to newInstance in a
 * fixed order: ApplicationLifecycleHandler, Context, UpController, DeviceAPIController,
 * NavController, ConnectivityController, ContentModel, RouterStatusModel, LocalStorageModel.
 * newInstance calls FirmwareUpdateHandler's constructor with the arguments in that same order, so
 * that order must match the constructor's parameters. Because several parameters share no type, a
 * mismatch in order would fail to compile rather than silently swap values.
 */
package com.torvilor.netgearup.core.handler;

import android.content.Context;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings for the whole class; the code shown uses only typed
 * providers.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FirmwareUpdateHandler_Factory implements Factory<FirmwareUpdateHandler> {
  // One field per constructor dependency, declared in the same order as the handler's constructor
  // parameters; each is resolved only when get() runs.
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<UpController> upControllerProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<ConnectivityController> connectivityControllerProvider;

  private final Provider<ContentModel> contentModelProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  // Stores the nine providers unchanged; none is called here, so building the factory has no side
  // effects on the dependencies.
  public FirmwareUpdateHandler_Factory(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<Context> appContextProvider, Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.appContextProvider = appContextProvider;
    this.upControllerProvider = upControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.contentModelProvider = contentModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  @Override
  public FirmwareUpdateHandler get() {
    // Resolves all nine providers on every call and builds a new FirmwareUpdateHandler each time;
    // this class keeps no instance, so any sharing depends on what the providers return.
    return newInstance(applicationLifecycleHandlerProvider.get(), appContextProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), connectivityControllerProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
  }

  public static FirmwareUpdateHandler_Factory create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<Context> appContextProvider, Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    // Static entry point equivalent to the constructor, taking the providers in the same order.
    return new FirmwareUpdateHandler_Factory(applicationLifecycleHandlerProvider, appContextProvider, upControllerProvider, deviceAPIControllerProvider, navControllerProvider, connectivityControllerProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider);
  }

  public static FirmwareUpdateHandler newInstance(
      ApplicationLifecycleHandler applicationLifecycleHandler, Context appContext,
      UpController upController, DeviceAPIController deviceAPIController,
      NavController navController, ConnectivityController connectivityController,
      ContentModel contentModel, RouterStatusModel routerStatusModel,
      LocalStorageModel localStorageModel) {
    // Argument order here must match FirmwareUpdateHandler's constructor, which puts appContext
    // second and upController third, unlike the order used in FactoryResetHandler's constructor.
    return new FirmwareUpdateHandler(applicationLifecycleHandler, appContext, upController, deviceAPIController, navController, connectivityController, contentModel, routerStatusModel, localStorageModel);
  }
}
