/*
 * Builds LteFirmwareUpdateHandler objects for Dagger from ten providers, one for each constructor
 * argument. get pulls one value from each provider and passes them to newInstance in constructor
 * order. newInstance calls the constructor directly, so every get call returns a new handler.
 * create only wraps the given providers in a new factory and resolves nothing until get is called.
 */
package com.torvilor.netgearup.lte.handler;

import android.content.Context;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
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
 * Implements Dagger's Factory contract, so the injector can ask this object for handlers on
 * demand.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LteFirmwareUpdateHandler_Factory implements Factory<LteFirmwareUpdateHandler> {
  /**
   * Each provider is read only inside get, so values are resolved when a handler is built, not
   * when the factory is made.
   */
  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<UpController> upControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  /**
   * Stores the providers without calling them, so building the factory does not touch any
   * dependency.
   */
  public LteFirmwareUpdateHandler_Factory(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<Context> appContextProvider, Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.appContextProvider = appContextProvider;
    this.upControllerProvider = upControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.contentModelProvider = contentModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  /**
   * Calls every provider once per handler built. Whether those values are shared between handlers
   * depends on the providers.
   */
  @Override
  public LteFirmwareUpdateHandler get() {
    return newInstance(applicationLifecycleHandlerProvider.get(), appContextProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Its parameter order matches that of the handler's
   * constructor.
   */
  public static LteFirmwareUpdateHandler_Factory create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<Context> appContextProvider, Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new LteFirmwareUpdateHandler_Factory(applicationLifecycleHandlerProvider, appContextProvider, upControllerProvider, deviceAPIControllerProvider, navControllerProvider, trackingControllerProvider, connectivityControllerProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider);
  }

  /**
   * Skips the providers and takes ready values in the same ten-argument order, so callers that
   * already hold the dependencies can build a handler directly.
   */
  public static LteFirmwareUpdateHandler newInstance(
      ApplicationLifecycleHandler applicationLifecycleHandler, Context appContext,
      UpController upController, DeviceAPIController deviceAPIController,
      NavController navController, TrackingController trackingController,
      ConnectivityController connectivityController, ContentModel contentModel,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel) {
    return new LteFirmwareUpdateHandler(applicationLifecycleHandler, appContext, upController, deviceAPIController, navController, trackingController, connectivityController, contentModel, routerStatusModel, localStorageModel);
  }
}
