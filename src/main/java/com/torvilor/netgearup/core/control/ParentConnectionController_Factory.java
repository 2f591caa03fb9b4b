/*
 * Dagger factory for ParentConnectionController that holds providers for its three constructor
 * arguments. get resolves them on each call and hands the results to newInstance, which invokes
 * the constructor.
 */
package com.torvilor.netgearup.core.control;

import android.content.Context;

import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata record no scope and no qualifiers for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParentConnectionController_Factory implements Factory<ParentConnectionController> {
  public final Provider<Context> appContextProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public ParentConnectionController_Factory(Provider<Context> appContextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    // Stores the providers only; nothing is resolved until get.
    this.appContextProvider = appContextProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public ParentConnectionController get() {
    // Resolves the context, device controller and router model providers anew each time, so each
    // call yields a new controller.
    return newInstance(appContextProvider.get(), deviceAPIControllerProvider.get(), routerStatusModelProvider.get());
  }

  public static ParentConnectionController_Factory create(Provider<Context> appContextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ParentConnectionController_Factory(appContextProvider, deviceAPIControllerProvider, routerStatusModelProvider);
  }

  public static ParentConnectionController newInstance(Context appContext,
      DeviceAPIController deviceAPIController, RouterStatusModel routerStatusModel) {
    // Arguments pass through in constructor order: context, device controller, router status
    // model.
    return new ParentConnectionController(appContext, deviceAPIController, routerStatusModel);
  }
}
