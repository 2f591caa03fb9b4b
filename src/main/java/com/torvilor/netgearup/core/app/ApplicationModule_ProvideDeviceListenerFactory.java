/*
 * Builds a DeviceListener from a context, an UpController, a RouterStatusModel, a
 * DeviceAPIController, a NavController and a DetectionController by calling the module's
 * provideDeviceListener. Construction only stores the six providers. Each get() requests all of
 * them in order and calls the module anew, and the static method adds the null check.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.DeviceListener;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.detection.DetectionController;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations are metadata, and this class does not cache the listener it
 * builds.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideDeviceListenerFactory implements Factory<DeviceListener> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<UpController> upControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  /**
   * A DetectionController is also something the module supplies through its own factory in this
   * package. When this provider is backed by that factory, each get() here first triggers its nine
   * dependency requests.
   */
  public final Provider<DetectionController> detectionControllerProvider;

  /**
   * Stores the module and the providers without calling them, and a null module is not rejected
   * until get().
   */
  public ApplicationModule_ProvideDeviceListenerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<UpController> upControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<DetectionController> detectionControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.upControllerProvider = upControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.detectionControllerProvider = detectionControllerProvider;
  }

  @Override
  public DeviceListener get() {
    // Arguments are evaluated left to right, so the context is requested first and the
    // DetectionController last. An exception from any provider prevents the module call.
    return provideDeviceListener(module, contextProvider.get(), upControllerProvider.get(), routerStatusModelProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), detectionControllerProvider.get());
  }

  public static ApplicationModule_ProvideDeviceListenerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<UpController> upControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<DetectionController> detectionControllerProvider) {
    // Same as the constructor, with the seven arguments in the same order.
    return new ApplicationModule_ProvideDeviceListenerFactory(module, contextProvider, upControllerProvider, routerStatusModelProvider, deviceAPIControllerProvider, navControllerProvider, detectionControllerProvider);
  }

  /**
   * Callable with values already resolved, without a factory instance.
   */
  public static DeviceListener provideDeviceListener(ApplicationModule instance, Context context,
      UpController upController, RouterStatusModel routerStatusModel,
      DeviceAPIController deviceAPIController, NavController navController,
      DetectionController detectionController) {
    // A null result from the module becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceListener(context, upController, routerStatusModel, deviceAPIController, navController, detectionController));
  }
}
